/*
 * Binds the views of WalletChooseBankActivity through ButterKnife by returning a
 * WalletChooseBankActivity_ViewBinding built from the target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletChooseBankActivity_ViewBinder implements ViewBinder<WalletChooseBankActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletChooseBankActivity target, Object source) {
    return new WalletChooseBankActivity_ViewBinding<>(target, finder, source);
  }
}
