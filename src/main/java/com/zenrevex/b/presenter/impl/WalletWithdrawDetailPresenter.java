/*
 * Presenter bound to a WalletWithdrawDetailView that adds no behaviour, only passing its
 * constructor's lifecycle subscription to the base presenter.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.ui.view.WalletWithdrawDetailView;

public class WalletWithdrawDetailPresenter<V extends WalletWithdrawDetailView> extends BasePresenter<V> {
    public WalletWithdrawDetailPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
}
