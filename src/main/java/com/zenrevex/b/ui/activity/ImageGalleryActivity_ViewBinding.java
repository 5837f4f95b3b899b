// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the pager and position text; with no listeners, unbind has only fields to null.
 */
public class ImageGalleryActivity_ViewBinding<T extends ImageGalleryActivity> implements Unbinder {
  protected T target;

  /**
   * target is not final here because no anonymous listener captures it.
   */
  public ImageGalleryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view's class differs; mPager must be a
    // support ViewPager.
    target.mPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.tvPosition = null;

    this.target = null;
  }
}
