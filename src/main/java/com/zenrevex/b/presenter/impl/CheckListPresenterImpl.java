/*
 * Submits a service order, built by the caller as an AdmitServeListBean, together with the user
 * token. A response code equal to ApiConst.SUCCESS_CODE calls admitServeSuccess on the
 * CheckListView. Any other code shows the server's message as a toast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.bean.AdmitServeListBean;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.CheckListPresenter;
import com.zenrevex.b.ui.view.CheckListView;

public class CheckListPresenterImpl extends SelectTypePresenter<CheckListView> implements CheckListPresenter {
    public CheckListPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void admitServe(String token, AdmitServeListBean admitServeListBean) {
        // The bean is passed to submitServeOrder unchanged; no fields are checked or filled in
        // here.
        invoke(mApiService.submitServeOrder(token, admitServeListBean), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().admitServeSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }
}
