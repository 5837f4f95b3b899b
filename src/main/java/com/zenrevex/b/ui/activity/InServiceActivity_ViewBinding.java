// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the list and order-number fields and forwards clicks on tv_detail and tv_finish to the
 * activity's onClick.
 */
public class InServiceActivity_ViewBinding<T extends InServiceActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the click-only views so unbind can detach their listeners.
   */
  private View view2131231324;

  private View view2131231325;

  public InServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing rv_list or tv_order_sn, or one of the wrong class, throws before any listener is
    // attached.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    // Both views call the same onClick, so the activity distinguishes them by the view it
    // receives.
    view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvOrderSn = null;

    // The listeners capture target, so removing them stops the two views from referencing the
    // activity.
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;

    this.target = null;
  }
}
