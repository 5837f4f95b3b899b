/*
 * Connects MsgDetailActivity's title text, time text and web view fields to views looked up by id
 * in the source, and releases them again. The constructor must run first; unbind nulls each field
 * and then the stored target, so a second unbind call throws.
 */
package com.zenrevex.b.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.b.R;

public class MsgDetailActivity_ViewBinding<T extends MsgDetailActivity> implements Unbinder {
  protected T target;

  public MsgDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMTitle = finder.findRequiredViewAsType(source, R.id.tv_m_title, "field 'tvMTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMTitle = null;
    target.tvTime = null;
    target.webView = null;

    this.target = null;
  }
}
