/*
 * Binds RecommendActivity's title bar and web view fields by id. Clicks on the back view reach the
 * activity's onClick through a debouncing listener. unbind clears the fields, detaches that
 * listener, and throws if called a second time.
 */
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept here so that unbind can remove the listener from that same view.
   */
  private View view2131230908;

  public RecommendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230908 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.webView = null;

    // Removing the listener releases the anonymous class's reference to target.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;

    this.target = null;
  }
}
