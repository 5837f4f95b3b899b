/*
 * Exercises the home screen against the server and its client: home data and drawer links, going
 * on and off duty, orders pushed over the WebSocket, the dispatched-order countdown, taking and
 * refusing orders, and the alert dialog builder. Each test starts in openMain, which logs a driver
 * in, grants permissions and pins the GPS fix at (LON, LAT). Each ends in closeMain, which takes
 * the driver off duty and tears down the screen and every socket service started. Robolectric only
 * records service starts, so startedSocket builds the WebSocketService from the recorded intent;
 * onDuty combines the duty button with it.
 */
package com.zenrevex.b.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.TakeOrderItemBean;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.service.WebSocketService;
import com.zenrevex.b.widget.NormalAlertDialog;
import com.zenrevex.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页：首页数据、出车收车、WebSocket 推来的订单、接单与拒单，经替身服务器及其客户端
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Driver position for every fix; orders are placed by adding to LAT only, so their distance
     * follows from the latitude difference alone.
     */
    static final double LON = 121.47, LAT = 31.23;
    static StandInServer server;
    Application app;
    LoginBean.LoginItem driver;
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Socket services built by startedSocket, kept so closeMain can destroy them.
     */
    final List<ServiceController<WebSocketService>> sockets = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.server();
    }

    /** 登录后启动首页：权限已授予，司机位置在 (LON, LAT) 上海市 */
    @Before
    public void openMain() {
        app = RuntimeEnvironment.getApplication();
        driver = AppTestSupport.loggedIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Today's order count is filled only once the home data has come back, so it marks the
        // screen as ready.
        AppTestSupport.waitUntil(() -> main.tvTodayTake.getText().length() > 0);
    }

    @After
    public void closeMain() {
        // Going off duty first stops the server pushing orders for this driver into later tests.
        AppTestSupport.api().stopWork(driver.getToken()).toBlocking().first();
        controller.pause().stop().destroy();
        for (ServiceController<WebSocketService> s : sockets) s.destroy();
    }

    static Location fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LON);
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        // The city name travels in the location extras; the home screen's tvCity is expected to
        // show it.
        extras.putString("city", "上海市");
        location.setExtras(extras);
        return location;
    }

    /** 宿主按 MainActivity 记下的 startService 建起 WebSocketService，并等服务器收到位置 */
    void startedSocket() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as for a first
        // start.
        ServiceController<WebSocketService> s = Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1);
        sockets.add(s);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A fresh fix is simulated after the service starts so it has a position to send; the wait
        // ends once the server has stored one for this driver.
        shadowOf(lm).simulateLocation(fix());
        AppTestSupport.waitUntil(() -> server.position(driver.getUsername()) != null);
    }

    void onDuty() {
        AppTestSupport.click(main.tvState);
        AppTestSupport.waitUntil(() -> main.tvState.getText().toString().equals("收车"));
        startedSocket();
    }

    /** 语音引擎就绪后播报的最后一句 */
    static String spoken() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The init callback is fired here with SUCCESS, and then the last spoken text is read, so
        // callers see what the screen said once the engine was ready.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    List<TakeOrderItemBean> orders() {
        return main.takeOrderAdapter.getData();
    }

    View item(int position, int id) {
        // Only rows laid out by the RecyclerView have a view holder; an off-screen row makes this
        // throw a NullPointerException.
        return main.rvList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    boolean isOut() {
        // An isOut of 1 means the server has the driver on duty; any other value counts as off
        // duty.
        return AppTestSupport.api().getBPersonalInfo(driver.getToken()).toBlocking().first().getReslut().getIsOut() == 1;
    }

    @Test
    public void homeShowsDataAndDrawerOpensScreens() {
        assertEquals(driver.getNickname(), main.tvUsername.getText().toString());
        assertEquals("积分：10", main.tvPoint.getText().toString());
        assertEquals("您好，" + driver.getNickname(), main.tvName.getText().toString());
        assertEquals("0 单", main.tvTodayTake.getText().toString());
        assertEquals("0.00 元", main.tvTodayIncome.getText().toString());
        assertEquals("0 小时", main.tvOnlineTime.getText().toString());
        assertEquals("服务等级：专业5.0", main.tvServeLevel.getText().toString());
        assertEquals("上海市", main.tvCity.getText().toString());
        // The list adapter reports two items while no order has arrived.
        assertEquals(2, main.rvList.getAdapter().getItemCount());

        // ids and screens are paired by index, so both arrays must keep the same length and order.
        // After the loop, next holds the intent for BaseInfoActivity, the last one.
        int[] ids = {R.id.tv_message, R.id.ll_purse, R.id.ll_auth_info, R.id.ll_recommend, R.id.ll_rescue_order, R.id.tv_point, R.id.iv_headImg};
        Class<?>[] screens = {MessageActivity.class, WalletInfoActivity.class, CarAuthActivity.class, RecommendActivity.class,
                RescueOrderListActivity.class, PointActivity.class, BaseInfoActivity.class};
        Intent next = null;
        for (int i = 0; i < ids.length; i++) {
            AppTestSupport.click(main.findViewById(ids[i]));
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        //从基本信息换了头像回来：重新取用户信息，头像经 GlideUtils 圆形显示
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4H8wAAAOnAVMn1K8bAAAAAElFTkSuQmCC");
        // The new head image is uploaded straight through the API, so the server has it before the
        // screen hears that the base-info screen returned.
        AppTestSupport.api().updateUserHeadImg(driver.getToken(), MultipartBody.Part.createFormData("head_picture", "head.png",
                RequestBody.create(MediaType.parse("image/png"), png))).toBlocking().first();
        // Returning RESULT_OK for that intent makes the home screen fetch the user info again.
        shadowOf(main).receiveResult(next, Activity.RESULT_OK, null);
        // A RoundedBitmapDrawable in the view shows the new image was loaded and drawn round.
        AppTestSupport.waitUntil(() -> main.ivHeadImg.getDrawable() instanceof RoundedBitmapDrawable);
        AppTestSupport.click(main.findViewById(R.id.tv_custom_service));
        Intent call = shadowOf(main).getNextStartedActivity();
        // The customer service button places the call with ACTION_CALL on a fixed number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
    }

    @Test
    public void onDutyStartsLocationSocketAndSpeechOffDutyStopsThem() {
        AppTestSupport.click(main.tvState);
        AppTestSupport.waitUntil(() -> main.tvState.getText().toString().equals("收车"));
        assertTrue(isOut());
        // Going on duty is announced by speech as well as by the button text.
        assertEquals("您已出车，开始接单", spoken());
        startedSocket();
        // The server stores the position as [longitude, latitude] strings, matching LON and LAT.
        JsonArray position = server.position(driver.getUsername()).getAsJsonArray("position");
        assertEquals("121.47", position.get(0).getAsString());
        assertEquals("31.23", position.get(1).getAsString());

        AppTestSupport.click(main.tvState);
        AppTestSupport.waitUntil(() -> main.tvState.getText().toString().equals("出车"));
        assertFalse(isOut());
        assertEquals("您已收车，停止接单", spoken());
        // Going off duty stops the socket service that going on duty started.
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void dispatchedOrderIsListedWithCountdownSpokenAndClosesSocket() {
        onDuty();
        // The final false makes this a dispatched order rather than a grab order. Adding 0.005
        // degrees of latitude puts it about 556 m north of the driver.
        String no = server.createOrder(LON, LAT + 0.005, "建国路", "搭电", false);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        assertEquals(no, orders().get(0).getOrderNo());
        // Dispatched orders show the countdown part of the row.
        assertEquals(View.VISIBLE, item(0, R.id.ll_timer).getVisibility());
        assertEquals(orders().get(0).getInfo(), spoken());
        // Receiving a dispatched order stops the WebSocketService while the order is pending.
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** 派单的一分钟倒计时属于该单：行重新绑定（刷新）后接着走，到时移除该单并重开 WebSocket */
    @Test
    public void dispatchedCountdownGoesOnAcrossRebindAndRemovesItsOrder() {
        onDuty();
        server.createOrder(LON, LAT + 0.005, "建国路", "搭电", false);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        // 40 s pass, then the row is rebound, then 25 s more, 65 s in all. The order is gone only
        // if its countdown kept running across the rebind. Had rebinding restarted it, only 25 of
        // the 60 s would have passed and the order would remain.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        main.takeOrderAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        assertTrue(orders().isEmpty());
        // Removing the timed-out order starts the socket service again.
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** 抢单在前；距离为真实几何，收益 = 服务费 + 出车费（起步范围内起步价，超出按公里加价）扣平台抽成 */
    @Test
    public void grabOrdersShowDistanceAndIncomeInsideAndOutsideFixedScopeAndLeaveWhenExpiredOrCancelled() {
        onDuty();
        // true marks grab orders. The near one is 0.005 degrees of latitude away, inside the fixed
        // scope; the far one is 0.3 degrees away, outside it.
        String near = server.createOrder(LON, LAT + 0.005, "建国路", "搭电", true);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        String far = server.createOrder(LON, LAT + 0.3, "京沪高速", "搭电", true);
        AppTestSupport.waitUntil(() -> orders().size() == 2);
        // The order that arrived later is listed first.
        assertEquals(far, orders().get(0).getOrderNo());
        // Distance is real geometry along a meridian: 0.3 degrees × about 111.2 km per degree ≈
        // 33.4 km, and 0.005 degrees ≈ 556 m. The far order earns more because of the per-km
        // charge beyond the fixed scope.
        assertEquals("京沪高速附近 需要搭电，距您大约33.4公里，收益275.11元。请1分钟内确认接单。", orders().get(0).getInfo());
        assertEquals("建国路附近 需要搭电，距您大约556米，收益170.0元。请1分钟内确认接单。", orders().get(1).getInfo());

        // An expiry push for the near order and a cancel of the far one each remove only that
        // order.
        server.expire(near, 53002);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        server.cancel(far);
        AppTestSupport.waitUntil(() -> orders().isEmpty());
    }

    @Test
    public void ordersOlderThanTenMinutesAreIgnored() {
        onDuty();
        // A createTime 11 minutes back (660000 ms) is past the ten-minute limit, so both old
        // orders, dispatched and grab, must be dropped.
        Map<String, String> earlier = Collections.singletonMap("createTime", String.valueOf(System.currentTimeMillis() - 11 * 60 * 1000));
        server.createOrder(LON, LAT, "建国路", "搭电", false, earlier);
        server.createOrder(LON, LAT, "建国路", "搭电", true, earlier);
        String fresh = server.createOrder(LON, LAT, "建国路", "换胎", true);
        AppTestSupport.waitUntil(() -> !orders().isEmpty());
        // Once the fresh order shows, it must be the only one listed.
        assertEquals(1, orders().size());
        assertEquals(fresh, orders().get(0).getOrderNo());
    }

    /** 定位失败（没有可用的定位源）的结果不是位置：其后第一次定到的位置才显示城市 */
    @Test
    public void failedLocateIsNoPosition() {
        // The screen built in openMain is torn down and rebuilt with GPS disabled, so its first
        // locate fails.
        controller.pause().stop().destroy();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppTestSupport.waitUntil(() -> main.tvTodayTake.getText().length() > 0);
        // With GPS back on, the fix simulated in onDuty is the first real position, and the city
        // must come from it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        onDuty();
        assertEquals("上海市", main.tvCity.getText().toString());
    }

    @Test
    public void takeOpensWaitCarFareWithTheOrder() {
        onDuty();
        String no = server.createOrder(LON, LAT + 0.005, "建国路", "搭电", false);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        AppTestSupport.click(item(0, R.id.tv_take));
        // The toast confirms the server accepted the take; the started screen must carry the same
        // order number in its data extra.
        AppTestSupport.waitUntil(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WaitCarFareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, ((CommonOrderBean) next.getSerializableExtra("data")).getOrderNo());
        // A taken order leaves the list.
        assertTrue(orders().isEmpty());
    }

    /** 首次定位前点接单：提示正在定位，不接单 */
    @Test
    public void takeBeforeFirstFixAsksToWait() {
        onDuty();
        server.createOrder(LON, LAT + 0.005, "建国路", "搭电", false);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        // Clearing the start point makes the screen act as if no fix has arrived yet.
        main.mStartPoint = null;//如还没有定位到
        AppTestSupport.click(item(0, R.id.tv_take));
        // The hint shows at once with no wait, and the order stays listed.
        assertEquals("正在定位，请稍后接单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders().size());
    }

    /** 拒绝权限（定位未初始化）后离开首页 */
    @Test
    public void leavingAfterPermissionsDeniedClosesCleanly() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> denied = Robolectric.buildActivity(MainActivity.class).setup();
        // The denial is delivered by hand. The test passes if pausing, stopping and destroying
        // after it throw nothing.
        denied.get().onRequestPermissionsResult(IdentifierConst.REQUEST_AFTER_PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        denied.pause().stop().destroy();
    }

    /** 拒单经对话框；服务器计数，第三次拒单后收车 */
    @Test
    public void thirdRefusalTakesDriverOffDuty() {
        onDuty();
        // Each round places one grab order, refuses it through the dialog's right button and waits
        // for the list to empty before the next, so the server counts three separate refusals.
        for (int i = 0; i < 3; i++) {
            server.createOrder(LON, LAT + 0.005, "建国路", "搭电", true);
            AppTestSupport.waitUntil(() -> orders().size() == 1);
            AppTestSupport.click(item(0, R.id.tv_refuse));
            AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn));
            AppTestSupport.waitUntil(() -> orders().isEmpty());
            assertEquals("已拒绝接单", ShadowToast.getTextOfLatestToast());
        }
        // After the third refusal the server takes the driver off duty and the button returns to
        // "出车".
        AppTestSupport.waitUntil(() -> main.tvState.getText().toString().equals("出车"));
        assertFalse(isOut());
    }

    @Test
    public void offDutyWithDispatchedOrderAsksToRefuseItFirst() {
        onDuty();
        server.createOrder(LON, LAT + 0.005, "建国路", "搭电", false);
        AppTestSupport.waitUntil(() -> orders().size() == 1);
        // With a dispatched order pending, the duty button shows a warning dialog instead of going
        // off duty. Confirming it leads to off duty.
        AppTestSupport.click(main.tvState);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.refuse_order_warning), ((TextView) dialog.findViewById(R.id.dialog_normal_title)).getText().toString());
        AppTestSupport.click(dialog.findViewById(R.id.dialog_normal_rightbtn));
        AppTestSupport.waitUntil(() -> main.tvState.getText().toString().equals("出车"));
        assertFalse(isOut());
    }

    /** 对话框用各自 Builder 的界面，标题与按钮的颜色、字号照 Builder 的设置 */
    @Test
    public void alertDialogTakesItsBuildersContextColoursAndSizes() {
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(main).setTitleText("标题").setTitleTextColor(R.color.red_cc0000)
                .setTitleTextSize(20).setRightButtonTextColor(R.color.green_009966).setButtonTextSize(18);
        // A second builder with the application context is made but never shown. The first
        // builder's dialog must still use main, so the two builders may not share their context.
        new NormalAlertDialog.Builder(app);
        builder.build().show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog wraps its context, so the wrapper's base context is what is compared with
        // main.
        assertSame(main, ((ContextWrapper) dialog.getContext()).getBaseContext());
        TextView title = dialog.findViewById(R.id.dialog_normal_title), right = dialog.findViewById(R.id.dialog_normal_rightbtn);
        // Colours are set as resource ids and compared as resolved colour values.
        assertEquals(app.getColor(R.color.red_cc0000), title.getCurrentTextColor());
        assertEquals(app.getColor(R.color.green_009966), right.getCurrentTextColor());
        assertEquals(20f, title.getTextSize(), 0f);
        assertEquals(18f, right.getTextSize(), 0f);
    }
}
