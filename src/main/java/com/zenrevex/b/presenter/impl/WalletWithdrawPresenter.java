/*
 * Presenter for any BaseView; it only forwards its constructor's lifecycle subscription to the
 * base presenter.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.http.LifeSubscription;

public class WalletWithdrawPresenter<V extends BaseView> extends BasePresenter<V> {
    public WalletWithdrawPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
}
