/*
 * Rx Subscriber base that passes each emitted item to onResponse, does nothing on completion and
 * only logs errors, so subclasses override onError to react to failures.
 */
package com.zenrevex.b.http.utils;

import android.util.Log;

import rx.Subscriber;

/**
 * 请求回调：onResponse 收到数据，onCompleted/onError 可按需重写
 */
public abstract class Callback<T> extends Subscriber<T> {

    public abstract void onResponse(T data);

    @Override
    public void onNext(T data) {
        onResponse(data);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("Callback", "请求失败", e);
    }
}
