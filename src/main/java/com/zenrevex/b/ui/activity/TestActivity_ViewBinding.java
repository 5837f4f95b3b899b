/*
 * Binds TestActivity's two view fields with required, type-checked lookups of tv_test and
 * recycler; unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.b.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTest = finder.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTest = null;
    target.recycler = null;

    this.target = null;
  }
}
