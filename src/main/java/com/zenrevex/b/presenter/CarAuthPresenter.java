/*
 * Declares car type listing, the agreement for a role, and submitting, fetching or updating car
 * authentication.
 */
package com.zenrevex.b.presenter;

import okhttp3.RequestBody;

public interface CarAuthPresenter {
    void getCarTypeList();

    void getAgreement(int role);

    void admitCarAuth(RequestBody body);

    void getCarAuthInfo(String token);

    void updateCarAuth(RequestBody body);
}
