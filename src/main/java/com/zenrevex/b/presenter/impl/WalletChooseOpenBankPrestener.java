/*
 * Loads the list of banks where a card can be opened, using a token, for any
 * WalletChooseOpenBankView. It repeats chooseOpenBank from WalletAddMyBankPresenterImpl but keeps
 * the view type generic for subclasses.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.WalletOpenBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.WalletChooseOpenBankView;

public class WalletChooseOpenBankPrestener<V extends WalletChooseOpenBankView> extends BasePresenter<V> {

    public WalletChooseOpenBankPrestener(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getOpenBankList(String token) {
        invoke(mApiService.getOpenBank(token), new Callback<WalletOpenBankListBean>() {
            @Override
            public void onResponse(WalletOpenBankListBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    // On success only the map from the response is passed on. On failure the
                    // server's message is shown.
                    getView().getOpenBankList(data.getMap());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
