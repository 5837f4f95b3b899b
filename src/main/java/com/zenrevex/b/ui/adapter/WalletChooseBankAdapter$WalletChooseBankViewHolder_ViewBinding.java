/*
 * Fills a WalletChooseBankViewHolder's view fields by finding each required view by id in the
 * source and casting it to the field's type, and unbind clears them again. The Finder's
 * description string names the field, so a missing or wrongly typed view fails with a message
 * naming the field. The binding keeps the target only until unbind; a second unbind throws, so
 * bind and unbind must be paired once each.
 */
package com.zenrevex.b.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WalletChooseBankAdapter$WalletChooseBankViewHolder_ViewBinding<T extends WalletChooseBankAdapter.WalletChooseBankViewHolder> implements Unbinder {
  protected T target;

  public WalletChooseBankAdapter$WalletChooseBankViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all seven ids with these view types
    // or construction fails.
    target.mBankContainer = finder.findRequiredViewAsType(source, R.id.wallet_bank_container, "field 'mBankContainer'", SwipeMenuLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.item_tv_withdraw_select_bank_name, "field 'name'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.item_tv_select_bank_card_number, "field 'number'", TextView.class);
    target.defaultTxt = finder.findRequiredViewAsType(source, R.id.item_tv_default, "field 'defaultTxt'", TextView.class);
    target.cover = finder.findRequiredViewAsType(source, R.id.item_iv_withdraw_select_bank_cover, "field 'cover'", ImageView.class);
    target.mDefaultBtn = finder.findRequiredViewAsType(source, R.id.wallet_item_set_default, "field 'mDefaultBtn'", TextView.class);
    target.mReleaseBtn = finder.findRequiredViewAsType(source, R.id.wallet_text_release_bank_card, "field 'mReleaseBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the views so they can be released with
    // the row.
    target.mBankContainer = null;
    target.name = null;
    target.number = null;
    target.defaultTxt = null;
    target.cover = null;
    target.mDefaultBtn = null;
    target.mReleaseBtn = null;

    this.target = null;
  }
}
