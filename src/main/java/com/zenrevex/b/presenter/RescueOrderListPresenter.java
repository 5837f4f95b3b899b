/*
 * Declares paged order list loading and fetching one order's detail.
 */
package com.zenrevex.b.presenter;

public interface RescueOrderListPresenter {
    void getOrderList(String token, int page);

    void getOrderDetail(String token, String orderNo);
}
