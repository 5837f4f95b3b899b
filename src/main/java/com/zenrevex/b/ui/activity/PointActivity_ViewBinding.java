// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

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
 * Binds the tvPoint field and forwards clicks on tv_right, ll_detail and ll_away to the activity's
 * onClick.
 */
public class PointActivity_ViewBinding<T extends PointActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a click-only view for unbind to detach; none is stored on the
   * activity.
   */
  private View view2131231470;

  private View view2131231299;

  private View view2131231343;

  public PointActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if tv_point is missing or not a TextView, before any listener is attached.
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // All three views share one onClick, so the activity separates them by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_away, "method 'onClick'");
    view2131231343 = view;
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
    // A second unbind throws here because this.target is cleared only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPoint = null;

    // Removing each listener drops the view's captured reference to the activity.
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;

    this.target = null;
  }
}
