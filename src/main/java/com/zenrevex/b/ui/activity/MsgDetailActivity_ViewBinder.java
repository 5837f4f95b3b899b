/*
 * Creates the binding object that fills MsgDetailActivity's view fields from a source, returning
 * the Unbinder that later clears them.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgDetailActivity_ViewBinder implements ViewBinder<MsgDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgDetailActivity target, Object source) {
    return new MsgDetailActivity_ViewBinding<>(target, finder, source);
  }
}
