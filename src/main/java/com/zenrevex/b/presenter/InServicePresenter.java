/*
 * Declares finishing the service for an order, by token and order number.
 */
package com.zenrevex.b.presenter;

public interface InServicePresenter {
    void serveFinish(String token, String orderNo);
}
