/*
 * Tells the server, using the user token, that the order identified by orderNo has reached its
 * destination. Only a success code reaches the GoDestinationView, through
 * arriveDestinationSuccess.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.GoDestinationPresenter;
import com.zenrevex.b.ui.view.GoDestinationView;

public class GoDestinationPresenterImpl extends BasePresenter<GoDestinationView> implements GoDestinationPresenter {

    public GoDestinationPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void arriveDestination(String token, String orderNo) {
        invoke(mApiService.arriveDestination(token, orderNo), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                // There is no else branch, so any other code ends here. Nothing is toasted and the
                // view is not called, which means it gets no signal when the request fails.
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().arriveDestinationSuccess();
                }
            }
        });
    }
}
