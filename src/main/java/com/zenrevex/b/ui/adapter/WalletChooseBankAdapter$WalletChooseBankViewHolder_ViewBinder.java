/*
 * Binder for WalletChooseBankViewHolder: bind builds the matching ViewBinding, which fills the
 * holder's view fields from the source, and returns it as the Unbinder.
 */
package com.zenrevex.b.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class WalletChooseBankAdapter$WalletChooseBankViewHolder_ViewBinder implements ViewBinder<WalletChooseBankAdapter.WalletChooseBankViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WalletChooseBankAdapter.WalletChooseBankViewHolder target, Object source) {
    return new WalletChooseBankAdapter$WalletChooseBankViewHolder_ViewBinding<>(target, finder, source);
  }
}
