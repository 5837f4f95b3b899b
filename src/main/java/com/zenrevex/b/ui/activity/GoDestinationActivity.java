/*
 * Screen used while driving to a rescue customer. It shows the order passed in the intent
 * (customer, tyre data, optional voice note, description, photos and services) and draws a driving
 * route on an AMap map from the first location fix to the order's position. Every location change
 * is wrapped in a BCarPositionBean and posted on EventBus. A web socket service is started when
 * WaitCarFareActivity's shared static intent is null. Tapping start check reports arrival through
 * the presenter; on success that service is stopped and the check-list screen opens. The map
 * view's lifecycle is forwarded from onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.BCarPositionBean;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.map.DrivingRouteOverlay;
import com.zenrevex.b.map.RouteTask;
import com.zenrevex.b.presenter.impl.GoDestinationPresenterImpl;
import com.zenrevex.b.service.WebSocketService;
import com.zenrevex.b.ui.adapter.RescuePicAdapter;
import com.zenrevex.b.ui.adapter.RescueServeAdapter;
import com.zenrevex.b.ui.view.GoDestinationView;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.PlayAudioUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoDestinationActivity extends LoadingBaseActivity<GoDestinationPresenterImpl>
        implements RouteTask.OnRouteCalculateListener, GoDestinationView {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wheel_digits)
    TextView tvWheelDigits;
    @BindView(R.id.tv_tire_model)
    TextView tvTireModel;
    @BindView(R.id.tv_spread)
    TextView tvSpread;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.ll_msg_phone)
    LinearLayout llMsgPhone;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.gv_serve)
    GridView gvServe;
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.ll_spread_info)
    LinearLayout llSpreadInfo;
    @BindView(R.id.ll_say)
    LinearLayout llSay;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;

    private AMap aMap;

    /**
     * 起点信息
     */
    private LatLonPoint mStartPoint;
    /**
     * 终点信息
     */
    private LatLonPoint mEndPoint;
    /**
     * Obtained from RouteTask.getInstance; initMap registers this activity as its route listener,
     * and onRouteCalculate receives the result.
     */
    RouteTask mRouteTask;


    RescueServeAdapter serveAdapter;
    RescuePicAdapter picAdapter;
    PlayAudioUtil mPlayAudioUtil;
    CommonOrderBean commonOrderBean;
    private boolean followMove = true;

    public static void actionStart(Context context, CommonOrderBean commonOrderBean) {
        context.startActivity(new Intent(context, GoDestinationActivity.class).putExtra("data", commonOrderBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_destination;
    }

    @Override
    protected GoDestinationPresenterImpl createPresenter() {
        return new GoDestinationPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        // The map view needs its onCreate before getMap is used in initMap, and before the
        // lifecycle calls forwarded below.
        mMapView.onCreate(savedInstanceState);
        initData();
        initMap();
        // A single service intent is kept in WaitCarFareActivity's static field. Only when it is
        // null is CURRENT_WS_URL set to AFTER_TAKE_ORDER and the service started, with the URL
        // assigned before startService.
        if (WaitCarFareActivity.webSocketIntent == null) {
            ApiConst.CURRENT_WS_URL = ApiConst.AFTER_TAKE_ORDER;
            WaitCarFareActivity.webSocketIntent = new Intent(getApplicationContext(), WebSocketService.class);
            startService(WaitCarFareActivity.webSocketIntent);
        }
    }

    void initData() {
        // The order must be in the "data" extra, which actionStart always sets; every later step
        // reads from it.
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        GlideUtils.loadAvatar(mContext, commonOrderBean.getHeadPic(), ivHead);
        tvUserName.setText(commonOrderBean.getName());
        tvWheelDigits.setText("轮位数：" + commonOrderBean.getTyreCount());
        tvTireModel.setText("轮胎型号：" + commonOrderBean.getTyreSandard());
        tvPlateNumber.setText(commonOrderBean.getCardNumber());
        // The voice row and its player exist only when the order has a voice value; the shown
        // length is duration() followed by "s".
        if (!TextUtils.isEmpty(commonOrderBean.getVoice())) {
            llSay.setVisibility(View.VISIBLE);
            mPlayAudioUtil = new PlayAudioUtil(commonOrderBean.getVoice(), ivAudio);
            tvDuration.setText(mPlayAudioUtil.duration() + "s");
        }
        if (!TextUtils.isEmpty(commonOrderBean.getMalfunctionDescribe())) {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(commonOrderBean.getMalfunctionDescribe());
        }
        serveAdapter = new RescueServeAdapter(mContext, commonOrderBean.getRescueProject());
        gvServe.setAdapter(serveAdapter);
        // The photo section appears only for a non-null, non-empty list; tapping cell i opens the
        // gallery at index i of the same list.
        if (commonOrderBean.getFaultPicture() != null && commonOrderBean.getFaultPicture().size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            picAdapter = new RescuePicAdapter(mContext, commonOrderBean.getFaultPicture());
            gvPhoto.setAdapter(picAdapter);

            gvPhoto.setOnItemClickListener((adapterView, view, i, l) -> ImageGalleryActivity.actionStart(mContext, i, commonOrderBean.getFaultPicture()));
        }

        // The position list is read as [longitude, latitude], while LatLonPoint takes latitude
        // first. For example, ["120.1","30.2"] becomes latitude 30.2, longitude 120.1. With fewer
        // than two entries mEndPoint stays null.
        if (commonOrderBean.getPosition().size() > 1) {
            mEndPoint = new LatLonPoint(Double.parseDouble(commonOrderBean.getPosition().get(1)),
                    Double.parseDouble(commonOrderBean.getPosition().get(0)));
        }
    }


    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mRouteTask = RouteTask.getInstance(mContext);
        mRouteTask.setmOnRouteCalculateListener(this);
        // showCarMarket uses aMap, so it must run after aMap is set above.
        showCarMarket();
    }

    @OnClick({R.id.tv_right, R.id.iv_message, R.id.iv_phone, R.id.ll_audio, R.id.tv_spread, R.id.tv_start_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:

                // Navigation needs both points. The start arrives with the first location fix, and
                // the end exists only if the order had two coordinates, so until then the tap does
                // nothing.
                if (mStartPoint == null || mEndPoint == null)
                    return;
                NavigationActivity.actionStart(mContext, new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()),
                        new NaviLatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));
                break;
            case R.id.tv_spread:
                if (llSpreadInfo.getVisibility() == View.GONE) {
                    llSpreadInfo.setVisibility(View.VISIBLE);
                    tvSpread.setText(R.string.r_take_back);
                    tvSpread.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.b_he_less, 0);
                } else {
                    llSpreadInfo.setVisibility(View.GONE);
                    tvSpread.setText(R.string.r_see_all);
                    tvSpread.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.b_he_more, 0);
                }
                break;
            case R.id.ll_audio:
                // mPlayAudioUtil is created in initData only when the order carries a voice.
                mPlayAudioUtil.play();
                break;
            case R.id.tv_start_check:
                // A successful report comes back through arriveDestinationSuccess.
                mPresenter.arriveDestination(sp.getToken(), commonOrderBean.getOrderNo());
                break;
        }
    }

    /**
     * 在地图上添加小车图标
     */
    private void showCarMarket() {

        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location fixes are requested every 5000 ms. The marker uses the car drawable, and its
        // accuracy circle is made fully transparent below.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.car));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 边框透明
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0,
                0, 0, 0));// 圆形区域透明
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer starts the fixes that feed the listener registered next.
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the first fix sets the start point and triggers a route search, so the
                // drawn route is not recalculated as the car moves. mEndPoint may still be null at
                // this point.
                if (mStartPoint == null) {
                    mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    mRouteTask.search(mStartPoint, mEndPoint);
                }
                Log.e("GoDestinationActivity", "sendPosition is on");
                // Every fix, including the first, is forwarded with its bearing as the direction.
                sendPosition(location.getLatitude(), location.getLongitude(), location.getBearing());
            }
        });
    }


    /**
     * 路径计算
     *
     * @param mDriveRouteResult 路径返回的结果集
     */
    @Override
    public void onRouteCalculate(DriveRouteResult mDriveRouteResult) {
        // Only the first returned path is drawn, so the result is expected to hold at least one
        // path.
        DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                mContext, aMap, drivePath,
                mStartPoint,
                mEndPoint, null);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setIsColorfulline(true);//用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();//移动镜头到当前的视角。

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The player exists only when a voice note was loaded; killing it releases the media
        // player along with the screen.
        if (mPlayAudioUtil != null)
            mPlayAudioUtil.killMediaPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Builds the position message: the id comes from the stored user name and the receiver from
     * the order. Longitude is stored before latitude, matching how initData reads the order
     * position. For example, latitude 30.2 and longitude 120.1 give ["120.1","30.2"].
     */
    void sendPosition(double latitue, double longitude, float direction) {
        BCarPositionBean carPositionBean = new BCarPositionBean();
        carPositionBean.setId(sp.getUserName());
        carPositionBean.setReciver(commonOrderBean.getReciver());
        List<String> position = new ArrayList<>();
        position.add(String.valueOf(longitude));
        position.add(String.valueOf(latitue));
        carPositionBean.setPosition(position);
        carPositionBean.setDirection(direction);
        EventBus.getDefault().post(carPositionBean);
    }

    @Override
    public void arriveDestinationSuccess() {
        // The service is stopped before moving on to the check list, and finish removes this
        // screen from the back stack.
        closeWebSocket();
        CheckListActivity.actionStart(mContext, commonOrderBean);
        finish();
    }

    void closeWebSocket() {
        if (WaitCarFareActivity.webSocketIntent != null)
            stopService(WaitCarFareActivity.webSocketIntent);
    }
}
