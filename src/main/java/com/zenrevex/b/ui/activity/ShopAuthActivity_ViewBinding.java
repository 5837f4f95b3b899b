/*
 * Connects ShopAuthActivity's fields and click handler to the views in source. The constructor
 * looks up each required view, casts it into the activity field, and attaches a debouncing
 * listener that forwards to target.onClick. Views that get a listener are also kept in private
 * fields so unbind can detach it later. unbind may run once after construction; it clears the
 * activity's fields, the listeners and the stored views, then drops the target.
 */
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

public class ShopAuthActivity_ViewBinding<T extends ShopAuthActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each *View field keeps a view that got a click listener so unbind can remove it; views bound
   * only as fields are not stored.
   */
  private View tvRoomOfferView;

  private View tvRoomUnofferView;

  private View ivCerFrontView;

  private View ivCerBackView;

  private View ivBusiLicenseView;

  private View ivShopPhotoView;

  private View selectAgreementView;

  private View tvSureView;

  public ShopAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw lookup until the typed cast and the
    // listener are done.
    View view;
    target.etName = finder.findRequiredViewAsType(source, R.id.et_s_name, "field 'etName'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_s_address, "field 'etAddress'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_s_phone, "field 'etPhone'", EditText.class);
    // The description names both the field and the method, so a failed lookup's message points at
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_room_offer, "field 'tvRoomOffer' and method 'onClick'");
    target.tvRoomOffer = finder.castView(view, R.id.tv_room_offer, "field 'tvRoomOffer'", TextView.class);
    tvRoomOfferView = view;
    // All eight clickable views forward to the same target.onClick, which must tell them apart by
    // the view it receives; the debouncing wrapper drops rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room_unoffer, "field 'tvRoomUnoffer' and method 'onClick'");
    target.tvRoomUnoffer = finder.castView(view, R.id.tv_room_unoffer, "field 'tvRoomUnoffer'", TextView.class);
    tvRoomUnofferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
    // Both certificate views are cast to the custom ImageTextLayout, so the layout must use that
    // widget for these ids or castView fails.
    target.ivCerFront = finder.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageTextLayout.class);
    ivCerFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
    target.ivCerBack = finder.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageTextLayout.class);
    ivCerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Grid views only fill a field and get no listener, so nothing is stored for them.
    target.gvServeProject = finder.findRequiredViewAsType(source, R.id.gv_serve_project, "field 'gvServeProject'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.iv_busi_license, "field 'ivBusiLicense' and method 'onClick'");
    target.ivBusiLicense = finder.castView(view, R.id.iv_busi_license, "field 'ivBusiLicense'", ImageView.class);
    ivBusiLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_photo, "field 'ivShopPhoto' and method 'onClick'");
    target.ivShopPhoto = finder.castView(view, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
    ivShopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvFixQua = finder.findRequiredViewAsType(source, R.id.gv_fix_qua, "field 'gvFixQua'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.select_agreement, "field 'selectAgreement' and method 'onClick'");
    target.selectAgreement = finder.castView(view, R.id.select_agreement, "field 'selectAgreement'", ImageView.class);
    selectAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The confirm view has a click handler but no activity field, so only the listener and
    // tvSureView are set.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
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
    // A null target means unbind already ran; failing here stops a second pass from touching the
    // already-nulled stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvRoomOffer = null;
    target.tvRoomUnoffer = null;
    target.ivCerFront = null;
    target.ivCerBack = null;
    target.gvServeProject = null;
    target.ivBusiLicense = null;
    target.ivShopPhoto = null;
    target.gvFixQua = null;
    target.selectAgreement = null;
    target.tvAgreement = null;

    // Detaching listeners breaks the view-to-listener-to-activity reference chain, so the views
    // stop holding the activity.
    tvRoomOfferView.setOnClickListener(null);
    tvRoomOfferView = null;
    tvRoomUnofferView.setOnClickListener(null);
    tvRoomUnofferView = null;
    ivCerFrontView.setOnClickListener(null);
    ivCerFrontView = null;
    ivCerBackView.setOnClickListener(null);
    ivCerBackView = null;
    ivBusiLicenseView.setOnClickListener(null);
    ivBusiLicenseView = null;
    ivShopPhotoView.setOnClickListener(null);
    ivShopPhotoView = null;
    selectAgreementView.setOnClickListener(null);
    selectAgreementView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    // Cleared last, so the check above trips only after a complete teardown.
    this.target = null;
  }
}
