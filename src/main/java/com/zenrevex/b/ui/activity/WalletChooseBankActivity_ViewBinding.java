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
 * Binds only recyclerChooseCard, with no listeners, so unbind has a single field to null.
 */
public class WalletChooseBankActivity_ViewBinding<T extends WalletChooseBankActivity> implements Unbinder {
  protected T target;

  public WalletChooseBankActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if recycler_choose_card is absent from source or is not a support RecyclerView.
    target.recyclerChooseCard = finder.findRequiredViewAsType(source, R.id.recycler_choose_card, "field 'recyclerChooseCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is cleared last, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerChooseCard = null;

    this.target = null;
  }
}
