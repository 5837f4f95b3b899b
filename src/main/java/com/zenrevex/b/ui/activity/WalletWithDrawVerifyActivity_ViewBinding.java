// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds no fields; it only sends tv_sure clicks to the activity's onClick and removes that
 * listener on unbind.
 */
public class WalletWithDrawVerifyActivity_ViewBinding<T extends WalletWithDrawVerifyActivity> implements Unbinder {
  protected T target;

  private View view2131231173;

  public WalletWithDrawVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no tv_sure; the string names onClick in that
    // message.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131231173 = view;
    // Drops a tap that arrives before the listener's reset, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no target fields to clear, so no local copy of target is taken; a second unbind
    // still throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231173.setOnClickListener(null);
    view2131231173 = null;

    this.target = null;
  }
}
