// Generated code from Butter Knife. Do not modify!
package com.zenrevex.b.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zenrevex.b.R;
import com.zenrevex.b.widget.ImageTextLayout;
import com.zenrevex.b.widget.MyGridView;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

/**
 * Binds thirteen activity fields and attaches the activity's onClick to twelve views; nine of
 * those views are also fields, each reached through a single lookup that feeds both the field and
 * the listener.
 */
public class CarAuthActivity_ViewBinding<T extends CarAuthActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the twelve view fields below holds one view whose listener unbind must later remove,
   * including views that the activity also keeps in its own fields.
   */
  private View view2131231274;

  private View view2131231275;

  private View view2131231276;

  private View view2131231278;

  private View view2131231279;

  private View view2131231280;

  private View view2131231281;

  private View view2131231282;

  private View view2131231284;

  private View view2131230908;

  private View view2131231470;

  private View view2131231173;

  /**
   * target is final because every anonymous listener below captures it to forward clicks.
   */
  public CarAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or the view's class differs from
    // the one given, naming the member from the quoted text; because fields are assigned in order,
    // a failure leaves earlier fields already set on target.
    target.etCarNo = finder.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    // One findRequiredView result serves both the tvCategory field and the click listener;
    // castView checks that it is a TextView before the field is assigned.
    view = finder.findRequiredView(source, R.id.tv_c_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = finder.castView(view, R.id.tv_c_category, "field 'tvCategory'", TextView.class);
    view2131231274 = view;
    // Clicks pass through the debouncing listener, which calls doClick, and doClick hands the
    // clicked view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_c_model, "field 'tvModel' and method 'onClick'");
    target.tvModel = finder.castView(view, R.id.tv_c_model, "field 'tvModel'", TextView.class);
    view2131231275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_c_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tv_c_date, "field 'tvDate'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two grid views get no listener from this binding, so unbind only nulls them.
    target.gvServeProject = finder.findRequiredViewAsType(source, R.id.gv_serve_project, "field 'gvServeProject'", MyGridView.class);
    // The photo slots are typed as ImageTextLayout while ivCarLicense below is a plain ImageView,
    // so the layout must declare exactly these classes for castView to succeed.
    view = finder.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
    target.ivCerFront = finder.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageTextLayout.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
    target.ivCerBack = finder.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageTextLayout.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_c_license, "field 'ivCarLicense' and method 'onClick'");
    target.ivCarLicense = finder.castView(view, R.id.iv_c_license, "field 'ivCarLicense'", ImageView.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_drive_first, "field 'ivDriveFirst' and method 'onClick'");
    target.ivDriveFirst = finder.castView(view, R.id.iv_drive_first, "field 'ivDriveFirst'", ImageTextLayout.class);
    view2131231281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_drive_second, "field 'ivDriveSecond' and method 'onClick'");
    target.ivDriveSecond = finder.castView(view, R.id.iv_drive_second, "field 'ivDriveSecond'", ImageTextLayout.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvFixQua = finder.findRequiredViewAsType(source, R.id.gv_fix_qua, "field 'gvFixQua'", MyGridView.class);
    // selectAgreement is clickable, but tvAgreement next is bound as a field without a listener.
    view = finder.findRequiredView(source, R.id.select_agreement, "field 'selectAgreement' and method 'onClick'");
    target.selectAgreement = finder.castView(view, R.id.select_agreement, "field 'selectAgreement'", ImageView.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The iv_back, tv_right and tv_sure views only forward clicks and are not stored on the
    // activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sure is the final lookup, so a failure here comes after all thirteen fields are set.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131231173 = view;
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
    // The check relies on this.target being cleared only at the end, so unbinding twice throws
    // instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its view references; activity code that reads
    // these fields after unbind gets null.
    target.etCarNo = null;
    target.tvCategory = null;
    target.tvModel = null;
    target.tvDate = null;
    target.gvServeProject = null;
    target.ivCerFront = null;
    target.ivCerBack = null;
    target.ivCarLicense = null;
    target.ivDriveFirst = null;
    target.ivDriveSecond = null;
    target.gvFixQua = null;
    target.selectAgreement = null;
    target.tvAgreement = null;

    // Each listener holds target through its captured variable, so removing it breaks the link
    // from these twelve views back to the activity.
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;

    // Clearing this.target last is what arms the double-unbind check above.
    this.target = null;
  }
}
