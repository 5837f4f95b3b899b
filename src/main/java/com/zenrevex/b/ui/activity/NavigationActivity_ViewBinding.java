/*
 * Fills NavigationActivity's navigation map view field with the view found by id in the source,
 * and clears that field on unbind.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.navi.AMapNaviView;
import com.zenrevex.b.R;

public class NavigationActivity_ViewBinding<T extends NavigationActivity> implements Unbinder {
  protected T target;

  public NavigationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mAMapNaviView = finder.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so this check makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAMapNaviView = null;

    this.target = null;
  }
}
