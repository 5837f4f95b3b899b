/*
 * Loads the wallet instruction text for any WalletNoteView. On success the setting value goes to
 * getWalletNote, and otherwise the server's message goes to showToast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.WalletNoteBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.WalletNoteView;

public class WalletNotePresenter<V extends WalletNoteView> extends BasePresenter<V> {
    public WalletNotePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getWalletNote() {
        // No token is sent, unlike the other wallet requests here.
        invoke(mApiService.getWalletInstruction(), new Callback<WalletNoteBean>() {
            @Override
            public void onResponse(WalletNoteBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().getWalletNote(data.getSettingValue());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
