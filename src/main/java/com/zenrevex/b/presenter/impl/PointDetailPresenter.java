/*
 * Declares one request for a page of point details, given a token and page number.
 */
package com.zenrevex.b.presenter.impl;

public interface PointDetailPresenter {
    void getPointDeatail(String token, int page);
}
