/*
 * Handles ButterKnife binding for a ShopAuthActivity by building a ShopAuthActivity_ViewBinding
 * from the given finder and source and returning it as the Unbinder.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopAuthActivity_ViewBinder implements ViewBinder<ShopAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopAuthActivity target, Object source) {
    return new ShopAuthActivity_ViewBinding<>(target, finder, source);
  }
}
