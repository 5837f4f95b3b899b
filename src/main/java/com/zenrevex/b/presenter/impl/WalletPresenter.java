/*
 * Fetches wallet details for a token and hands the user map from the response to any
 * WalletInfoView. The view type is generic so subclasses can reuse getWalletInfo with a wider
 * view.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.WalletInfoBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.WalletInfoView;

public class WalletPresenter<V extends WalletInfoView> extends BasePresenter<V> {

    public WalletPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getWalletInfo(String token) {
        invoke(mApiService.getWalletInfo(token), new Callback<WalletInfoBean>() {
            @Override
            public void onResponse(WalletInfoBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    // Only the user map inside the response reaches the view. No other field of
                    // WalletInfoBean is read here.
                    getView().getWalletInfo(data.getUsermap());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
