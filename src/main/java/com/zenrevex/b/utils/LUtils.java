/*
 * Sets this device's JPush alias; the fixed sequence value marks the request in JPush's result
 * callback.
 */
package com.zenrevex.b.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class LUtils {

    private static final int ALIAS_SEQUENCE = 1;

    /**
     * 以用户名作为极光推送的别名
     */
    public static void bindJpushAlise(Context context, String alias) {
        JPushInterface.setAlias(context, ALIAS_SEQUENCE, alias);
    }
}
