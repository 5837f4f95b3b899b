/*
 * Creates the binding object for NavigationActivity, returning it as the Unbinder the caller keeps
 * to clear the bound view.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavigationActivity_ViewBinder implements ViewBinder<NavigationActivity> {
  @Override
  public Unbinder bind(Finder finder, NavigationActivity target, Object source) {
    return new NavigationActivity_ViewBinding<>(target, finder, source);
  }
}
