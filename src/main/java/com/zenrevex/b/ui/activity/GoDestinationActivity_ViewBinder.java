/*
 * Creates the binding that wires GoDestinationActivity's views to its fields and returns its
 * Unbinder for later release.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoDestinationActivity_ViewBinder implements ViewBinder<GoDestinationActivity> {
  @Override
  public Unbinder bind(Finder finder, GoDestinationActivity target, Object source) {
    return new GoDestinationActivity_ViewBinding<>(target, finder, source);
  }
}
