/*
 * Lets a lifecycle owner take RxJava Subscriptions it will manage.
 */
package com.zenrevex.b.http;

import rx.Subscription;

/**
 * 结合生命周期管理的subscription的绑定
 */

public interface LifeSubscription {

    void bindSubscription(Subscription subscription);
}
