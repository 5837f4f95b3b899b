/*
 * Butter Knife binder that creates InServiceActivity_ViewBinding to attach InServiceActivity's
 * annotated views and click handler.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InServiceActivity_ViewBinder implements ViewBinder<InServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, InServiceActivity target, Object source) {
    return new InServiceActivity_ViewBinding<>(target, finder, source);
  }
}
