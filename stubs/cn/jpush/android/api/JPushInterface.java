// Stand-in for the JPush SDK (cn.jpush.android.api, not served): keeps the alias on the device instead of registering it with the push server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    static final String PREFS = "jpush_stand_in";

    /**
     * 设置别名；sequence 为调用方用来对应回调的序号
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .apply();
    }
}
