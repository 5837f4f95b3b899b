/*
 * Starts the app the way the launcher does and checks the login screen. The launch intent must
 * name LoginActivity and its two input fields must be bound. Confirming with nothing entered must
 * show the username hint toast.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * 应用按清单启动：MyApp + 启动页 LoginActivity
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsLoginFormAndAsksForMobile() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so a change to the manifest is caught here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertNotNull(activity.etUsername);
        assertNotNull(activity.etPassword);

        // Nothing is typed, so the username hint is the answer expected from the form's checks.
        AppTestSupport.click(activity.findViewById(R.id.tv_sure));
        assertEquals(app.getString(R.string.username_hint), ShadowToast.getTextOfLatestToast());
    }
}
