/*
 * Drives the points screens end to end under Robolectric against a local HTTP test server. A
 * logged-in user opens the main screen, follows the drawer's points entry to PointActivity, and
 * from there opens the points detail list and the usage-rule web page. Each hop goes through open,
 * which clicks a view, checks the intent that the click started and builds that activity from it.
 * startServer must run before the test so the app's requests have a server to reach.
 */
package com.zenrevex.b.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 积分：首页抽屉的积分（来自服务器的用户信息）、积分明细分页、使用规则页，经 HTTP 到替身服务器（注册奖励 10 积分）
 */
@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {
    /**
     * Runs once for the class, before any activity is built, because every screen here requests
     * data over HTTP as soon as it is set up.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    /** 点击 view，建起它启动的界面 */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> next) {
        AppTestSupport.click(from.findViewById(viewId));
        // getNextStartedActivity takes the queued intent off the list, so each click is matched
        // with the intent it launched; if nothing started, it is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so the built screen has already fired its first
        // requests when it is returned.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    @Test
    public void pointsDetailPagesAndRule() {
        AppTestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen fills the drawer from user info fetched asynchronously, so the test
        // polls until the 10-point reward shows before clicking through.
        AppTestSupport.waitUntil(() -> main.get().tvPoint.getText().toString().equals("积分：10"));
        PointActivity point = open(main.get(), R.id.tv_point, PointActivity.class);
        // The main screen is torn down once PointActivity exists, so the later steps run with only
        // the points screens alive.
        main.pause().stop().destroy();
        assertEquals("10", point.tvPoint.getText().toString());

        //明细：第一页一条，加载更多请求第二页，服务器没有更多
        PointDetailActivity detail = open(point, R.id.ll_detail, PointDetailActivity.class);
        // The load-more footer reads no-more-data only after the request for page two has come
        // back empty.
        AppTestSupport.waitUntil(() -> "没有更多数据了".equals(MessageActivityTest.loadMoreText(detail.rvList)));
        assertEquals(1, detail.pointDetailAdapter.getData().size());
        // text returns the first matching view in the hierarchy, which here is the only row.
        assertEquals("注册奖励", text(detail, R.id.tv_name));
        assertEquals("+10", text(detail, R.id.tv_integral));

        //使用规则：服务器给的 HTML，不带基址，不去任何地址
        WebViewActivity rule = open(point, R.id.tv_right, WebViewActivity.class);
        // The rule HTML arrives asynchronously, so the test polls until loadDataWithBaseURL has
        // been called on the WebView.
        AppTestSupport.waitUntil(() -> shadowOf(rule.webView).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(rule.webView).getLastLoadDataWithBaseURL();
        // The page data must equal exactly the setting value that the API returns, fetched here
        // directly through the blocking client.
        assertEquals(AppTestSupport.api().getPointUseRule().toBlocking().first().getSettingValue(), page.data);
        // A null base URL together with no loaded URL shows that the HTML was injected as data and
        // not navigated to.
        assertNull(page.baseUrl);
        assertNull(shadowOf(rule.webView).getLastLoadedUrl());
        assertEquals("使用规则", text(rule, R.id.tv_title));
    }

    /**
     * Casts the found view to TextView; a view with that id that is not a TextView throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
