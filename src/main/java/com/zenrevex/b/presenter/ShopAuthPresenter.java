/*
 * Declares submitting a shop authentication request body.
 */
package com.zenrevex.b.presenter;

import okhttp3.RequestBody;

public interface ShopAuthPresenter {
    void admitShopAuth(RequestBody body);
}
