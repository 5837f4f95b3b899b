// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Assigns four views to WalletInfoActivity fields and sends clicks on three views to one
 * onViewClicked, which gets the clicked view and so must tell the three apart itself.
 */
public class WalletInfoActivity_ViewBinding<T extends WalletInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep each clickable view so that unbind can remove its listener; the local
   * variable view is reused for each lookup.
   */
  private View view2131231361;

  private View view2131231363;

  private View view2131231365;

  public WalletInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.mMyBalance = finder.findRequiredViewAsType(source, R.id.wallet_tv_my_balance, "field 'mMyBalance'", TextView.class);
    target.mWalletIncomeSum = finder.findRequiredViewAsType(source, R.id.tv_wallet_income_sum, "field 'mWalletIncomeSum'", TextView.class);
    target.mWalletWithdrawAmount = finder.findRequiredViewAsType(source, R.id.tv_wallet_withdraw_amount, "field 'mWalletWithdrawAmount'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is absent; the string puts the
    // method name in that message.
    view = finder.findRequiredView(source, R.id.wallet_income_container, "method 'onViewClicked'");
    view2131231361 = view;
    // DebouncingOnClickListener drops a click that comes before its reset, posted to the main
    // thread, has run. That reset is shared by all such listeners, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_withdraw_container, "method 'onViewClicked'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wallet_withdraw, "method 'onViewClicked'");
    view2131231365 = view;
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
    // The first unbind sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.mMyBalance = null;
    target.mWalletIncomeSum = null;
    target.mWalletWithdrawAmount = null;

    // Removing each listener drops the anonymous listener's hold on the activity; these fields are
    // set only between construction and unbind.
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;

    this.target = null;
  }
}
