/*
 * Lets ButterKnife bind CompletedOrderDetailActivity: bind returns a new
 * CompletedOrderDetailActivity_ViewBinding built from the target, finder and source, which does
 * the view wiring.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompletedOrderDetailActivity_ViewBinder implements ViewBinder<CompletedOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CompletedOrderDetailActivity target, Object source) {
    return new CompletedOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
