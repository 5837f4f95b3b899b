/*
 * Butter Knife calls bind to attach views to a WalletAddBankActivity; the method only builds the
 * matching ViewBinding, whose constructor does every lookup.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WalletAddBankActivity_ViewBinder implements ViewBinder<WalletAddBankActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WalletAddBankActivity target, Object source) {
    return new WalletAddBankActivity_ViewBinding<>(target, finder, source);
  }
}
