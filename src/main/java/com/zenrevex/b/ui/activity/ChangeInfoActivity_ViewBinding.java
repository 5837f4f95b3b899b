// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the etInfo field and forwards tv_save clicks to the activity's onClick.
 */
public class ChangeInfoActivity_ViewBinding<T extends ChangeInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_save view only so unbind can remove its listener; the activity keeps no field for
   * it.
   */
  private View view2131231287;

  public ChangeInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if et_info is absent or not a ClearEditText, before any listener is attached.
    target.etInfo = finder.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131231287 = view;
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

    target.etInfo = null;

    view2131231287.setOnClickListener(null);
    view2131231287 = null;

    this.target = null;
  }
}
