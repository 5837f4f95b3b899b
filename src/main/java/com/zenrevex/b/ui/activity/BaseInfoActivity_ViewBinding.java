// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds four display fields on the activity and routes clicks from four other views to its
 * onClick; unbind reverses both steps.
 */
public class BaseInfoActivity_ViewBinding<T extends BaseInfoActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next three view fields exist only so unbind can remove their listeners; the
   * activity holds no field for these views.
   */
  private View view2131231265;

  private View view2131231267;

  private View view2131231269;

  private View view2131231272;

  public BaseInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A lookup throws if the id is absent from source or the view is not of the given class, and
    // the quoted text names the member in that error; fields bound before the failure stay set on
    // target.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // All four views call the same target.onClick, so the activity can tell them apart only
    // through the view it receives.
    view = finder.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view2131231272 = view;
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
    // Because this.target is cleared only at the end, a second unbind call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvMobile = null;

    // The listeners capture target, so detaching them keeps these views from holding the activity
    // after unbind.
    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;

    this.target = null;
  }
}
