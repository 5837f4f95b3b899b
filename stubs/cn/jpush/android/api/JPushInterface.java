// Stand-in for the JPush SDK (cn.jpush.android.api, not served): keeps the alias on the device; when the system property
// zenrevex.server (host:port, the setting that points the app at the stand-in server) is set, it holds a WebSocket to
// ws://<zenrevex.server>/push?alias=<alias> and hands each text received to the app as JPush hands a custom message:
// the broadcast cn.jpush.android.intent.MESSAGE_RECEIVED to the app's package, the text in extra cn.jpush.android.MESSAGE.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class JPushInterface {

    static final String PREFS = "jpush_stand_in";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static WebSocket socket;

    /**
     * 设置别名；sequence 为调用方用来对应回调的序号
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        // sequence is unused and no alias result is reported, unlike JPush, which reports it with
        // this sequence.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .apply();
        String server = System.getProperty("zenrevex.server");
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        if (server == null || alias == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url("ws://" + server + "/push?alias=" + alias).build();
        socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                        .setPackage(app.getPackageName()).putExtra(EXTRA_MESSAGE, text);
                main.post(() -> app.sendBroadcast(intent));
            }
        });
    }
}
