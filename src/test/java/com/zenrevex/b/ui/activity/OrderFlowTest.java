/*
 * Follows rescue orders through the driver's screens: waiting for the fare, driving to the
 * customer, the check list and its totals, service, finishing and rating, and the order list with
 * its paging. Customers create orders on the server, and take and order move them forward through
 * ApiService calls and server pushes. Each screen is therefore opened on an order already in the
 * wanted state. Screens are built by next from the intent the app recorded, and services by
 * runStartedSocket; both are tracked so closeAll can destroy them. Each test starts with the
 * driver logged in, on duty and fixed at (116.40, 39.90).
 */
package com.zenrevex.b.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.AdmitServeListBean;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.http.api.ApiService;
import com.zenrevex.b.map.LocationTask;
import com.zenrevex.b.service.WebSocketService;
import com.zenrevex.b.utils.LUtils;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.zenrevex.b.AppTestSupport.click;
import static com.zenrevex.b.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 一单从接单到评价：客户（替身服务器）下单，司机经应用的 ApiService 接单，此后各屏如应用那样打开
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    static StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final ApiService api = AppTestSupport.api();
    /**
     * Every screen built through start, destroyed in closeAll.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Every service built by runStartedSocket, destroyed in closeAll.
     */
    final List<ServiceController<?>> services = new ArrayList<>();
    LocationManager locationManager;
    LoginBean.LoginItem me;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.server();
    }

    @Before
    public void driverOnDuty() {
        me = AppTestSupport.loggedIn();
        LUtils.bindJpushAlise(app, me.getUsername());//如 LoginActivity 登录后
        api.startWork(me.getToken()).toBlocking().first();
        // webSocketIntent is static, so it is cleared so that no value from an earlier test leaks
        // into this one.
        WaitCarFareActivity.webSocketIntent = null;//应用新启动时没有第二个 WebSocket
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // This last known fix matches the driver coordinates that take passes to takeOrder.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(116.40, 39.90));
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) c.destroy();
        for (ServiceController<?> s : services) s.destroy();
        // LocationTask is obtained through getInstance on the application, so it is shut down here
        // rather than with any screen.
        LocationTask.getInstance(app).onDestroy();
        api.stopWork(me.getToken()).toBlocking().first();//不再收到别的测试的派单
    }

    static Location fix(double lon, double lat) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLongitude(lon);
        l.setLatitude(lat);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    static Map<String, String> customer(String... kv) {
        Map<String, String> c = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) c.put(kv[i], kv[i + 1]);
        return c;
    }

    String file(String name) {
        // Files are served by the server on its own port under /files/.
        return "http://127.0.0.1:" + server.port() + "/files/" + name;
    }

    /** 客户在建国路要搭电、换胎（抢单推给出车司机），本司机接单：MainActivity 所得的 CommonOrderBean */
    CommonOrderBean take(Map<String, String> customer) {
        // The customer is at (116.45, 39.92) and asks for two services; true makes it a grab
        // order.
        String no = server.createOrder(116.45, 39.92, "建国路", "搭电,换胎", true, customer);
        // takeOrder receives latitude before longitude, matching the fix set in driverOnDuty.
        CommonOrderBean order = api.takeOrder(me.getToken(), no, "39.90", "116.40").toBlocking().first().getResultMap();
        // The order number from the created order is set on the result.
        order.setOrderNo(no);
        return order;
    }

    /** 一单走到 status（1 待付车费 … 5 服务中，10 完成） */
    String order(int status, Map<String, String> customer) {
        // Each step runs once status reaches its threshold, so steps add up: order(3, …) takes,
        // pays the fare and arrives. A status with no step of its own, such as 6, ends where the
        // one below it does.
        String no = take(customer).getOrderNo();
        if (status >= 2) server.payFare(no, "请快点");
        if (status >= 3) api.arriveDestination(me.getToken(), no).toBlocking().first();
        if (status >= 4) {
            AdmitServeListBean admit = new AdmitServeListBean();
            admit.setOrderNo(no);
            // Two projects with quantity 1 are submitted, one with code "-1" and price "20", which
            // the check list later shows in etPrice.
            admit.setRescueProjectList(Arrays.asList(new AdmitServeListBean.AdmitProject("102", 1), new AdmitServeListBean.AdmitProject("-1", "20", 1)));
            assertEquals(0, api.submitServeOrder(me.getToken(), admit).toBlocking().first().getCode());
        }
        if (status >= 5) server.payService(no, "微信支付");
        if (status >= 10) api.serveFinishB(me.getToken(), no).toBlocking().first();
        return no;
    }

    /** RescueOrderListActivity 打开一单时所取的详情 */
    CommonOrderBean detail(String no) {
        return api.getRescueOrderDetail(me.getToken(), no).toBlocking().first().getMap();
    }

    /** 下一个打开的界面须为 cls，如系统那样创建它 */
    <T extends Activity> T next(Class<T> cls) {
        // The start may come after a server reply, so it is polled for before being taken.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the screen through create, start and resume; the controller is kept for
        // closeAll.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** 如系统那样运行刚启动的 WebSocketService */
    void runStartedSocket() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), intent.getComponent().getClassName());
        services.add(Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1));
    }

    /** 司机移动后，位置经第二个 WebSocket 带着接收者（客户手机号）到了服务器 */
    void positionReachesServer(double lon, double lat, String reciver) {
        shadowOf(locationManager).simulateLocation(fix(lon, lat));
        // Matching both the receiver and the new longitude ensures this is the fix just simulated,
        // not an earlier position.
        waitUntil(() -> {
            JsonObject p = server.position(me.getUsername());
            return p != null && reciver.equals(p.get("reciver").getAsString())
                    && String.valueOf(lon).equals(p.getAsJsonArray("position").get(0).getAsString());
        });
    }

    /** 列表滑到第 position 行（含表头），排好后的该行 */
    static View row(RecyclerView rv, int position) {
        // Pending work is run before scrolling and again after it, so the row is laid out and has
        // a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 等待车费：客户信息、打电话、听语音、看照片；客户付出车费（推送 52002）后位置经第二个 WebSocket 发回，可前往目的地 */
    @Test
    public void waitForCarFare() {
        String voice = file("voice.amr");
        // The voice URL is given an 8000 ms duration, shown as "8s" below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(8000, 0));
        CommonOrderBean order = take(customer("name", "张先生", "mobile", "13700001111", "voice", voice,
                "faultPicture", file("img1.png") + "," + file("img2.png")));
        WaitCarFareActivity.actionStart(app, order);
        WaitCarFareActivity w = next(WaitCarFareActivity.class);
        assertEquals("张先生", w.tvUserName.getText().toString());
        assertEquals("8s", w.tvDuration.getText().toString());
        click(w.findViewById(R.id.ll_audio));
        assertTrue(w.ivAudio.isSelected());
        click(w.findViewById(R.id.iv_phone));
        assertEquals("tel:13700001111", shadowOf(app).getNextStartedActivity().getDataString());
        // Clicking position 1 opens the gallery at the second of two photos, hence "2/2".
        w.gvPhoto.performItemClick(null, 1, 1);
        assertEquals("2/2", next(ImageGalleryActivity.class).tvPosition.getText().toString());

        // Paying the fare pushes to the app, which changes the button to the go-to-place text and
        // starts a socket service.
        server.payFare(order.getOrderNo(), "请快点");
        waitUntil(() -> w.tvSure.getText().toString().equals(w.getString(R.string.r_go_place)));
        runStartedSocket();
        // The position now carries the customer's mobile as its receiver.
        positionReachesServer(116.41, 39.905, "13700001111");
        click(w.tvSure);
        assertEquals(order.getOrderNo(), ((CommonOrderBean) next(GoDestinationActivity.class).getIntent().getSerializableExtra("data")).getOrderNo());
    }

    /** 前往客户：地图上从司机到客户的驾车路线，导航带着两端，位置发回；到达后服务器进入检修，打开检修单 */
    @Test
    public void goToCustomer() {
        String no = order(2, customer("mobile", "13700002222"));
        GoDestinationActivity.actionStart(app, detail(no));
        GoDestinationActivity g = next(GoDestinationActivity.class);
        runStartedSocket();
        // The route is drawn once the driving route comes back. It runs from the driver's latitude
        // 39.90 to the customer's longitude 116.45.
        waitUntil(() -> !g.mMapView.getMap().getPolylines().isEmpty());
        List<LatLng> route = g.mMapView.getMap().getPolylines().get(0).getPoints();
        assertEquals(39.90, route.get(0).latitude, 1e-9);
        assertEquals(116.45, route.get(route.size() - 1).longitude, 1e-9);
        positionReachesServer(116.42, 39.91, "13700002222");

        click(g.findViewById(R.id.tv_right));
        NavigationActivity n = next(NavigationActivity.class);
        waitUntil(() -> n.mAMapNaviView.getRoute() != null);
        // Navigation gets two points, the driver first and the customer second.
        assertEquals(39.90, n.mAMapNaviView.getRoute().get(0).getLatitude(), 1e-9);
        assertEquals(39.92, n.mAMapNaviView.getRoute().get(1).getLatitude(), 1e-9);
        click(g.findViewById(R.id.tv_start_check));
        next(CheckListActivity.class);
        // Starting the check moves the order to status 3 on the server and stops the socket
        // service.
        assertEquals(3, detail(no).getStatus());
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** 检修单：订单所要的服务已选上并合计；提交后客户付服务费（推送 52004），打开服务中 */
    @Test
    public void submitCheckList() {
        String no = order(3, null);
        CheckListActivity.actionStart(app, detail(no));
        CheckListActivity c = next(CheckListActivity.class);
        waitUntil(() -> c.mAdapter != null);
        assertEquals("￥180.0", c.tvTotal.getText().toString());//搭电 80 + 换胎 100
        click(c.tvSure);
        // Submitting changes the button to the waiting-for-payment text.
        waitUntil(() -> "等待对方支付".equals(c.tvSure.getText().toString()));

        server.payService(no, "微信支付");
        InServiceActivity s = next(InServiceActivity.class);
        // Index 1 is the order's second service.
        assertEquals("换胎", s.mAdapter.getData().get(1).getProject());
        // The server's line totals add up to the same 180.
        assertEquals(180, detail(no).getOrderDetail().stream().mapToDouble(i -> Double.parseDouble(i.getTotalPrice())).sum(), 1e-9);
    }

    /** 服务中：完成后服务器结单；评价客户：未选星级有提示，星级、标签、留言提交后服务器存下 */
    @Test
    public void finishAndRateCustomer() throws Exception {
        String no = order(5, null);
        InServiceActivity.actionStart(app, detail(no));
        click(next(InServiceActivity.class).findViewById(R.id.tv_finish));
        RescueCommentActivity r = next(RescueCommentActivity.class);
        assertEquals(10, detail(no).getStatus());
        // The income shown is the server's order total followed by 元.
        assertEquals(detail(no).getTotal() + "元", r.tvIncome.getText().toString());
        click(r.findViewById(R.id.tv_sure));
        // Submitting with no star chosen only shows a hint.
        assertEquals("请选择服务星级", ShadowToast.getTextOfLatestToast());

        // Row 4 of the star list is the fifth star, stored as grade 5. Flow-layout children 0 and
        // 2 are the two tags checked below.
        click(row(r.rvStar, 4));
        click(r.mFlowLayout.getChildAt(0));
        click(r.mFlowLayout.getChildAt(2));
        r.etComment.setText("配合很好");
        click(r.findViewById(R.id.tv_sure));
        waitUntil(r::isFinishing);
        // The stored rating is read with a raw form POST to the order-info endpoint and taken from
        // the map object of the reply.
        String body = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/app/useBCenter/userBCenterOrderInfo")
                .post(new FormBody.Builder().add("token", me.getToken()).add("orderNo", no).build()).build()).execute().body().string();
        JsonObject map = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("map");
        assertEquals(5, map.get("bcGrade").getAsInt());
        assertEquals("[\"态度好\",\"描述准确\"]", map.get("bcComments").getAsString());
        assertEquals("配合很好", map.get("bcEvaluate").getAsString());
    }

    /** 救援订单：未完成与已完成分节；已完成的一单打开详情，有合计、照片与“我要评价”，照片在图库中看 */
    @Test
    public void rescueOrders() {
        // One completed order with two photos and one order waiting for the fare.
        String done = order(10, customer("faultPicture", file("img1.png") + "," + file("img2.png")));
        order(1, null);
        RescueOrderListActivity l = start(RescueOrderListActivity.class, new Intent(app, RescueOrderListActivity.class));
        // The four items are the unfinished header, the unfinished order, the completed header and
        // the completed order, so row 3 is the completed one.
        waitUntil(() -> l.orderAdapter.getData().size() == 4);
        assertEquals("未完成订单", l.orderAdapter.getItem(0).header);
        assertEquals("已完成订单", l.orderAdapter.getItem(2).header);
        click(row(l.rvList, 3));
        CompletedOrderDetailActivity d = next(CompletedOrderDetailActivity.class);
        assertEquals("订单号：" + done, d.tvOrderNo.getText().toString());
        // Both the total and the fare part come from the server's detail.
        assertEquals("合计：￥" + detail(done).getTotal() + "（含出车费￥" + detail(done).getOutFee() + "）", d.tvTotal.getText().toString());
        assertEquals("我要评价", ((TextView) d.findViewById(R.id.tv_right)).getText().toString());
        // Clicking position 0 opens the gallery at the first of two photos.
        d.gvPhoto.performItemClick(null, 0, 0);
        assertEquals("1/2", next(ImageGalleryActivity.class).tvPosition.getText().toString());
    }

    /** 检修单合计：加、减服务项；其他费用只留两位小数；清空后归零 */
    @Test
    public void checkListTotal() {
        CheckListActivity.actionStart(app, detail(order(3, null)));
        CheckListActivity c = next(CheckListActivity.class);
        waitUntil(() -> c.mAdapter != null);
        click(row(c.rvList, 4).findViewById(R.id.iv_plus));//送油 +60
        click(row(c.rvList, 2).findViewById(R.id.iv_minus));//搭电 -80
        // The list starts at ￥180.0 with the order's two services, so 180 + 60 − 80 = 160.
        assertEquals("￥160.0", c.tvTotal.getText().toString());
        c.etPrice.setText("12.345");
        // Input past two decimals is cut, not rounded: 12.345 becomes 12.34, and the total becomes
        // 160 + 12.34 = 172.34.
        assertEquals("12.34", c.etPrice.getText().toString());
        assertEquals("￥172.34", c.tvTotal.getText().toString());
        click(c.ivDel);
        // The delete icon clears the fee and every quantity, so the total is zero and row 2's
        // count is 0.
        assertEquals("￥0.0", c.tvTotal.getText().toString());
        assertEquals(0, c.mAdapter.getItem(2).getNum());
    }

    /** 已提交的检修单（状态 4）显示所报的项与合计、不可改；客户要求重新报价（推送 53003）后可改，再次提交 */
    @Test
    public void requoteReopensCheckList() {
        String no = order(4, null);//搭电 80 + 其他 20
        CheckListActivity.actionStartFromAdmited(app, detail(no));
        CheckListActivity c = next(CheckListActivity.class);
        waitUntil(() -> c.mAdapter != null);
        // Opened in the submitted state, the list shows the submitted items, 80 + 20 = 100, and
        // the fee field is locked.
        assertEquals("￥100.0", c.tvTotal.getText().toString());
        assertEquals("20", c.etPrice.getText().toString());
        assertFalse(c.etPrice.isEnabled());
        // A requote push unlocks the list and turns the button back to the admit text.
        server.requote(no);
        waitUntil(() -> c.getString(R.string.admit).equals(c.tvSure.getText().toString()));
        assertTrue(c.etPrice.isEnabled());
        click(c.tvSure);
        waitUntil(() -> "等待对方支付".equals(c.tvSure.getText().toString()));
        // Resubmitting leaves the order at status 4.
        assertEquals(4, detail(no).getStatus());
    }

    /** 订单列表中每个状态打开其界面（3 与 4 都是检修单，4 为已提交的） */
    @Test
    public void eachStateOpensItsScreen() {
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(1, WaitCarFareActivity.class);
        screens.put(2, GoDestinationActivity.class);
        screens.put(3, CheckListActivity.class);
        screens.put(4, CheckListActivity.class);
        screens.put(5, InServiceActivity.class);
        // Status 7 is what a cancel leaves; like 10, it opens the completed detail.
        screens.put(7, CompletedOrderDetailActivity.class);
        screens.put(10, CompletedOrderDetailActivity.class);
        // One order per status plus one cancelled gives 9 rows: two headers, five unfinished (1 to
        // 5) and two completed (10 and 7).
        for (int status : new int[]{1, 2, 3, 4, 5, 10}) order(status, null);
        server.cancel(order(1, null));
        RescueOrderListActivity l = start(RescueOrderListActivity.class, new Intent(app, RescueOrderListActivity.class));
        waitUntil(() -> l.orderAdapter.getData().size() == 9);
        for (int i = 0; i < 9; i++) {
            // Header rows open nothing and are skipped.
            if (l.orderAdapter.getItem(i).isHeader) continue;
            int status = l.orderAdapter.getItem(i).t.getStatus();
            click(row(l.rvList, i));
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(screens.get(status).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // Status 4 must set the static isAdmited flag, and status 3 must clear it.
            if (status == 3 || status == 4) assertEquals(status == 4, CheckListActivity.isAdmited);
        }
    }

    /** 订单分页：未完成的在第一页，已完成的每页 20 单，滑到底加载下一页，没有更多时停止 */
    @Test
    public void ordersLoadPageByPage() {
        order(1, null);
        // One unfinished order and 22 cancelled ones, which count as completed.
        for (int i = 0; i < 22; i++) server.cancel(order(1, null));
        RescueOrderListActivity l = start(RescueOrderListActivity.class, new Intent(app, RescueOrderListActivity.class));
        waitUntil(() -> l.orderAdapter.getData().size() == 23);//两个表头 + 1 + 20
        // Position 23 is the load-more row after the last item; bringing it into view asks for
        // page 2.
        row(l.rvList, 23);
        // Page 2 holds the last two cancelled orders, 25 items in all, and the load-more row after
        // them reports no more.
        waitUntil(() -> l.orderAdapter.getData().size() == 25
                && "没有更多数据了".equals(((TextView) row(l.rvList, 25)).getText().toString()));
    }
}
