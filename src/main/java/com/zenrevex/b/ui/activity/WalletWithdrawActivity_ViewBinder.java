/*
 * Supplies ButterKnife with a binding for a WalletWithdrawActivity by creating a
 * WalletWithdrawActivity_ViewBinding over the given finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletWithdrawActivity_ViewBinder implements ViewBinder<WalletWithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletWithdrawActivity target, Object source) {
    return new WalletWithdrawActivity_ViewBinding<>(target, finder, source);
  }
}
