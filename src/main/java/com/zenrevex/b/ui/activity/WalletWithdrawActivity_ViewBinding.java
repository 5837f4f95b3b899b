/*
 * Binds WalletWithdrawActivity's bank-card, amount, button and title views from the layout into
 * the activity's fields. It also sends clicks on the add-card container, the default-card
 * container and the withdraw button to the activity's onViewClicked. The constructor does every
 * lookup at once through ButterKnife's Finder, which fails with the quoted field description if a
 * required id is missing or has the wrong type. unbind reverses this by clearing the fields,
 * detaching the three click listeners and dropping the target, so it can run only once.
 */
package com.zenrevex.b.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;

public class WalletWithdrawActivity_ViewBinding<T extends WalletWithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * Only views that got a click listener are kept here, so that unbind can detach them; the other
   * bound views need no such reference.
   */
  private View view2131231204;

  private View view2131231213;

  private View view2131231209;

  public WalletWithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBankCover = finder.findRequiredViewAsType(source, R.id.item_iv_withdraw_bank_cover, "field 'mBankCover'", ImageView.class);
    target.mBankName = finder.findRequiredViewAsType(source, R.id.item_tv_withdraw_bank_name, "field 'mBankName'", TextView.class);
    target.itemWithdrawCardType = finder.findRequiredViewAsType(source, R.id.item_withdraw_card_type, "field 'itemWithdrawCardType'", TextView.class);
    target.itemIvArrow = finder.findRequiredViewAsType(source, R.id.item_iv_arrow, "field 'itemIvArrow'", ImageView.class);
    target.mBankNum = finder.findRequiredViewAsType(source, R.id.item_tv_bank_card_number, "field 'mBankNum'", TextView.class);
    target.walletIvAddBank = finder.findRequiredViewAsType(source, R.id.wallet_iv_add_bank, "field 'walletIvAddBank'", ImageView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field and
    // also be given the listener; the description names both the field and the method for error
    // messages.
    view = finder.findRequiredView(source, R.id.wallet_add_bank_container, "field 'mAddCardContainer' and method 'onViewClicked'");
    target.mAddCardContainer = finder.castView(view, R.id.wallet_add_bank_container, "field 'mAddCardContainer'", LinearLayout.class);
    view2131231204 = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a burst of taps
    // calls onViewClicked once; all three listeners call the same method, which tells them apart
    // by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_default_card_container, "field 'mDefaultCardContainer' and method 'onViewClicked'");
    target.mDefaultCardContainer = finder.castView(view, R.id.wallet_default_card_container, "field 'mDefaultCardContainer'", ConstraintLayout.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputAmount = finder.findRequiredViewAsType(source, R.id.wallet_et_withdraw_amount, "field 'mInputAmount'", EditText.class);
    target.walletWithdrawServedBankName = finder.findRequiredViewAsType(source, R.id.wallet_withdraw_served_bank_name, "field 'walletWithdrawServedBankName'", TextView.class);
    target.mAvaliavbleAmount = finder.findRequiredViewAsType(source, R.id.wallet_tv_withdraw_number, "field 'mAvaliavbleAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.wallet_btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
    target.mBtnWithdraw = finder.castView(view, R.id.wallet_btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBankCover = null;
    target.mBankName = null;
    target.itemWithdrawCardType = null;
    target.itemIvArrow = null;
    target.mBankNum = null;
    target.walletIvAddBank = null;
    target.mAddCardContainer = null;
    target.mDefaultCardContainer = null;
    target.mInputAmount = null;
    target.walletWithdrawServedBankName = null;
    target.mAvaliavbleAmount = null;
    target.mBtnWithdraw = null;
    target.wTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;

    this.target = null;
  }
}
