// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds the RecyclerView field of WalletChooseOpenBankActivity when constructed and nulls it on
 * unbind, so mOpenBankRecycler must not be private.
 */
public class WalletChooseOpenBankActivity_ViewBinding<T extends WalletChooseOpenBankActivity> implements Unbinder {
  protected T target;

  public WalletChooseOpenBankActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws IllegalStateException naming mOpenBankRecycler if the id is missing from the layout
    // or the view is not a RecyclerView.
    target.mOpenBankRecycler = finder.findRequiredViewAsType(source, R.id.wallet_bank_list_recycler, "field 'mOpenBankRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOpenBankRecycler = null;

    this.target = null;
  }
}
