/*
 * Creates the binding object for PointActivity, returning it as the Unbinder that later releases
 * that activity's bound views.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointActivity_ViewBinder implements ViewBinder<PointActivity> {
  @Override
  public Unbinder bind(Finder finder, PointActivity target, Object source) {
    return new PointActivity_ViewBinding<>(target, finder, source);
  }
}
