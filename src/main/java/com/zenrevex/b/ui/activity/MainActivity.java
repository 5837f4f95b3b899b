/*
 * Runs the driver's home screen, which switches between an off-duty view listing ads and an
 * on-duty view listing incoming orders. The status button's label is the only record of duty
 * state: the presenter's start/stop results swap the list adapter, the banner, continuous location
 * and the WebSocket service. Order events arrive through EventBus. Dispatch orders replace the
 * list and pause the socket. Grab orders are priced locally and added at the top. Take and refuse
 * requests return through MainView callbacks, which find their row through the shared
 * handlePosition. Startup runs permission grant, then init, then user info and ads, then personal
 * info, which sets the first duty state.
 */
package com.zenrevex.b.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.b.R;
import com.zenrevex.b.app.MyApp;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.BCarPositionBean;
import com.zenrevex.b.bean.BPersonalInfoBean;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.IndexAdsBean;
import com.zenrevex.b.bean.OrderFromCMsg;
import com.zenrevex.b.bean.RefuseOrderBean;
import com.zenrevex.b.bean.TakeOrderBean;
import com.zenrevex.b.bean.TakeOrderItemBean;
import com.zenrevex.b.bean.UserInfoBean;
import com.zenrevex.b.bean.event.PublicEventBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.map.LocationTask;
import com.zenrevex.b.map.PositionEntity;
import com.zenrevex.b.presenter.impl.MainPresenterImpl;
import com.zenrevex.b.service.WebSocketService;
import com.zenrevex.b.tts.SpeakVoiceUtil;
import com.zenrevex.b.ui.adapter.IndexAdsAdapter;
import com.zenrevex.b.ui.adapter.TakeOrderAdapter;
import com.zenrevex.b.ui.view.MainView;
import com.zenrevex.b.utils.CommonUtil;
import com.zenrevex.b.utils.GlideImageLoader;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.JsonUtil;
import com.zenrevex.b.utils.SpannableBuilder;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.widget.DialogOnClickListener;
import com.zenrevex.b.widget.MyDrawerLayout;
import com.zenrevex.b.widget.NormalAlertDialog;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives presenter results through MainView, location fixes from LocationTask, and row button
 * clicks and timer ends from TakeOrderAdapter.
 */
public class MainActivity extends LoadingBaseActivity<MainPresenterImpl> implements MainView, LocationTask.OnLocationGetListener, BaseQuickAdapter.OnItemChildClickListener, TakeOrderAdapter.OnTimerEndListener {

    @BindView(R.id.drawerLayout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_serve_level)
    TextView tvServeLevel;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_today_take)
    TextView tvTodayTake;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds the pending orders shown while on duty; it is created in initViews before any callback
     * can use it.
     */
    TakeOrderAdapter takeOrderAdapter;
    @BindView(R.id.iv_headImg)
    ImageView ivHeadImg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    /**
     * Stays null until permissions are granted and init runs, which is why onDestroy checks it.
     */
    LocationTask mLocationTask;
    /**
     * Lets only the first fix set the city label.
     */
    boolean isFirstLocate = true;
    /**
     * Latest location fix; while null, taking an order is blocked and incoming grab orders are
     * dropped because no distance can be computed.
     */
    LatLonPoint mStartPoint;
    /**
     * Row index of the order being taken or refused, with -1 meaning none yet; handleRobInfo
     * shifts it when a row is inserted above it.
     */
    int handlePosition = -1;
    /**
     * 10 minutes, 600,000 ms; pushed orders whose createTime is older than this are ignored.
     */
    long OrderDelayTime = 60 * 1000 * 10;//订单推送超时时间
    DecimalFormat df = new DecimalFormat("0");//保留整数
    DecimalFormat df0 = new DecimalFormat("0.0");//保留一位小数
    DecimalFormat df00 = new DecimalFormat("0.00");//保留两位小数
    IndexAdsAdapter indexAdsAdapter;
    /**
     * Created once and reused, so closeWebSocket stops the same service that openWebSocket
     * started.
     */
    Intent webSocketIntent;//WebSocket连接随Activity的生命周期
    /**
     * Tracks only the start and stop requests made from this screen, not the real connection.
     */
    boolean isSocketConnect = false;//WebSocket连接与否的状态
    /**
     * Skips the refresh on the first onResume, because the permission and init path already
     * fetches the data then.
     */
    boolean isFirstEnter = true;
    /**
     * Set when refusal is caused by going off duty; refuseOrderSuccess then calls stopWork and
     * clears it.
     */
    boolean isStopRufuse = false;//是否是下班拒绝订单
    String TAG = "MainActivity";

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    protected MainPresenterImpl createPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Everything else on this screen waits on this request: init runs only from
        // permissionSuccess with this request code.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE}, IdentifierConst.REQUEST_AFTER_PERMISSION);
        takeOrderAdapter = new TakeOrderAdapter(R.layout.item_take_order);
        takeOrderAdapter.setOnItemChildClickListener(this);
        takeOrderAdapter.setmOnTimerEndListener(this);
        indexAdsAdapter = new IndexAdsAdapter(R.layout.item_index_ads);
        Log.e("ajgijaig", sp.getToken());
    }


    @OnClick({R.id.iv_mine, R.id.tv_shop, R.id.tv_state, R.id.iv_headImg, R.id.ll_rescue_order, R.id.tv_point, R.id.ll_suggest, R.id.ll_purse,
            R.id.ll_auth_info, R.id.ll_recommend, R.id.tv_custom_service, R.id.tv_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.tv_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.ll_purse:
                startActivity(new Intent(mContext, WalletInfoActivity.class));
                break;
            case R.id.ll_auth_info:
                CarAuthActivity.actionStart(mContext);
                break;
            case R.id.ll_recommend:
                startActivity(new Intent(mContext, RecommendActivity.class));
                break;
            case R.id.ll_rescue_order:
                startActivity(new Intent(mContext, RescueOrderListActivity.class));
                break;
            case R.id.tv_custom_service:
                CommonUtil.startCallPhone(mContext, ApiConst.EMERGENCY_PHONE);
                break;
            case R.id.tv_point:
                startActivity(new Intent(mContext, PointActivity.class));
                break;
            case R.id.iv_headImg:
                BaseInfoActivity.actionStart(mContext);
                break;
            case R.id.tv_state:
                // The label text doubles as the duty flag; this branch compares a literal string,
                // while other methods compare the start_work and stop_work resources.
                if (tvState.getText().toString().equals("出车")) {
                    mPresenter.startWork(sp.getToken());
                } else {
                    // Going off duty while a dispatch order is pending first asks the driver to
                    // refuse it, and only the first such order is handled. Without one, stopWork
                    // is called directly.
                    boolean isHaveDispatch = false;
                    for (TakeOrderItemBean takeOrderItemBean : takeOrderAdapter.getData()) {
                        if (takeOrderItemBean.getOrderType() == ApiConst.TAG_DISPATCH_ORDER) {
                            isStopRufuse = true;
                            showRefuseOrderDialog(takeOrderItemBean.getOrderNo());
                            isHaveDispatch = true;
                            break;
                        }
                    }
                    if (!isHaveDispatch) {
                        mPresenter.stopWork(sp.getToken());
                    }

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstEnter) {//第一次进入不去请求网络
            isFirstEnter = false;
        } else {
            Log.e(TAG, "isFirstEnter is false");
            // Reopens the socket if this screen last closed it and the label shows the on-duty
            // state.
            if (!isSocketConnect) {
                if (tvState.getText().toString().equals(getString(R.string.stop_work))) {//保证WebSocket在出车状态
                    openWebSocket();
                }
            }
            // Refreshes the stats each time the screen returns to the foreground.
            mPresenter.getPersonalInfo(sp.getToken());
        }
    }

    /**
     * Runs on the main thread. Each event carries a code and a msg, which holds JSON for most
     * codes. Grab and dispatch events are ignored while the label shows the off-duty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptOrderEvent(PublicEventBean publicEventBean) {
        switch (publicEventBean.code) {
            case ApiConst.ROB_ORDER_CODE://抢单
                if (!tvState.getText().equals(getString(R.string.start_work))) {
                    handleRobInfo(JsonUtil.parseJsonToBean(publicEventBean.msg, OrderFromCMsg.class));
                }
                break;
            case ApiConst.ORDER_INVALID_CODE:
            case ApiConst.ORDER_OVERDUE_CODE://订单失效，从列表移除
                OrderFromCMsg orderFromCMsg = JsonUtil.parseJsonToBean(publicEventBean.msg, OrderFromCMsg.class);
                removeByOrderNo(orderFromCMsg.getOrderNo());
                break;
            case ApiConst.DISPATCH_ORDER_CODE://订单推送
                if (!tvState.getText().equals(getString(R.string.start_work))) {
                    handleDispachInfo(JsonUtil.parseJsonToBean(publicEventBean.msg, TakeOrderItemBean.class));
                }
                break;
            case ApiConst.ORDER_CANCEL_CODE://移除订单并关闭WebSocket
                // For a cancellation, msg is the order number itself rather than JSON.
                removeByOrderNo(publicEventBean.msg);
                // Also stops the socket service started by WaitCarFareActivity, if it holds an
                // intent.
                if (WaitCarFareActivity.webSocketIntent != null) {
                    stopService(WaitCarFareActivity.webSocketIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据订单号移除订单
     *
     * @param orderNo 订单号
     */
    void removeByOrderNo(String orderNo) {
        // Removes only the first matching row. Removing a dispatch order reopens the socket that
        // handleDispachInfo closed and stops its spoken announcement.
        for (int i = 0; i < takeOrderAdapter.getData().size(); i++) {
            if (orderNo.equals(takeOrderAdapter.getItem(i).getOrderNo())) {
                if (takeOrderAdapter.getItem(i).getOrderType() == ApiConst.TAG_DISPATCH_ORDER) {
                    openWebSocket();
                    SpeakVoiceUtil.getInstance(getApplicationContext()).stop();
                }
                takeOrderAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * Also called from getPersonalInfoSuccess on first load when the server reports the driver as
     * out, which restores on-duty mode without a start request.
     */
    @Override
    public void startWorkSuccess() {
        //语音播报出车提示
        SpeakVoiceUtil.getInstance(MyApp.getContext()).speak(getString(R.string.start_work_tip));
        if (takeOrderAdapter != null) {
            RecyclerViewHelper.initRecyclerViewV(mContext, rvList, takeOrderAdapter);//切换工作状态时清空数据，故需要重新初始化Recycleview
        }
        banner.setVisibility(View.VISIBLE);//出车状态显示广告位，并轮播
        banner.startAutoPlay();
        tvState.setText(R.string.stop_work);
        mLocationTask.startLocate();//出车状态开启定位
        openWebSocket();
    }

    /**
     * Reverses startWorkSuccess: the list shows the ads adapter again and the pending orders are
     * discarded.
     */
    @Override
    public void stopWorkSuccess() {
        SpeakVoiceUtil.getInstance(MyApp.getContext()).speak(getString(R.string.stop_work_tip));
        if (indexAdsAdapter != null) {
            RecyclerViewHelper.initRecyclerViewV(mContext, rvList, indexAdsAdapter);
        }
        takeOrderAdapter.setNewData(null);
        tvState.setText(R.string.start_work);
        banner.stopAutoPlay();//收车状态不显示广告位，并不轮播
        banner.setVisibility(View.GONE);
        mLocationTask.stopLocate();//收车停止定位
        closeWebSocket();
    }


    /**
     * The response message is always shown. On success the socket is closed, the list is cleared
     * and the next screen opens; any other code just drops the row.
     */
    @Override
    public void takeOrderSuccess(TakeOrderBean takeOrderBean) {
        showToast(takeOrderBean.getMsg());
        if (takeOrderBean.getCode() == ApiConst.SUCCESS_CODE) {//接单成功
            closeWebSocket();
            CommonOrderBean commonOrderBean = takeOrderBean.getResultMap();
            if (commonOrderBean != null) {
                // Reads the order number from the row at handlePosition before the list is
                // cleared, and puts it on the result passed to WaitCarFareActivity.
                commonOrderBean.setOrderNo(takeOrderAdapter.getItem(handlePosition).getOrderNo());
                takeOrderAdapter.setNewData(null);
                WaitCarFareActivity.actionStart(mContext, commonOrderBean);
            }

        } else {
            takeOrderAdapter.remove(handlePosition);
        }
    }

    @Override
    public void refuseOrderSuccess(RefuseOrderBean refuseOrderBean) {
        showToast(refuseOrderBean.getMsg());
        // A refusal made while going off duty ends work whatever code the server returned.
        if (isStopRufuse) {
            mPresenter.stopWork(sp.getToken());
            isStopRufuse = false;
        } else {
            if (refuseOrderBean.getCode() == ApiConst.SUCCESS_CODE) {
                if (takeOrderAdapter.getItem(handlePosition).getOrderType() == ApiConst.TAG_DISPATCH_ORDER) {//当前推送的单不是抢单才打开WeBSocket继续监听
                    openWebSocket();
                }
                takeOrderAdapter.remove(handlePosition);//拒绝订单从数据列表中移除
                SpeakVoiceUtil.getInstance(getApplicationContext()).stop();
                // The refusal count comes from the server response; at 3 or more the driver is
                // taken off duty.
                if (refuseOrderBean.getRepulseCount() >= 3) {// 拒绝3次以上进入休息状态
                    mPresenter.stopWork(sp.getToken());
                }
            }
        }
    }

    /**
     * Sends the image URLs to the banner and the same items to the off-duty list. It then chains
     * the personal-info request, so that first load always comes after the ads.
     */
    @Override
    public void getIndexAdsSuccess(List<IndexAdsBean.IndexAdsItem> adsList) {
        List<String> images = new ArrayList<>();
        for (IndexAdsBean.IndexAdsItem indexAdsItem : adsList) {
            images.add(indexAdsItem.getImageUrl());
        }
        banner.setImages(images).setImageLoader(new GlideImageLoader()).start();//图片广告首次加载此处开始轮播
        indexAdsAdapter.setNewData(adsList);
        mPresenter.getPersonalInfo(sp.getToken());
    }

    /**
     * Only the first personal-info response chooses the initial on-duty or off-duty view; later
     * ones just refresh the stats.
     */
    boolean isFirstPersonalInfo = true;

    @Override
    public void getPersonalInfoSuccess(BPersonalInfoBean.BPersonalInfoItem bPersonalInfoItem) {
        tvName.setText("您好，" + bPersonalInfoItem.getNickname());
        tvCarType.setText(bPersonalInfoItem.getCarType());
        tvServeLevel.setText(SpannableBuilder.create(mContext)
                .append("服务等级：", R.dimen.sp12, R.color.gray_999)
                .append("专业" + bPersonalInfoItem.getStarLevel(), R.dimen.sp12, R.color.gray_666)
                .build());
        // The online total is divided by 3,600,000, the number of milliseconds in an hour.
        tvOnlineTime.setText(bPersonalInfoItem.getOnlineTotal() / 3600000L + " 小时");
        tvTodayTake.setText(bPersonalInfoItem.getOrderTotal() + " 单");
        tvTodayIncome.setText(bPersonalInfoItem.getAmountTotal() + " 元");
        if (isFirstPersonalInfo) {
            isFirstPersonalInfo = false;
            // An isOut value of 1 enters on-duty mode locally, with its voice tip, location and
            // socket.
            if (bPersonalInfoItem.getIsOut() == 1) {
                startWorkSuccess();
            } else {
                RecyclerViewHelper.initRecyclerViewV(mContext, rvList, indexAdsAdapter);
            }
        }
    }

    /**
     * Shows the avatar, name and points, and stores the nickname and points in sp; the greeting
     * then reads the stored nickname.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean.User user) {
        GlideUtils.loadAvatar(mContext, user.getHead_picture(), ivHeadImg);
        tvUsername.setText(user.getNickname());

        sp.setNickName(user.getNickname());
        tvPoint.setText("积分：" + user.getCurrent_integral());
        sp.setIntegral(user.getCurrent_integral());
        tvName.setText("您好，" + sp.getNickName());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tells the two row buttons apart by comparing the clicked view with each button's view in
        // that row.
        if (view == adapter.getViewByPosition(rvList, position, R.id.tv_refuse)) {//拒绝接单
            handlePosition = position;
            showRefuseOrderDialog(takeOrderAdapter.getItem(position).getOrderNo());
        } else if (view == adapter.getViewByPosition(rvList, position, R.id.tv_take)) {//接单
            if (mStartPoint == null) {//还没有定位到
                showToast("正在定位，请稍后接单");
                return;
            }
            handlePosition = position;
            // Sends the current fix as latitude and longitude strings; the result returns to
            // takeOrderSuccess.
            mPresenter.takeOrder(sp.getToken(), takeOrderAdapter.getItem(position).getOrderNo(), String.valueOf(mStartPoint.getLatitude()), String.valueOf(mStartPoint.getLongitude()));
        }
    }

    void openWebSocket() {
        // Sets the shared ApiConst.CURRENT_WS_URL field before starting, so readers of that field
        // see BEFORE_TAKE_ORDER.
        ApiConst.CURRENT_WS_URL = ApiConst.BEFORE_TAKE_ORDER;
        if (webSocketIntent == null) {
            webSocketIntent = new Intent(mContext, WebSocketService.class);
        }
        // Calling startService on a service that is already running delivers a new start command
        // and does not create a second instance.
        startService(webSocketIntent);
        isSocketConnect = true;
    }

    /**
     * Does nothing to the service if openWebSocket never ran, but always clears the flag.
     */
    void closeWebSocket() {
        if (webSocketIntent != null) {
            stopService(webSocketIntent);
        }
        isSocketConnect = false;
    }

    /**
     * Only the confirm button sends the refusal, and its result arrives in refuseOrderSuccess; the
     * other two buttons just dismiss.
     */
    void showRefuseOrderDialog(final String orderNo) {
        new NormalAlertDialog.Builder(mContext)
                .setTitleText(R.string.refuse_order_warning)
                .setLeftButtonText(R.string.cancel)
                .setRightButtonText(R.string.refuse_continue)
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(Dialog dialog, View view) {
                        mPresenter.refuseOrder(sp.getToken(), orderNo);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickCancelButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        if (isFirstLocate) {
            tvCity.setText(entity.city);
            isFirstLocate = false;
        }
        // Stored for taking orders and for computing distances to grab orders.
        mStartPoint = new LatLonPoint(entity.latitue, entity.longitude);
        //发送当前坐标
        BCarPositionBean carPositionBean = new BCarPositionBean();
        carPositionBean.setId(sp.getUserName());
        List<String> position = new ArrayList<>();
        // Longitude comes first, latitude second; handleRobInfo reads order positions in the same
        // order, index 1 as latitude and index 0 as longitude.
        position.add(String.valueOf(entity.longitude));
        position.add(String.valueOf(entity.latitue));
        carPositionBean.setPosition(position);
        carPositionBean.setDirection(entity.direction);
        // Posted on EventBus for any subscriber to the driver's position.
        EventBus.getDefault().post(carPositionBean);
        Log.e("MainActivity", "onLocationGet");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationTask != null) {//未获权限时没有初始化定位
            mLocationTask.onDestroy();
        }
        closeWebSocket();
        // Frees the text-to-speech engine, which is shared through getInstance, when this screen
        // is destroyed.
        SpeakVoiceUtil.getInstance(getApplicationContext()).releaseSpeechResource();
        unregisterEventBus(this);
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        switch (requestCode) {
            case IdentifierConst.REQUEST_AFTER_PERMISSION:
                init();
                break;
        }
    }

    /**
     * Uses one location request here; continuous locating starts only in startWorkSuccess.
     * EventBus is registered here, so events posted before permission is granted are not received.
     */
    void init() {
        mLocationTask = LocationTask.getInstance(mContext);
        mLocationTask.setOnLocationGetListener(this);
        mLocationTask.startSingleLocate();
        registerEventBus(this);
        mPresenter.getUserInfo(sp.getToken());
        mPresenter.getIndexAds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the profile screen returns OK, the avatar, name and points are reloaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IdentifierConst.REQUEST_PERSON_INFO:
                    mPresenter.getUserInfo(sp.getToken());
                    break;
            }
        }
    }

    /**
     * A fresh dispatch order replaces every pending row, is read aloud, and closes the socket.
     * Pushes stay paused until the order is removed, refused, or a row's timer ends.
     */
    public void handleDispachInfo(TakeOrderItemBean takeOrderItemBean) {
        if (System.currentTimeMillis() - takeOrderItemBean.getCreateTime() <= OrderDelayTime) {
            takeOrderItemBean.setOrderType(ApiConst.TAG_DISPATCH_ORDER);
            if (takeOrderAdapter.getData() != null && takeOrderAdapter.getData().size() > 0) {
                // Clears the backing list directly, without an adapter notification, before
                // addData.
                takeOrderAdapter.getData().clear();
            }
            takeOrderAdapter.addData(takeOrderItemBean);
            SpeakVoiceUtil.getInstance(getApplicationContext()).speak(takeOrderItemBean.getInfo());
            closeWebSocket();
        }
    }

    /**
     * Grab orders are dropped silently when stale, when they have no position, or when no fix
     * exists yet.
     */
    public void handleRobInfo(OrderFromCMsg orderFromCMsg) {
        if (System.currentTimeMillis() - orderFromCMsg.getCreateTime() <= OrderDelayTime) {
            if (orderFromCMsg.getPosition().size() > 0 && mStartPoint != null) {//还没有定位到时无法计算距离
                //计算距离
                LatLng latLngStart = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
                LatLng latLngEnd = new LatLng(Double.parseDouble(orderFromCMsg.getPosition().get(1)), Double.parseDouble(orderFromCMsg.getPosition().get(0)));
                // calculateLineDistance returns metres; dividing by 1000 gives kilometres.
                float distance = AMapUtils.calculateLineDistance(latLngStart, latLngEnd) / 1000;//得到公里
                //计算收益
                double fixedScope = orderFromCMsg.getFixedScope();
                double fixedPrice = orderFromCMsg.getFixedPrice();
                double outScopePrice = orderFromCMsg.getOutScopePrice();
                double outFeePercent = orderFromCMsg.getOutFeePercent();
                // Within the fixed range the driver gets fixedPrice minus the fee percent. Beyond
                // it, the extra kilometres times outScopePrice are added first. For example,
                // distance 5, range 3, per-km price 2, fixed price 50 and fee 20 give
                // (2×2+50)×80/100 = 43.2.
                double outFeeTotal = distance <= fixedScope ? (fixedPrice / 100 * (100 - outFeePercent)) : (((distance - fixedScope) * outScopePrice + fixedPrice) / 100 * (100 - outFeePercent));
                Log.e("agaga", outFeeTotal + "");
                // Adds the service total and rounds to two decimals; with a service total of 100
                // the 43.2 above becomes 143.2.
                double orderTotal = Math.round((orderFromCMsg.getServiceTotal() + outFeeTotal) * 100) / 100.0;
                // Under 1 km shows whole metres, so 0.42 becomes "420米". Otherwise it shows
                // kilometres with one decimal, so 5 becomes "5.0公里".
                String s = distance < 1 ? df.format(distance * 1000) + "米" : df0.format(distance) + "公里";
                TakeOrderItemBean takeOrderItemBean = new TakeOrderItemBean();
                takeOrderItemBean.setOrderNo(orderFromCMsg.getOrderNo());
                takeOrderItemBean.setInfo(orderFromCMsg.getAddress() + "附近 需要" + orderFromCMsg.getServiceProject() + "，距您大约" + s + "，收益" + orderTotal + "元。请1分钟内确认接单。");
                takeOrderItemBean.setOrderType(ApiConst.TAG_ROB_ORDER);
                SpeakVoiceUtil.getInstance(getApplicationContext()).speak(takeOrderItemBean.getInfo());
                // New grab orders go to the top; the following increment keeps handlePosition on
                // the same row it referred to.
                takeOrderAdapter.addData(0, takeOrderItemBean);
                if (handlePosition >= 0) {//正在接单或拒单的一行随之下移
                    handlePosition++;
                }
            }
        }

    }

    /**
     * Called by TakeOrderAdapter when a row's timer ends; it resumes listening for pushed orders.
     */
    @Override
    public void OnTimerEnd() {
        openWebSocket();
    }
}
