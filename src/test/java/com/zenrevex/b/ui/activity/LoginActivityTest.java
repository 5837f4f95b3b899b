/*
 * Checks the login screen against the server in three cases. A wrong password shows the server's
 * own message. A right one stores the user name and a token the server accepts, binds the push
 * alias and opens the main screen. An empty password is stopped locally with a hint.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 登录：经 HTTP 到替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    /**
     * Builds a fresh login screen, fills both fields and presses confirm, leaving callers to wait
     * for the outcome. The password widget is a compound view, so its EditText is found inside it
     * by id.
     */
    LoginActivity login(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etUsername.setText(mobile);
        ((EditText) activity.etPassword.findViewById(R.id.editText)).setText(password);
        AppTestSupport.click(activity.findViewById(R.id.tv_sure));
        return activity;
    }

    @Test
    public void wrongPasswordShowsServersMessage() {
        String mobile = AppTestSupport.register(AppTestSupport.newMobile(), "abc123");
        login(mobile, "abc999");
        // The toast text is the message the server sent back; it is polled for because the reply
        // arrives asynchronously.
        AppTestSupport.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rightPasswordSavesTokenAndOpensMain() {
        String mobile = AppTestSupport.register(AppTestSupport.newMobile(), "abc123");
        LoginActivity activity = login(mobile, "abc123");
        // Login finishes the screen once the reply is handled, so finishing is the signal that the
        // results below have been saved.
        AppTestSupport.waitUntil(activity::isFinishing);
        SPUtils sp = SPUtils.getInstance(activity);
        assertEquals(mobile, sp.getUserName());
        // The saved token must be one the server accepts, shown by code 0 from a user-info
        // request.
        assertEquals(0, AppTestSupport.api().getUserInfo(sp.getToken()).toBlocking().first().getCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The push alias is bound to the mobile number and kept in the private preferences file
        // named here.
        assertEquals(mobile, activity.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void emptyPasswordAsksForIt() {
        login("13900001111", "");
        // No wait is needed: the hint toast is shown before any request, and the number need not
        // be registered.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.psw_hint), ShadowToast.getTextOfLatestToast());
    }
}
