/*
 * Helpers shared by Robolectric tests. They provide one local test server per JVM and Retrofit
 * access to the app's API for setting up and checking server state. They also create and log in
 * accounts, click views, answer the system image picker, and wait for results that return to the
 * main thread after background requests. server() must run before register, which reads codes from
 * the server.
 */
package com.zenrevex.b;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.api.ApiService;
import com.zenrevex.b.utils.SPUtils;
import com.zenrevex.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用：本机的替身服务器（应用经 zenrevex.server 指向它）、注册登录、等待网络回调
 */
public final class AppTestSupport {
    private static StandInServer server;
    /**
     * Appended to a fixed prefix, so the first number is 13900001000 and the next 13900001001.
     */
    private static int mobileSeq = 1000;

    /**
     * 启动替身服务器并设置 zenrevex.server；须在应用创建前调用（@BeforeClass）
     */
    public static StandInServer server() throws IOException {
        if (server == null) {
            // Port 0 is passed, and the real port is read back through port() for the system
            // property.
            server = StandInServer.start(0);
        }
        // Set on every call, even when the server is already running.
        System.setProperty("zenrevex.server", "127.0.0.1:" + server.port());
        return server;
    }

    /**
     * 应用自己的接口，直连替身服务器
     */
    public static ApiService api() {
        // A new client on each call, using the app's base URL constants; the RxJava adapter
        // returns Observables that tests block on with toBlocking.
        return new Retrofit.Builder()
                .baseUrl(ApiConst.BASE_SERVER_URL + ApiConst.URL_COMMON)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * 每次一个新手机号
     */
    public static String newMobile() {
        return "1390000" + (mobileSeq++);
    }

    /**
     * 在服务器上注册一个司机（role 4）
     */
    public static String register(String mobile, String password) {
        api().sendRegisterCode(mobile).toBlocking().first();
        // The verification code is read back from the server's record of the last code it sent to
        // this number; any result code other than 0 fails the test.
        assertEquals(0, api().register(mobile, password, password, server.lastCode(mobile), ApiConst.B_PERSONAL_USER)
                .toBlocking().first().getCode());
        return mobile;
    }

    /**
     * 注册并登录一个新司机，登录信息如 LoginActivity 那样存入 SPUtils
     */
    public static LoginBean.LoginItem loggedIn() {
        String mobile = register(newMobile(), "abc123");
        LoginBean bean = api().login(mobile, "abc123").toBlocking().first();
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        // Cleared first so nothing from an earlier test's login remains.
        sp.clear();
        sp.saveLoginInfo(bean.getReslut());
        return bean.getReslut();
    }

    /**
     * 点击；前后都跑完主线程消息（ButterKnife 的防连点在主线程上恢复）
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 点选图入口，以 count 张本机图片答复 Android 自带的选图界面（ACTION_GET_CONTENT）：一张放 data，多张放 ClipData
     */
    public static void pickPhotos(Activity activity, View entry, int count) throws IOException {
        click(entry);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent answer = new Intent();
        // With count 2, i = 0 creates the ClipData with the first file and i = 1 adds the second;
        // count 0 answers with an empty intent.
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png");
            Files.write(file.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4H8wAAAOnAVMn1K8bAAAAAElFTkSuQmCC"));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (count == 1) {
                answer.setData(item.getUri());
            } else if (i == 0) {
                answer.setClipData(new ClipData(null, new String[]{"image/png"}, item));
            } else {
                answer.getClipData().addItem(item);
            }
        }
        // Delivered as the activity's onActivityResult with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
    }

    /**
     * 等到最近启动的界面是 cls（通常在网络回调之后），取出并返回它的 Intent
     */
    public static Intent waitForStarted(Activity activity, Class<?> cls) {
        waitUntil(() -> {
            // peek leaves the intent queued, so it is only consumed once it names cls.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * 跑主线程消息直到条件成立（请求在 io 线程，结果回到主线程）
     */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                // The sleep gives background request threads time to post their results.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // An exception thrown by the condition fails the wait at once instead of being
            // retried.
            throw new AssertionError(e);
        }
        fail("等待超时");
    }
}
