// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.youth.banner.Banner;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.MyDrawerLayout;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds fifteen activity fields and forwards clicks from twelve views to the activity's single
 * onClick; four views are both fields and click targets, and the other eight are click-only.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these twelve fields holds a clicked view so unbind can detach its listener, whether or
   * not the activity also keeps that view.
   */
  private View view2131231149;

  private View view2131231171;

  private View view2131230919;

  private View view2131231167;

  private View view2131230922;

  private View view2131230955;

  private View view2131230958;

  private View view2131230953;

  private View view2131230942;

  private View view2131230954;

  private View view2131231121;

  private View view2131231137;

  /**
   * target is final because each anonymous listener captures it.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // drawerLayout is bound as MyDrawerLayout, so the layout view under that id must be of that
    // class; any required lookup throws when its id is missing, and fields set before the failure
    // remain assigned.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // One lookup feeds both the tvPoint field and its listener; castView confirms the TextView
    // type before the field is set.
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onClick'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view2131231149 = view;
    // The debouncing listener calls doClick, which hands the clicked view to target.onClick, the
    // same method every view here uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six text fields from tvName to tvTodayIncome, like rvList and banner after them, get no
    // listener here.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarType = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvServeLevel = finder.findRequiredViewAsType(source, R.id.tv_serve_level, "field 'tvServeLevel'", TextView.class);
    target.tvOnlineTime = finder.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.tvTodayTake = finder.findRequiredViewAsType(source, R.id.tv_today_take, "field 'tvTodayTake'", TextView.class);
    target.tvTodayIncome = finder.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // banner uses the Banner class from com.youth.banner, and the cast fails if the layout view
    // under banner is of another class.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // ivHeadImg here and tvShop below repeat the field-plus-listener pattern used for tvPoint and
    // tvState.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = finder.castView(view, R.id.iv_headImg, "field 'ivHeadImg'", ImageView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvUsername is bound between the two clickable views ivHeadImg and tvShop but gets no
    // listener.
    target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the eight views are not stored on the activity, so this binding's view fields
    // are the only references used to detach them.
    view = finder.findRequiredView(source, R.id.iv_mine, "method 'onClick'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rescue_order, "method 'onClick'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_suggest, "method 'onClick'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_purse, "method 'onClick'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_auth_info, "method 'onClick'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recommend, "method 'onClick'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_custom_service, "method 'onClick'");
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_message is the last lookup, so a failure here leaves all fifteen fields already set on
    // target.
    view = finder.findRequiredView(source, R.id.tv_message, "method 'onClick'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a second call throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields frees the activity's view references; activity code that reads them after
    // unbind gets null.
    target.drawerLayout = null;
    target.tvCity = null;
    target.tvPoint = null;
    target.tvState = null;
    target.tvName = null;
    target.tvCarType = null;
    target.tvServeLevel = null;
    target.tvOnlineTime = null;
    target.tvTodayTake = null;
    target.tvTodayIncome = null;
    target.rvList = null;
    target.banner = null;
    target.ivHeadImg = null;
    target.tvUsername = null;
    target.tvShop = null;

    // Removing each listener breaks the path from the twelve views back to the activity through
    // the captured target.
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    // Clearing this.target last arms the check at the top of unbind.
    this.target = null;
  }
}
