// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds five views of WalletWithdrawDetailActivity. The start time, end time and search views are
 * stored in fields and also send clicks to onViewClicked; the recycler and the empty view are only
 * stored.
 */
public class WalletWithdrawDetailActivity_ViewBinding<T extends WalletWithdrawDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each field holds the same object as the matching target field. It is kept apart so that unbind
   * can still remove the listener after the target fields are nulled.
   */
  private View view2131231371;

  private View view2131231372;

  private View view2131231373;

  public WalletWithdrawDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. findRequiredView throws
    // IllegalStateException if the id is missing, and castView throws it if the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.wallet_tv_start_time, "field 'mStartTimeText' and method 'onViewClicked'");
    target.mStartTimeText = finder.castView(view, R.id.wallet_tv_start_time, "field 'mStartTimeText'", TextView.class);
    view2131231371 = view;
    // All three listeners call the same onViewClicked with the clicked view, so start time, end
    // time and search clicks all reach one method; a tap that comes before the debounce reset is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_tv_end_time, "field 'mEndTimeTxt' and method 'onViewClicked'");
    target.mEndTimeTxt = finder.castView(view, R.id.wallet_tv_end_time, "field 'mEndTimeTxt'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field bindings with no listener, so unbind only nulls them.
    target.walletCashDetailRecycler = finder.findRequiredViewAsType(source, R.id.wallet_cash_detail_recycler, "field 'walletCashDetailRecycler'", RecyclerView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.wallet_search_detail_container, "field 'mSearchContainer' and method 'onViewClicked'");
    target.mSearchContainer = finder.castView(view, R.id.wallet_search_detail_container, "field 'mSearchContainer'", LinearLayout.class);
    view2131231373 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these first does not matter to the listener removal below, which goes through the
    // separate view fields.
    target.mStartTimeText = null;
    target.mEndTimeTxt = null;
    target.walletCashDetailRecycler = null;
    target.mEmptyView = null;
    target.mSearchContainer = null;

    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;

    this.target = null;
  }
}
