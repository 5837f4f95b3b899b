/*
 * Declares loading ads, starting and stopping work, fetching the profile, and taking or refusing
 * an order, with take passing lat and lon as strings.
 */
package com.zenrevex.b.presenter;

public interface MainPresenter {
    void getIndexAds();

    void startWork(String token);

    void stopWork(String token);

    void getPersonalInfo(String token);

    void takeOrder(String token, String orderNo, String lat, String lon);

    void refuseOrder(String token, String orderNo);
}
