// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.Object;
import java.lang.Override;

public final class BaseInfoActivity_ViewBinder implements ViewBinder<BaseInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseInfoActivity target, Object source) {
    // Builds the binding immediately, so every view lookup and listener attachment happens inside
    // this call; the returned Unbinder is what later releases them.
    return new BaseInfoActivity_ViewBinding<>(target, finder, source);
  }
}
