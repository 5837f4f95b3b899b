/*
 * Takes a logged-in driver from the main screen's avatar into the personal info screen, changes
 * the photo, sex and nickname, then logs out. Server state is read back through the API after each
 * change. Robolectric does not pass results between separately built activities, so the test
 * forwards them by hand.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.UserInfoBean;
import com.zenrevex.b.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 个人信息：从主页头像进入，换头像（multipart）、性别、昵称，主页回来刷新；退出登录先收车
 */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    UserInfoBean.User onServer(String token) {
        // Fetches fresh on every call so that waitUntil can poll the server.
        return AppTestSupport.api().getUserInfo(token).toBlocking().first().getUserc();
    }

    @Test
    public void headSexNicknameThenLogout() throws Exception {
        LoginBean.LoginItem user = AppTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.iv_headImg));
        // Kept so the info screen's result can be handed back to main later.
        Intent open = shadowOf(main).getNextStartedActivity();
        BaseInfoActivity info = Robolectric.buildActivity(BaseInfoActivity.class, open).setup().get();
        // The screen fills its fields after a network reply, so the test waits for the nickname.
        AppTestSupport.waitUntil(() -> user.getNickname().equals(info.tvUsername.getText().toString()));
        assertEquals(user.getMobile(), info.tvMobile.getText().toString());

        AppTestSupport.pickPhotos(info, info.findViewById(R.id.ll_head), 1);
        // Polls until the server has recorded the uploaded photo.
        AppTestSupport.waitUntil(() -> onServer(user.getToken()).getHead_picture() != null);

        AppTestSupport.click(info.findViewById(R.id.ll_sex));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_female));
        AppTestSupport.waitUntil(() -> "女".equals(info.tvSex.getText().toString()));

        AppTestSupport.click(info.findViewById(R.id.ll_nickname));
        Intent edit = shadowOf(info).getNextStartedActivity();
        ChangeInfoActivity change = Robolectric.buildActivity(ChangeInfoActivity.class, edit).setup().get();
        assertEquals(user.getNickname(), change.etInfo.getText().toString());
        change.etInfo.setText("老王");
        AppTestSupport.click(change.findViewById(R.id.tv_save));
        AppTestSupport.waitUntil(change::isFinishing);
        // Hands the nickname screen's result to the info screen, which must show the new name at
        // once.
        shadowOf(info).receiveResult(edit, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("老王", info.tvUsername.getText().toString());
        assertEquals("女", onServer(user.getToken()).getSex());

        // Main then reloads the user, which is why its nickname is awaited rather than asserted.
        shadowOf(main).receiveResult(open, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        AppTestSupport.waitUntil(() -> "老王".equals(main.tvUsername.getText().toString()));

        AppTestSupport.click(info.findViewById(R.id.tv_logout));
        AppTestSupport.waitForStarted(info, LoginActivity.class);

        // Logout must clear the saved token.
        assertEquals("", SPUtils.getInstance(info).getToken());
    }
}
