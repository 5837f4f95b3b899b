/*
 * Posts an already encoded form string synchronously through one shared OkHttp client. It returns
 * the body text, or null on a status outside 2xx or an IOException.
 */
package com.zenrevex.b.utils;

import android.util.Log;

import com.zenrevex.b.app.MyApp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 钱包明细的表单请求，在后台线程调用
 */
public class WalletHttpUtils {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 以表单形式提交params（如 token=xx&a=b），返回响应内容，失败时返回null
     */
    public static String doPost(String url, String params) {
        Request request = new Request.Builder()
                .url(MyApp.mapUrl(url))
                .post(RequestBody.create(FORM, params))
                .build();
        // try-with-resources closes the response on every path, including the early return. On the
        // main thread Android throws NetworkOnMainThreadException, which is not an IOException and
        // so is not caught here.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                return response.body().string();
            }
        } catch (IOException e) {
            Log.e("WalletHttpUtils", "post failed: " + url, e);
        }
        return null;
    }

    public interface CallBack {
        void onRequestComplete(String result);
    }
}
