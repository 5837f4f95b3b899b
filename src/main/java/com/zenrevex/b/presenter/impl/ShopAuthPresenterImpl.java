/*
 * Submits a shop certification form and, through its SelectTypePresenter parent, can also load a
 * type list. Because the parent's bound carries over, ShopAuthView must also be a view of
 * SelectTypeItem lists.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.ShopAuthPresenter;
import com.zenrevex.b.ui.view.ShopAuthView;

import okhttp3.RequestBody;

public class ShopAuthPresenterImpl extends SelectTypePresenter<ShopAuthView> implements ShopAuthPresenter {
    public ShopAuthPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void admitShopAuth(RequestBody body) {
        // The request body is built by the caller, so the form's field layout is decided outside
        // this class.
        invoke(mApiService.shopAuth(body), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().admitShopAuthSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }
}
