/*
 * A started service that holds one WebSocket at a time. onStartCommand connects only when no
 * socket exists. Incoming text is parsed and posted to EventBus, and BCarPositionBean events
 * posted on EventBus are sent out as JSON. The socket field is cleared when the server closes or
 * the connection fails, so the next start reconnects.
 */
package com.zenrevex.b.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zenrevex.b.app.MyApp;
import com.zenrevex.b.bean.BCarPositionBean;
import com.zenrevex.b.bean.event.PublicEventBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.utils.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSocket 长连接：连接 ApiConst.CURRENT_WS_URL，发送车辆位置，
 * 收到的每条消息（{"code":..,"msg":".."}）以 PublicEventBean 发到 EventBus
 */
public class WebSocketService extends Service {
    private final OkHttpClient client = new OkHttpClient();
    private volatile WebSocket webSocket;//主线程与 OkHttp 的读线程共用

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here is what routes BCarPositionBean posts to sendPosition; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (webSocket == null) {
            Request request = new Request.Builder().url(MyApp.mapUrl(ApiConst.CURRENT_WS_URL)).build();
            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, String text) {
                    // Posted from OkHttp's reader thread, not the main thread.
                    EventBus.getDefault().post(toEvent(text));
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    // Code 1000 is the normal WebSocket closure, echoed back to complete the
                    // server's close handshake.
                    socket.close(1000, null);
                    webSocket = null;//服务器关闭了连接，下次启动服务时重连
                }

                @Override
                public void onFailure(WebSocket socket, Throwable t, Response response) {
                    webSocket = null;//连接断开，下次启动服务时重连
                }
            });
        }
        // NOT_STICKY: if the system kills the service it is not recreated, so a reconnect waits
        // for the next explicit start.
        return START_NOT_STICKY;
    }

    /**
     * 服务器的消息 {"code":..,"msg":".."} 转为 PublicEventBean（推送消息也经此转换）
     */
    public static PublicEventBean toEvent(String text) {
        return JsonUtil.parseJsonToBean(text, PublicEventBean.class);
    }

    /**
     * 发送车辆当前位置
     */
    @Subscribe
    public void sendPosition(BCarPositionBean carPositionBean) {
        // Positions posted while no socket is open are dropped, not queued.
        if (webSocket != null) {
            webSocket.send(JsonUtil.parseBeanToJson(carPositionBean));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
