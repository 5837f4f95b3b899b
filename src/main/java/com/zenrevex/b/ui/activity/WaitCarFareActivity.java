/*
 * Shows an order's customer, vehicle, voice and fault details while waiting for the customer to
 * pay the car fare, then switches the screen to a ready-to-depart state. The order comes in as a
 * serializable extra through actionStart, and initData fills the views from it. An EventBus event
 * with the after-car-fare code updates the order's contact fields, starts WebSocketService and
 * location updates, and relabels the confirm button. From then on, each location fix from
 * LocationTask is posted on EventBus as a position bean, and the confirm button moves on to the
 * destination screen.
 */
package com.zenrevex.b.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;
import com.zenrevex.b.bean.AfterPayCarFareBean;
import com.zenrevex.b.bean.BCarPositionBean;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.event.PublicEventBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.map.LocationTask;
import com.zenrevex.b.map.PositionEntity;
import com.zenrevex.b.service.WebSocketService;
import com.zenrevex.b.tts.SpeakVoiceUtil;
import com.zenrevex.b.ui.adapter.RescuePicAdapter;
import com.zenrevex.b.ui.adapter.RescueServeAdapter;
import com.zenrevex.b.utils.CommonUtil;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.JsonUtil;
import com.zenrevex.b.utils.PlayAudioUtil;
import com.zenrevex.b.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitCarFareActivity extends BaseActivity implements LocationTask.OnLocationGetListener{

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wheel_digits)
    TextView tvWheelDigits;
    @BindView(R.id.tv_tire_model)
    TextView tvTireModel;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.ll_msg_phone)
    LinearLayout llMsgPhone;
    @BindView(R.id.gv_serve)
    GridView gvServe;
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.ll_spread_info)
    LinearLayout llSpreadInfo;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_say)
    LinearLayout llSay;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Created only when the order carries a non-empty voice value; otherwise it stays null.
     */
    PlayAudioUtil mPlayAudioUtil;
    LocationTask mLocationTask;
    CommonOrderBean commonOrderBean;
    /**
     * Static, and assigned each time the fare-paid event arrives; it is null until then.
     */
    public static Intent webSocketIntent;
    /**
     * Puts the order under the "data" key, which initData reads back with getSerializableExtra.
     */
    public static void actionStart(Context context,CommonOrderBean commonOrderBean){
        Intent intent = new Intent(context, WaitCarFareActivity.class);
        intent.putExtra("data",commonOrderBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_car_fare;
    }

    @Override
    protected void initViews() {
        // This activity only starts locating in payCarFareSuccessEvent, so the listener is
        // attached here, before that call.
        mLocationTask = LocationTask.getInstance(mContext);
        mLocationTask.setOnLocationGetListener(this);
        // initData runs before EventBus registration, so commonOrderBean is already set when
        // payCarFareSuccessEvent, which dereferences it, can first be called.
        initData();
        registerEventBus(this);
    }
    RescueServeAdapter serveAdapter;
    RescuePicAdapter picAdapter;
    void initData(){
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        GlideUtils.loadAvatar(mContext,commonOrderBean.getHeadPic(),ivHead);
        tvUserName.setText(commonOrderBean.getName());
        tvWheelDigits.setText("轮位数："+commonOrderBean.getTyreCount());
        tvTireModel.setText("轮胎型号："+commonOrderBean.getTyreSandard());
        tvPlateNumber.setText(commonOrderBean.getCardNumber());
        llSpreadInfo.setVisibility(View.VISIBLE);
        // The voice row and its duration label appear only for a non-empty voice value, and the
        // player is built from that same value.
        if (!TextUtils.isEmpty(commonOrderBean.getVoice())){
            llSay.setVisibility(View.VISIBLE);
            mPlayAudioUtil = new PlayAudioUtil(commonOrderBean.getVoice(), ivAudio);
            tvDuration.setText(mPlayAudioUtil.duration()+"s");
        }
        if (!TextUtils.isEmpty(commonOrderBean.getMalfunctionDescribe())){
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(commonOrderBean.getMalfunctionDescribe());
        }
        // The service grid is filled from the rescue project list in every case, unlike the voice,
        // description and photo sections.
        serveAdapter = new RescueServeAdapter(mContext,commonOrderBean.getRescueProject());
        gvServe.setAdapter(serveAdapter);
        // The photo section shows only for a non-null, non-empty fault picture list; tapping item
        // i opens the gallery at index i over the whole list.
        if (commonOrderBean.getFaultPicture()!=null&&commonOrderBean.getFaultPicture().size()>0) {
            llPhoto.setVisibility(View.VISIBLE);
            picAdapter = new RescuePicAdapter(mContext, commonOrderBean.getFaultPicture());
            gvPhoto.setAdapter(picAdapter);
            gvPhoto.setOnItemClickListener((adapterView, view, i, l) -> ImageGalleryActivity.actionStart(mContext,i,commonOrderBean.getFaultPicture()));
        }
    }

    @SuppressLint("MissingPermission")
    @OnClick({R.id.iv_message, R.id.iv_phone,R.id.ll_audio,R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                CommonUtil.startCallPhone(mContext,commonOrderBean.getMobile());
                break;
            case R.id.ll_audio:
                mPlayAudioUtil.play();
                break;
            case R.id.tv_sure:
                // The button text doubles as state: taps do nothing until payCarFareSuccessEvent
                // sets it to r_go_place. After that, a tap hands the updated order to
                // GoDestinationActivity and closes this screen.
                if (tvSure.getText().toString().equals(getString(R.string.r_go_place))){
                    GoDestinationActivity.actionStart(mContext,commonOrderBean);
                    finish();
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCarFareSuccessEvent(PublicEventBean event){
        // 52002: the customer has paid the car fare
        if (event.code == ApiConst.AFTER_CARFARE_CODE){
            // Copies mobile and message from the event's JSON payload into the order, so the phone
            // button and the order passed on to GoDestinationActivity use the post-payment values.
            AfterPayCarFareBean payCarFareBean = JsonUtil.parseJsonToBean(event.msg,AfterPayCarFareBean.class);
            commonOrderBean.setMobile(payCarFareBean.getMobile());
            commonOrderBean.setMessage(payCarFareBean.getMessage());
            // Sets the shared static WebSocket URL before WebSocketService is started on the next
            // lines.
            ApiConst.CURRENT_WS_URL = ApiConst.AFTER_TAKE_ORDER;
            webSocketIntent = new Intent(getApplicationContext(), WebSocketService.class);
            startService(webSocketIntent);
            // From here on, onLocationGet receives fixes and posts positions.
            mLocationTask.startLocate();
            SpeakVoiceUtil.getInstance(getApplicationContext()).speak("对方已经支付出车费");
            wTitle.setTitleText(R.string.wait_pay_success);
            tvRemark.setText(commonOrderBean.getName()+"已经支付出车费");
            tvRemark.setVisibility(View.VISIBLE);
            llMsgPhone.setVisibility(View.VISIBLE);
            tvSure.setText(R.string.r_go_place);
            tvSure.setBackgroundResource(R.color.colorPrimary);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player only when a voice clip created one.
        if (mPlayAudioUtil!=null){
            mPlayAudioUtil.killMediaPlayer();
        }
        unregisterEventBus(this);
    }

    @Override
    public void onLocationGet(PositionEntity positionEntity) {
        // Builds the position payload with the id from the stored user name, the receiver from the
        // order, and position as longitude then latitude strings. For example, a fix at 116.4,
        // 39.9 yields ["116.4", "39.9"].
        BCarPositionBean carPositionBean = new BCarPositionBean();
        carPositionBean.setId(sp.getUserName());
        carPositionBean.setReciver(commonOrderBean.getReciver());
        List<String> position = new ArrayList<>();
        position.add(String.valueOf(positionEntity.longitude));
        position.add(String.valueOf(positionEntity.latitue));
        carPositionBean.setPosition(position);
        carPositionBean.setDirection(positionEntity.direction);
        // Goes to any EventBus subscriber for BCarPositionBean; this class does not itself
        // subscribe to that type.
        EventBus.getDefault().post(carPositionBean);
    }
}
