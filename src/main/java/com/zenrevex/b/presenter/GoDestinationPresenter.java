/*
 * Declares reporting arrival for an order number with the token.
 */
package com.zenrevex.b.presenter;

public interface GoDestinationPresenter {
    void arriveDestination(String token, String orderNo);
}
