/*
 * Supplies ButterKnife with a binding for a WalletWithdrawDetailActivity by creating its
 * WalletWithdrawDetailActivity_ViewBinding from the given finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletWithdrawDetailActivity_ViewBinder implements ViewBinder<WalletWithdrawDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletWithdrawDetailActivity target, Object source) {
    return new WalletWithdrawDetailActivity_ViewBinding<>(target, finder, source);
  }
}
