/*
 * Binds the views of WalletChooseOpenBankActivity through ButterKnife by returning a new
 * WalletChooseOpenBankActivity_ViewBinding built from the given target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletChooseOpenBankActivity_ViewBinder implements ViewBinder<WalletChooseOpenBankActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletChooseOpenBankActivity target, Object source) {
    return new WalletChooseOpenBankActivity_ViewBinding<>(target, finder, source);
  }
}
