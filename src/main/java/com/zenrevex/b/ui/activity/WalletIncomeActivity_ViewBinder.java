/*
 * Binds the views of WalletIncomeActivity through ButterKnife by returning a
 * WalletIncomeActivity_ViewBinding built from the target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletIncomeActivity_ViewBinder implements ViewBinder<WalletIncomeActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletIncomeActivity target, Object source) {
    return new WalletIncomeActivity_ViewBinding<>(target, finder, source);
  }
}
