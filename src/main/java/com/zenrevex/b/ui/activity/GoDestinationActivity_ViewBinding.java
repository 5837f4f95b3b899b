/*
 * Connects GoDestinationActivity's layout to the activity: the constructor looks up each view by
 * resource id, stores most of them in the activity's fields, and attaches a click listener to six
 * views that forwards every tap to the activity's single onClick method. The six clickable views
 * are also kept in this object's own fields, so that unbind can detach their listeners later. Call
 * unbind once, after the constructor. It nulls the activity's view fields, removes the listeners
 * and clears target, so a second call throws IllegalStateException.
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

import com.amap.api.maps.MapView;
import com.zenrevex.b.R;

public class GoDestinationActivity_ViewBinding<T extends GoDestinationActivity> implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * The views that have click listeners are held here because unbind must remove those listeners,
   * and some of these views, such as tv_right, have no field on the activity.
   */
  private View llAudioView;

  private View tvSpreadView;

  private View tvRightView;

  private View ivMessageView;

  private View ivPhoneView;

  private View tvStartCheckView;

  public GoDestinationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: if the id is missing from the layout or the view has another type, the
    // lookup fails, and the quoted description names the field in the error.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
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
    // A view that needs both a field and a listener is found once as a plain View, then cast for
    // the field. The same reference is stored for unbind.
    View view = finder.findRequiredView(source, R.id.ll_audio, "field 'llAudio' and method 'onClick'");
    target.llAudio = finder.castView(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    llAudioView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, and doClick passes the clicked
    // view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAudio = finder.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llDesc = finder.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_spread, "field 'tvSpread' and method 'onClick'");
    target.tvSpread = finder.castView(view, R.id.tv_spread, "field 'tvSpread'", TextView.class);
    tvSpreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right, iv_message, iv_phone and tv_start_check have only a click handler, with no field
    // on the activity.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_check, "method 'onClick'");
    tvStartCheckView = view;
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
    // Guards against a second unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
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
    target.llAudio = null;
    target.ivAudio = null;
    target.tvDuration = null;
    target.llDesc = null;
    target.tvDesc = null;
    target.tvSpread = null;

    // Removing each listener drops the anonymous class's hold on target, so the views no longer
    // keep the activity alive.
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    tvSpreadView.setOnClickListener(null);
    tvSpreadView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvStartCheckView.setOnClickListener(null);
    tvStartCheckView = null;

    this.target = null;
  }
}
