/*
 * Covers registration. registerAs walks from the login screen to the registration screen, asks the
 * local server for an SMS code, reads that code back from the server, fills the form and accepts
 * the chosen role's agreement; ShopAuthActivityTest reuses it. The other tests check the toast
 * each form check gives, in order, and the password rule in StringUtil.isPsw. They also check that
 * a registered driver ends up logged in, with name, token and push alias stored, and is sent on to
 * car authentication.
 */
package com.zenrevex.b.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.utils.SPUtils;
import com.zenrevex.b.utils.StringUtil;
import com.zenrevex.b.utils.dialog.AgreementDialog;
import com.zenrevex.b.widget.ClearHideTextLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 注册：验证码与倒计时、表单检查的次序、密码规则、协议弹窗，经 HTTP 到替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    /**
     * The custom layout wraps its EditText, so the inner view with id editText is the one typed
     * into.
     */
    static void type(ClearHideTextLayout layout, String text) {
        ((EditText) layout.findViewById(R.id.editText)).setText(text);
    }

    /**
     * 从登录页进注册页，向服务器要验证码，填好表单，点 button（司机或门店），在协议弹窗里看到该角色的协议并同意（随后注册、登录）
     */
    static RegisterActivity registerAs(int button, String mobile) throws Exception {
        // Starts from the login screen, so the intent that registration receives is the one the
        // app itself builds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(login.findViewById(R.id.tv_register));
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        activity.etPhone.setText(mobile);
        AppTestSupport.click(activity.tvGetCode);
        // Both agreement texts must have arrived before a role button is pressed, and the
        // unclickable code button means the countdown has begun, so the code request has gone out
        // before lastCode is read.
        AppTestSupport.waitUntil(() -> !activity.tvGetCode.isClickable() && activity.carAgreement != null && activity.shopAgreement != null);
        // lastCode returns the code the server issued for this number, standing in for reading the
        // SMS.
        activity.etCode.setText(AppTestSupport.server().lastCode(mobile));
        type(activity.etPsw, "abc123");
        type(activity.etSurePsw, "abc123");
        // The prefix check below treats any button other than tv_service_car as the shop role.
        AppTestSupport.click(activity.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement is loaded into the dialog's WebView as data, so its text is read from the
        // last loadDataWithBaseURL call.
        String agreement = shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(agreement, agreement.startsWith(button == R.id.tv_service_car ? "救援车主" : "救援门店"));
        // Agreeing starts registration and login asynchronously, so callers wait for the next
        // screen rather than checking at once.
        AppTestSupport.click(dialog.findViewById(R.id.tv_agree));
        return activity;
    }

    @Test
    public void driverRegistersLogsInAndGoesOnToCarAuth() throws Exception {
        String mobile = AppTestSupport.newMobile();
        RegisterActivity activity = registerAs(R.id.tv_service_car, mobile);
        // A driver is sent on to CarAuthActivity, while a shop goes to ShopAuthActivity.
        AppTestSupport.waitForStarted(activity, CarAuthActivity.class);
        SPUtils sp = SPUtils.getInstance(activity);
        assertEquals(mobile, sp.getUserName());
        assertEquals(4, sp.getRole());
        // Code 0 for getUserInfo with the stored token shows that the server accepts the token
        // saved at login.
        assertEquals(0, AppTestSupport.api().getUserInfo(sp.getToken()).toBlocking().first().getCode());
        assertEquals(mobile, activity.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
        // The countdown started when the code was requested is still running: 5\d matches 50 to 59
        // seconds left, so fewer than ten seconds have passed.
        AppTestSupport.waitUntil(() -> activity.tvGetCode.getText().toString().matches("5\\ds后重新获取"));
        assertFalse(activity.tvGetCode.isClickable());
    }

    @Test
    public void formStopsAtItsFirstMissingOrBadField() {
        // Built without an intent, so every field starts empty.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppTestSupport.click(activity.tvGetCode);
        // Even the code button checks the phone field first.
        assertEquals(activity.getString(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        // Step i fills one more field, then the station button is pressed and toast i must name
        // the next missing or bad field; for example, step 3 sets the password to 123456, which is
        // all digits, so the rule message shows, and step 4 replaces it with abc123.
        Runnable[] fill = {() -> {}, () -> activity.etPhone.setText("13900009999"), () -> activity.etCode.setText("123456"),
                () -> type(activity.etPsw, "123456"), () -> type(activity.etPsw, "abc123"), () -> type(activity.etSurePsw, "abc124")};
        String[] toasts = {activity.getString(R.string.phone_hint), activity.getString(R.string.code_hint), "请输入密码",
                "密码应为6-16位的字母和数字组合", "请输入确认密码", "密码不一致"};
        for (int i = 0; i < fill.length; i++) {
            fill[i].run();
            AppTestSupport.click(activity.findViewById(R.id.tv_service_station));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // No dialog opens while any check fails.
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        type(activity.etSurePsw, "abc123");
        // With the confirmation matching, the driver button gets past every check and opens the
        // agreement.
        AppTestSupport.click(activity.findViewById(R.id.tv_service_car));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    @Test
    public void passwordIsSixToSixteenLettersAndDigitsMixed() {
        // Both lengths at the ends of the 6 to 16 range, each mixing letters and digits.
        assertTrue(StringUtil.isPsw("abc123"));
        assertTrue(StringUtil.isPsw("A1b2C3d4E5f6G7h8"));
        // Rejected in turn: digits only, letters only, 5 characters, 17 characters, a space, a
        // symbol, and non-ASCII letters.
        for (String bad : new String[]{"123456", "abcdef", "ab12c", "A1b2C3d4E5f6G7h8i", "abc 123", "abc12!", "密码abc123"}) {
            assertFalse(bad, StringUtil.isPsw(bad));
        }
    }
}
