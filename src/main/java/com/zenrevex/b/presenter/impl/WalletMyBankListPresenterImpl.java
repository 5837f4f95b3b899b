/*
 * Manages the user's saved bank cards: listing them, marking one as default and releasing one. The
 * two change calls share one pattern. The server's message is shown first, and the view is asked
 * to refresh only when the code is the success code.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.WalletMyBankListPresenter;
import com.zenrevex.b.ui.view.WalletMyBankListView;

public class WalletMyBankListPresenterImpl extends BasePresenter<WalletMyBankListView> implements WalletMyBankListPresenter {
    public WalletMyBankListPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getMyBankList(String token) {
        invoke(mApiService.getMyBankList(token), new Callback<WalletMyBankListBean>() {
            @Override
            public void onResponse(WalletMyBankListBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    // The whole response goes to the view, not just the list inside it.
                    getView().getMyBankList(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void setDefaultCard(String token, String bid) {
        invoke(mApiService.setDefaultBankCard(token, bid), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                // The message is shown even on success. refreshView follows only for the success
                // code, so the view is told to reload only after the default has changed.
                getView().showToast(data.getMsg());
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().refreshView();
                }
            }
        });
    }

    @Override
    public void releaseCard(String token, String bid) {
        invoke(mApiService.releaseBankCard(token, bid), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                // Follows the same order as setDefaultCard: the message comes first, then
                // refreshView only when the release succeeded.
                getView().showToast(data.getMsg());
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().refreshView();
                }
            }
        });
    }


}
