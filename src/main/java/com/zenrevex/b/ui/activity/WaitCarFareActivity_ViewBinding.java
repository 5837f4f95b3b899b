/*
 * Wires a WaitCarFareActivity's views into its fields and routes clicks on four views to the
 * activity's single onClick method. The constructor looks up each view in source through the
 * Finder, filling seventeen plain fields plus tvSure. It then attaches a debouncing listener to
 * tv_sure, iv_message, iv_phone and ll_audio. Those four views are kept in private fields because
 * unbind needs them to detach the listeners after the target's fields are cleared. Construction
 * must come before unbind, and unbind may run only once per instance.
 */
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.b.R;
import com.zenrevex.b.widget.TitleBar;

// Generated code from Butter Knife. Do not modify!
public class WaitCarFareActivity_ViewBinding<T extends WaitCarFareActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * View found for R.id.tv_sure, kept so unbind can remove its click listener.
   */
  private View view2131231173;

  /**
   * View for R.id.iv_message; the activity has no field for it, so this is the only reference
   * unbind can use to clear its listener.
   */
  private View view2131230921;

  /**
   * View for R.id.iv_phone, kept only for listener removal in unbind.
   */
  private View view2131230924;

  /**
   * View for R.id.ll_audio, kept only for listener removal in unbind.
   */
  private View view2131230941;

  /**
   * All lookups run eagerly here, so a view that is missing or of the wrong class makes the whole
   * bind fail before any listener is attached.
   */
  public WaitCarFareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWheelDigits = finder.findRequiredViewAsType(source, R.id.tv_wheel_digits, "field 'tvWheelDigits'", TextView.class);
    target.tvTireModel = finder.findRequiredViewAsType(source, R.id.tv_tire_model, "field 'tvTireModel'", TextView.class);
    target.tvPlateNumber = finder.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.llMsgPhone = finder.findRequiredViewAsType(source, R.id.ll_msg_phone, "field 'llMsgPhone'", LinearLayout.class);
    target.gvServe = finder.findRequiredViewAsType(source, R.id.gv_serve, "field 'gvServe'", GridView.class);
    target.gvPhoto = finder.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", GridView.class);
    target.llSpreadInfo = finder.findRequiredViewAsType(source, R.id.ll_spread_info, "field 'llSpreadInfo'", LinearLayout.class);
    target.llPhoto = finder.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llSay = finder.findRequiredViewAsType(source, R.id.ll_say, "field 'llSay'", LinearLayout.class);
    target.ivAudio = finder.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llDesc = finder.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // tv_sure is both a field and a click target, so it is fetched untyped first, then cast for
    // the field while the raw view is kept for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131231173 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled; doClick passes the view through so onClick can tell the four sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the activity has no field for iv_message.
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor so the activity no longer holds views or receives clicks after
   * teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a repeat call throws here instead of failing on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvRemark = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvWheelDigits = null;
    target.tvTireModel = null;
    target.tvPlateNumber = null;
    target.llMsgPhone = null;
    target.gvServe = null;
    target.gvPhoto = null;
    target.llSpreadInfo = null;
    target.llPhoto = null;
    target.llSay = null;
    target.ivAudio = null;
    target.tvDuration = null;
    target.llDesc = null;
    target.tvDesc = null;
    target.tvSure = null;

    // Each anonymous listener captures target, so leaving them on the views would keep the
    // activity reachable from the view tree.
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;

    // Cleared last, after every other step has succeeded, so the guard above trips on a repeat
    // call.
    this.target = null;
  }
}
