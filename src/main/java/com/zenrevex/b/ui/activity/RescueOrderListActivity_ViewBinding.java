// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds only the rvList field, with no listeners, so unbind just nulls it.
 */
public class RescueOrderListActivity_ViewBinding<T extends RescueOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * target needs no final modifier, as nothing captures it.
   */
  public RescueOrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if rv_list is missing or not a support RecyclerView.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target becomes null at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
