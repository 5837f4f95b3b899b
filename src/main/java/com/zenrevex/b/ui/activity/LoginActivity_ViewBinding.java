// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.ClearEditText;
import com.zenrevex.b.widget.ClearHideTextLayout;
import com.zenrevex.b.widget.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the title bar and the two credential inputs, and forwards clicks on tv_forget_psw,
 * tv_register and tv_sure to the activity's onClick.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a click-only view for unbind; the activity stores none of
   * them.
   */
  private View view2131231329;

  private View view2131231328;

  private View view2131231173;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    // etPassword is bound as ClearHideTextLayout rather than an EditText, so the view under
    // et_password must be of that class or this lookup throws.
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearHideTextLayout.class);
    // All three listeners call one onClick, so the activity has only the passed view to branch on.
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "method 'onClick'");
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view2131231328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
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
    // A second unbind throws here, since this.target becomes null only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.etUsername = null;
    target.etPassword = null;

    // Removing the listeners drops the captured target reference held by each view.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;

    this.target = null;
  }
}
