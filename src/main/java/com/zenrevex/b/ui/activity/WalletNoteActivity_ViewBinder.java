/*
 * Binds the views of WalletNoteActivity through ButterKnife by returning a
 * WalletNoteActivity_ViewBinding built from the target, finder and source.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletNoteActivity_ViewBinder implements ViewBinder<WalletNoteActivity> {
  @Override
  public Unbinder bind(Finder finder, final WalletNoteActivity target, Object source) {
    return new WalletNoteActivity_ViewBinding<>(target, finder, source);
  }
}
