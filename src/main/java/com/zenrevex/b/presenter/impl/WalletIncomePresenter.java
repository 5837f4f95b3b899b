/*
 * Presenter for a WalletIncomeView that adds nothing to the base presenter; its constructor only
 * forwards the lifecycle subscription.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.ui.view.WalletIncomeView;

public class WalletIncomePresenter<V extends WalletIncomeView> extends BasePresenter<V> {
    public WalletIncomePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
}
