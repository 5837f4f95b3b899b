/*
 * ButterKnife binder for RescueCommentActivity; bind returns a RescueCommentActivity_ViewBinding
 * that wires the target and later serves as its Unbinder.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RescueCommentActivity_ViewBinder implements ViewBinder<RescueCommentActivity> {
  @Override public Unbinder bind(Finder finder, RescueCommentActivity target, Object source) {
    return new RescueCommentActivity_ViewBinding<>(target, finder, source);
  }
}
