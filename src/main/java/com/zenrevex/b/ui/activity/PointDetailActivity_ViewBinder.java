/*
 * Creates the binding object that fills PointDetailActivity's view fields, returning it as the
 * Unbinder used to release them later.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointDetailActivity_ViewBinder implements ViewBinder<PointDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PointDetailActivity target, Object source) {
    return new PointDetailActivity_ViewBinding<>(target, finder, source);
  }
}
