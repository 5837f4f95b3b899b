/*
 * Adapts the activity's binding to ButterKnife's ViewBinder interface: bind constructs a
 * RescueOrderListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RescueOrderListActivity_ViewBinder implements ViewBinder<RescueOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, RescueOrderListActivity target, Object source) {
    return new RescueOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
