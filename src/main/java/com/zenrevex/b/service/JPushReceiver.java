/*
 * Converts the text of each received custom-message broadcast with WebSocketService.toEvent and
 * posts the result to the default EventBus. Broadcasts with another action, or without the message
 * extra, do nothing.
 */
package com.zenrevex.b.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的自定义消息（客户支付出车费 52002、支付服务费 52004、重新报价 53003），
 * 与 WebSocket 消息一样以 PublicEventBean 发到 EventBus
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && message != null) {
            EventBus.getDefault().post(WebSocketService.toEvent(message));
        }
    }
}
