/*
 * Butter Knife calls bind to attach views to a WaitCarFareActivity; the method only builds the
 * matching ViewBinding, whose constructor does every lookup.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WaitCarFareActivity_ViewBinder implements ViewBinder<WaitCarFareActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WaitCarFareActivity target, Object source) {
    return new WaitCarFareActivity_ViewBinding<>(target, finder, source);
  }
}
