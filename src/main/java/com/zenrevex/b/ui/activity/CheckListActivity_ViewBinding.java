/*
 * Wires a CheckListActivity to its layout: the constructor finds eight views in source by id,
 * stores each in a field of the target, and sends clicks on the delete image and the confirm text
 * to target.onClick. unbind undoes this once; a second call throws.
 */
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;

public class CheckListActivity_ViewBinding<T extends CheckListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_del view after its field on the target is nulled, so unbind can still remove its
   * click listener.
   */
  private View view2131230915;

  private View view2131231173;

  public CheckListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    // The untyped lookup is used here because the same view is needed both for the typed field and
    // for attaching the listener.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view2131230915 = view;
    // Both clickable views share the activity's single onClick, so that method must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131231173 = view;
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
    // A null target means unbind already ran; throwing here avoids calling setOnClickListener on
    // the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvRemark = null;
    target.tvOrderSn = null;
    target.ivDel = null;
    target.rvList = null;
    target.etPrice = null;
    target.tvTotal = null;
    target.tvSure = null;

    // Removing the listeners drops their references to the target, so a view that lives longer
    // cannot keep the activity reachable.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;

    this.target = null;
  }
}
