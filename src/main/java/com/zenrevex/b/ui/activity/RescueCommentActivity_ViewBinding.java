/*
 * Connects a RescueCommentActivity to its layout: the constructor finds each view by id and
 * assigns it to the matching activity field, failing with the quoted field name if a required view
 * is absent, and routes clicks on tv_sure to the activity's onClick. unbind reverses this by
 * nulling the fields and removing the click listener, and it can run only once per binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class RescueCommentActivity_ViewBinding<T extends RescueCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View tvSureView;

  public RescueCommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStar = finder.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvPlateNumber = finder.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.rvStar = finder.findRequiredViewAsType(source, R.id.rv_star, "field 'rvStar'", RecyclerView.class);
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    View view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // The debouncing listener ignores a click arriving before the previous one is re-enabled, so a
    // fast double tap on submit reaches onClick once.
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
    // A second call throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvStar = null;
    target.tvIncome = null;
    target.tvPlateNumber = null;
    target.rvStar = null;
    target.mFlowLayout = null;
    target.etComment = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
