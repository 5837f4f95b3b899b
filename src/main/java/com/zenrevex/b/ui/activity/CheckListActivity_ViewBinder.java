/*
 * Lets ButterKnife bind CheckListActivity: bind returns a new CheckListActivity_ViewBinding, which
 * wires the views when constructed and releases them in unbind.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckListActivity_ViewBinder implements ViewBinder<CheckListActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckListActivity target, Object source) {
    return new CheckListActivity_ViewBinding<>(target, finder, source);
  }
}
