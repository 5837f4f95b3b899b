/*
 * Loads a page of rescue orders or one order's detail for a RescueOrderView. Unlike the other
 * presenters here, neither callback checks the response code. Whenever onResponse runs, the
 * payload goes straight to the view.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.RescueOrderDetailBean;
import com.zenrevex.b.bean.RescueOrderListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.RescueOrderListPresenter;
import com.zenrevex.b.ui.view.RescueOrderView;

public class RescueOrderListPresenterImpl extends BasePresenter<RescueOrderView> implements RescueOrderListPresenter {
    public RescueOrderListPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getOrderList(String token, int page) {
        // The page size is fixed by ApiConst.PAGE_LIMIT, and the caller only chooses the page
        // number. Loading more rows means calling again with the next page.
        invoke(mApiService.getRescueOrderList(token, page, ApiConst.PAGE_LIMIT), new Callback<RescueOrderListBean>() {
            @Override
            public void onResponse(RescueOrderListBean data) {
                // Only the list inside the response reaches the view. The code and message are not
                // read.
                mView.getOrderListSuccess(data.getMapList());
            }
        });
    }

    @Override
    public void getOrderDetail(String token, String orderNo) {
        invoke(mApiService.getRescueOrderDetail(token, orderNo), new Callback<RescueOrderDetailBean>() {
            @Override
            public void onResponse(RescueOrderDetailBean data) {
                mView.getOrderDetailSuccess(data.getMap());
            }
        });
    }
}
