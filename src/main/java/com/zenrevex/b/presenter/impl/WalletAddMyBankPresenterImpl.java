/*
 * Adds a bank card and loads the list of opening banks for a WalletChooseOpenBankView. The card
 * request only reports the server's message. The bank list follows the usual pattern: the data
 * goes to the view on success, and the message is shown otherwise.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.WalletOpenBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.WalletAddBankCardPresenter;
import com.zenrevex.b.ui.view.WalletChooseOpenBankView;

public class WalletAddMyBankPresenterImpl extends BasePresenter<WalletChooseOpenBankView> implements WalletAddBankCardPresenter {
    public WalletAddMyBankPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addBankCard(String code, String mobile, String name, String cardNumber, int bankDeposit, String token) {
        // Uses the same endpoint and arguments as confirmAddBank in WalletAddBankPresenterImpl.
        // Here, though, the view gets only the message, whatever the code, and no success
        // callback.
        invoke(mApiService.addMyBankCard(code, mobile, name, cardNumber, bankDeposit, token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void chooseOpenBank(String token) {
        invoke(mApiService.getOpenBank(token), new Callback<WalletOpenBankListBean>() {
            @Override
            public void onResponse(WalletOpenBankListBean data) {
                // The bank map goes to getOpenBankList only on success. Otherwise only the
                // server's message is shown.
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().getOpenBankList(data.getMap());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
