// Stand-in for the UMeng share SDK (com.umeng.socialize, not served): no platform app is opened; the share
// reports onStart, then (on the main thread, as when the platform returns) onResult to its listener; the device keeps
// the last share (platform, url) in the shared preferences "umeng_share_stand_in".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    void doShare(Context context, SHARE_MEDIA platform, UMWeb web, UMShareListener listener) {
        context.getSharedPreferences("umeng_share_stand_in", Context.MODE_PRIVATE).edit()
                .putString("platform", platform.name())
                .putString("url", web.toUrl())
                .apply();
        pendingPlatform = platform;
        pendingListener = listener;
        listener.onStart(platform);
        handler.post(() -> finishShare(true));
    }

    /**
     * 分享平台返回：取消时回调onCancel，否则回调onResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        finishShare(resultCode != Activity.RESULT_CANCELED);
    }

    private void finishShare(boolean success) {
        UMShareListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            if (success) {
                listener.onResult(pendingPlatform);
            } else {
                listener.onCancel(pendingPlatform);
            }
        }
    }

    /**
     * 释放未完成分享的回调
     */
    public void release() {
        pendingListener = null;
    }
}
