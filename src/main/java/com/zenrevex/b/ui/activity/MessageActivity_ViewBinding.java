// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the title bar, the swipe-refresh container and the list, with no click listeners, so
 * unbind only nulls fields.
 */
public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * target is not final since nothing captures it.
   */
  public MessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    // mSwipeRefresh must be a support SwipeRefreshLayout and rvList a support RecyclerView, or the
    // lookup throws before later fields are set.
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.mSwipeRefresh = null;
    target.rvList = null;

    this.target = null;
  }
}
