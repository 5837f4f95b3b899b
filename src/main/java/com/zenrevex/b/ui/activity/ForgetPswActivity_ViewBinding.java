/*
 * Fills the phone, code and password fields of ForgetPswActivity from its layout and routes clicks
 * on the get-code and confirm views to its onClick. unbind reverses this, and it may run only
 * once.
 */
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.ClearEditText;
import com.zenrevex.b.widget.ClearHideTextLayout;

public class ForgetPswActivity_ViewBinding<T extends ForgetPswActivity> implements Unbinder {
  /**
   * Non-null until unbind, which uses it to detect a second call.
   */
  protected T target;

  private View tvGetCodeView;

  private View tvSureView;

  public ForgetPswActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    View view;
    // tv_get_code is both a field and a click source, so one lookup feeds the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPsw = finder.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", ClearHideTextLayout.class);
    target.etSurePsw = finder.findRequiredViewAsType(source, R.id.et_psw_sure, "field 'etSurePsw'", ClearHideTextLayout.class);
    // tv_sure has no field, only a listener, so just the View is kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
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
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPsw = null;
    target.etSurePsw = null;

    // Detaching the listeners keeps these views from invoking onClick after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    // Set last, so any later unbind call fails the check above.
    this.target = null;
  }
}
