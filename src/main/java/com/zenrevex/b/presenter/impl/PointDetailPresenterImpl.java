/*
 * Loads one page of point-detail records for the token's user, with the page size fixed at
 * ApiConst.PAGE_LIMIT. On success, the result goes to refreshView of a BaseDataView typed as
 * List<PointDetailBean.PointDetailItem>. Otherwise the server message is shown as a toast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.PointDetailBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.BaseDataView;

import java.util.List;

public class PointDetailPresenterImpl extends BasePresenter<BaseDataView<List<PointDetailBean.PointDetailItem>>> implements PointDetailPresenter {

    public PointDetailPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getPointDeatail(String token, int page) {
        invoke(mApiService.getPointDetail(token, page, ApiConst.PAGE_LIMIT), new Callback<PointDetailBean>() {
            @Override
            public void onResponse(PointDetailBean info) {
                if (info.getCode()==ApiConst.SUCCESS_CODE) {
                    // The view's type parameter fixes getResultMap's value as the item list that
                    // refreshView receives.
                    getView().refreshView(info.getResultMap());
                }else{
                    getView().showToast(info.getMsg());
                }
            }
        });
    }
}
