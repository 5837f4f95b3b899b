/*
 * Wires the views of an order detail screen into the activity's fields and sends clicks on three
 * of them to the activity's onClick, and unbind undoes all of it. The constructor looks up each
 * view by resource id through the Finder, which throws if a required view is absent, and keeps the
 * three clickable views so their listeners can be detached later. unbind may run only once: it
 * nulls target, so a second call throws.
 */
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.MyGridView;
import com.zenrevex.b.widget.MyListView;
import com.zenrevex.b.widget.TitleBar;

public class CompletedOrderDetailActivity_ViewBinding<T extends CompletedOrderDetailActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind checks it to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener, because target.tvSpread is nulled
   * on its own.
   */
  private View tvSpreadView;

  private View llAudioView;

  private View tvRightView;

  public CompletedOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.rvServe = finder.findRequiredViewAsType(source, R.id.rv_serve, "field 'rvServe'", RecyclerView.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvActualPay = finder.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    View view;
    // tv_spread is both a field and a click source, so it is fetched once as a plain View, cast
    // for the field, and that same View gets the listener.
    view = finder.findRequiredView(source, R.id.tv_spread, "field 'tvSpread' and method 'onClick'");
    target.tvSpread = finder.castView(view, R.id.tv_spread, "field 'tvSpread'", TextView.class);
    tvSpreadView = view;
    // The debouncing listener ignores clicks that arrive in quick succession. All three listeners
    // call the same onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llSay = finder.findRequiredViewAsType(source, R.id.ll_say, "field 'llSay'", LinearLayout.class);
    target.ivAudio = finder.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llPhoto = finder.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.gvPhoto = finder.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    target.lvDetail = finder.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", MyListView.class);
    // ll_audio has no field in the activity, so only this View reference is kept, for unbind.
    view = finder.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
    llAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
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
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvOrderNo = null;
    target.rvServe = null;
    target.tvTotal = null;
    target.tvCoupon = null;
    target.tvActualPay = null;
    target.tvPayType = null;
    target.tvSpread = null;
    target.llDetail = null;
    target.llSay = null;
    target.ivAudio = null;
    target.tvDuration = null;
    target.llPhoto = null;
    target.gvPhoto = null;
    target.lvDetail = null;

    // Listeners are removed before the references are dropped, so these views stop calling onClick
    // on an activity that has been unbound.
    tvSpreadView.setOnClickListener(null);
    tvSpreadView = null;
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // Cleared last, so any later unbind call fails the guard above.
    this.target = null;
  }
}
