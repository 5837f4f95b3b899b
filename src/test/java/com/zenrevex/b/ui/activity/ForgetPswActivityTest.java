/*
 * Drives the forgot-password flow end to end against the server. A registered account opens the
 * reset screen from login, requests a code and reads that code back from the server. It then sets
 * a new password and lands on the main screen. The final API calls confirm that only the new
 * password still logs in.
 */
package com.zenrevex.b.ui.activity;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.utils.SPUtils;
import com.zenrevex.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 忘记密码：发验证码、重设、登录进主页，经 HTTP 到替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.server();
    }

    @Test
    public void resetPasswordLogsInAndOpensMain() {
        String mobile = AppTestSupport.register(AppTestSupport.newMobile(), "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(login.findViewById(R.id.tv_forget_psw));
        // The reset screen is built from the exact intent the login screen started, so whatever
        // that intent carries is kept.
        ForgetPswActivity activity = Robolectric.buildActivity(ForgetPswActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        activity.etPhone.setText(mobile);
        AppTestSupport.click(activity.tvGetCode);
        // Waits for the code button to turn unclickable before reading back the code the server
        // issued for this number.
        AppTestSupport.waitUntil(() -> !activity.tvGetCode.isClickable());
        activity.etCode.setText(server.lastCode(mobile));
        RegisterActivityTest.type(activity.etPsw, "xyz789");
        RegisterActivityTest.type(activity.etSurePsw, "xyz789");
        AppTestSupport.click(activity.findViewById(R.id.tv_sure));
        AppTestSupport.waitForStarted(activity, MainActivity.class);
        assertEquals(mobile, SPUtils.getInstance(activity).getUserName());
        // Code 0 means the login succeeded; with the old password the code must be anything else.
        assertEquals(0, AppTestSupport.api().login(mobile, "xyz789").toBlocking().first().getCode());
        assertNotEquals(0, AppTestSupport.api().login(mobile, "abc123").toBlocking().first().getCode());
    }
}
