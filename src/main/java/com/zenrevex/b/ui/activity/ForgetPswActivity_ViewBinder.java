/*
 * Builds the binding that wires ForgetPswActivity's views to its fields; the caller keeps the
 * returned Unbinder to release them later.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPswActivity_ViewBinder implements ViewBinder<ForgetPswActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPswActivity target, Object source) {
    return new ForgetPswActivity_ViewBinding<>(target, finder, source);
  }
}
