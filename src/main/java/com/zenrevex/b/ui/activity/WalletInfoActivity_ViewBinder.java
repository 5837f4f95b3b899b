/*
 * Binds the views of WalletInfoActivity through ButterKnife by returning a
 * WalletInfoActivity_ViewBinding built from the target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletInfoActivity_ViewBinder implements ViewBinder<WalletInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletInfoActivity target, Object source) {
    return new WalletInfoActivity_ViewBinding<>(target, finder, source);
  }
}
