/*
 * ButterKnife binder for RegisterSuccessActivity; bind returns a
 * RegisterSuccessActivity_ViewBinding that wires the target and later serves as its Unbinder.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterSuccessActivity_ViewBinder implements ViewBinder<RegisterSuccessActivity> {
  @Override public Unbinder bind(Finder finder, RegisterSuccessActivity target, Object source) {
    return new RegisterSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
