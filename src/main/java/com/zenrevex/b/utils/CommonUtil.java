/*
 * Static helpers: one places a phone call and one hides the soft keyboard.
 */
package com.zenrevex.b.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

public class CommonUtil {

    /**
     * 直接拨打电话（需CALL_PHONE权限）
     */
    public static void startCallPhone(Context context, String phone) {
        // ACTION_CALL dials at once; if CALL_PHONE is not granted, startActivity throws
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 隐藏软键盘
     */
    public static void hindSoftKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, whichever view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
