// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Assigns the WebView field of WalletNoteActivity when constructed and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
public class WalletNoteActivity_ViewBinding<T extends WalletNoteActivity> implements Unbinder {
  protected T target;

  public WalletNoteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails with IllegalStateException naming mWalletNotes if the view is missing or is not a
    // WebView.
    target.mWalletNotes = finder.findRequiredViewAsType(source, R.id.wallet_webview_use_note, "field 'mWalletNotes'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWalletNotes = null;

    this.target = null;
  }
}
