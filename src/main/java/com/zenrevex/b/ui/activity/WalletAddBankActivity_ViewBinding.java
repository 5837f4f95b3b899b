/*
 * Binds WalletAddBankActivity's four edit fields, two text views and a layout, and routes clicks
 * on three views to the activity's onViewClicked method. The constructor looks up each view in
 * source through the Finder and attaches debouncing listeners. The clickable views are kept in
 * private fields so unbind can detach those listeners. unbind clears every field and may run only
 * once per instance.
 */
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;

// Generated code from Butter Knife. Do not modify!
public class WalletAddBankActivity_ViewBinding<T extends WalletAddBankActivity> implements Unbinder {
  protected T target;

  /**
   * View for R.id.wallet_choose_open_bank, also stored as mWalletArrow; kept here so unbind can
   * remove its listener.
   */
  private View view2131231212;

  /**
   * View for R.id.wallet_btn_add_card_confirm; it is click-only, so this is its sole reference.
   */
  private View view2131231208;

  /**
   * View for R.id.tv_wallet_get_code, also stored as tvWalletGetCode.
   */
  private View view2131231186;

  public WalletAddBankActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etWalletCardOwnerName = finder.findRequiredViewAsType(source, R.id.et_wallet_card_owner_name, "field 'etWalletCardOwnerName'", EditText.class);
    target.etWalletCardNumber = finder.findRequiredViewAsType(source, R.id.et_wallet_card_number, "field 'etWalletCardNumber'", EditText.class);
    target.etWalletPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_wallet_phone_number, "field 'etWalletPhoneNumber'", EditText.class);
    target.etWalletInputCode = finder.findRequiredViewAsType(source, R.id.et_wallet_input_code, "field 'etWalletInputCode'", EditText.class);
    // Fetched untyped so the same view serves both the tvWalletGetCode cast and the listener; all
    // three clickable views share onViewClicked, which must branch on the view's id.
    view = finder.findRequiredView(source, R.id.tv_wallet_get_code, "field 'tvWalletGetCode' and method 'onViewClicked'");
    target.tvWalletGetCode = finder.castView(view, R.id.tv_wallet_get_code, "field 'tvWalletGetCode'", TextView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddBankName = finder.findRequiredViewAsType(source, R.id.wallet_add_bank_name, "field 'mAddBankName'", TextView.class);
    // The mWalletArrow field is filled from R.id.wallet_choose_open_bank; castView throws at bind
    // time if that view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.wallet_choose_open_bank, "field 'mWalletArrow' and method 'onViewClicked'");
    target.mWalletArrow = finder.castView(view, R.id.wallet_choose_open_bank, "field 'mWalletArrow'", LinearLayout.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button has no field; only its listener is bound.
    view = finder.findRequiredView(source, R.id.wallet_btn_add_card_confirm, "method 'onViewClicked'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Same once-only guard: target is nulled at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etWalletCardOwnerName = null;
    target.etWalletCardNumber = null;
    target.etWalletPhoneNumber = null;
    target.etWalletInputCode = null;
    target.tvWalletGetCode = null;
    target.mAddBankName = null;
    target.mWalletArrow = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity alive.
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;

    this.target = null;
  }
}
