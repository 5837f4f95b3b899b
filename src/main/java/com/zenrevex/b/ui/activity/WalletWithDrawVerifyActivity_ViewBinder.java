/*
 * Binds the views of WalletWithDrawVerifyActivity through ButterKnife by returning a new
 * WalletWithDrawVerifyActivity_ViewBinding built from the given target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletWithDrawVerifyActivity_ViewBinder implements ViewBinder<WalletWithDrawVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletWithDrawVerifyActivity target, Object source) {
    return new WalletWithDrawVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
