/*
 * Backs the withdrawal screen: it sends a withdrawal order and loads the user's bank cards. Both
 * calls pass the token through invoke. Each success has its own view method, while failures show
 * the server's message.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.WalletBankPresenter;
import com.zenrevex.b.ui.view.WalletBankView;

public class WalletBankPresenterImpl extends BasePresenter<WalletBankView> implements WalletBankPresenter {
    public WalletBankPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void submitWithdrawOrder(String token, String withdrawAmount, String bankCardId) {
        // The amount is passed as a string exactly as given, so no formatting or range check
        // happens in this class.
        invoke(mApiService.submitWithdrawOrder(token, withdrawAmount, bankCardId), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().submitSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getDefaultCard(String token) {
        invoke(mApiService.getMyBankList(token), new Callback<WalletMyBankListBean>() {
            @Override
            public void onResponse(WalletMyBankListBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    // The request is the full card list from getMyBankList, and the entire
                    // response object reaches the view's getDefaultCard.
                    getView().getDefaultCard(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
