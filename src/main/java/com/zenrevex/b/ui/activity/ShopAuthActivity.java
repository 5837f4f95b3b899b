/*
 * Collects a shop's certification details (name, address, phone, whether door service is offered,
 * chosen service types, four single photos and any qualification images) and submits them as one
 * multipart form through the presenter. initViews reads the agreement text from the launching
 * intent and asks the presenter for service types, which come back through refreshView. Photo taps
 * start pickers keyed by request codes, and onActivityResult stores each result as a file path.
 * admit checks the inputs in a fixed order before building the body, and admitShopAuthSuccess
 * moves on to the registration success screen.
 */
package com.zenrevex.b.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.SelectTypeBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.ShopAuthPresenterImpl;
import com.zenrevex.b.ui.adapter.SelectPicAdapter;
import com.zenrevex.b.ui.adapter.ServeProjectAdapter;
import com.zenrevex.b.ui.view.ShopAuthView;
import com.zenrevex.b.utils.SpannableBuilder;
import com.zenrevex.b.utils.dialog.AgreementDialog;
import com.zenrevex.b.widget.ImageTextLayout;
import com.zenrevex.b.widget.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopAuthActivity extends LoadingBaseActivity<ShopAuthPresenterImpl> implements SelectPicAdapter.ImageListerner, ShopAuthView {

    @BindView(R.id.et_s_name)
    EditText etName;
    @BindView(R.id.et_s_address)
    EditText etAddress;
    @BindView(R.id.et_s_phone)
    EditText etPhone;
    @BindView(R.id.tv_room_offer)
    TextView tvRoomOffer;
    @BindView(R.id.tv_room_unoffer)
    TextView tvRoomUnoffer;
    @BindView(R.id.iv_cer_front)
    ImageTextLayout ivCerFront;
    @BindView(R.id.iv_cer_back)
    ImageTextLayout ivCerBack;
    @BindView(R.id.gv_serve_project)
    MyGridView gvServeProject;
    @BindView(R.id.iv_busi_license)
    ImageView ivBusiLicense;
    @BindView(R.id.iv_shop_photo)
    ImageView ivShopPhoto;
    @BindView(R.id.gv_fix_qua)
    MyGridView gvFixQua;
    @BindView(R.id.select_agreement)
    ImageView selectAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Shows fixQuaPaths in gvFixQua and calls back addImageClick and delImageClick through the
     * listener interface this activity implements.
     */
    SelectPicAdapter selectPicAdapter;

    /**
     * Paths of the qualification images, shared by reference with selectPicAdapter, so every
     * change here must be followed by notifyDataSetChanged.
     */
    List<String> fixQuaPaths = new ArrayList<>();
    ServeProjectAdapter serveProjectAdapter;
    /**
     * Replaced by the presenter's list in refreshView; each item's selected flag records whether
     * that service type is checked.
     */
    List<SelectTypeBean.SelectTypeItem> serveProjectList = new ArrayList<>();
    /**
     * Ids of the checked service types, kept in step with the items' selected flags; admit
     * requires at least one.
     */
    List<String> selectServeIds = new ArrayList<>();

    /**
     * Created on first use in showAgreementDialog and reused afterwards.
     */
    Dialog agreementDialog;
    /**
     * Agreement text passed in through the "data" extra by actionStart.
     */
    String agreement;
    /**
     * Local paths of the four single photos, set in onActivityResult; each stays null until a
     * photo is picked, and admit rejects an empty one.
     */
    String cer_front_path;
    String cer_back_path;
    String busi_license_path;
    String shop_photo_path;

    /**
     * Request codes given to the photo pickers and matched in onActivityResult to decide which
     * slot a result fills.
     */
    static final int CODE_CER_FRONT = 0;
    static final int CODE_CER_BACK = 1;
    static final int CODE_BUSILICENSE = 2;
    static final int CODE_SHOP_PHOTO = 3;
    static final int CODE_FIX_QUA = 4;

    /**
     * Launches the screen with the agreement text as the "data" extra, which initViews reads back.
     */
    public static void actionStart(Context mContext, String agreement) {
        mContext.startActivity(new Intent(mContext, ShopAuthActivity.class).putExtra("data", agreement));
    }


    @Override
    protected ShopAuthPresenterImpl createPresenter() {
        return new ShopAuthPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_auth;
    }

    @Override
    protected void initViews() {
        agreement=getIntent().getStringExtra("data");
        tvRoomOffer.setSelected(true);
        selectAgreement.setSelected(true);

        // Colors part of the agreement label with the primary color and makes that part open the
        // agreement dialog.
        SpannableBuilder.setPartText(getString(R.string.s_agreement), 7, 14,
                getResources().getColor(R.color.colorPrimary), tvAgreement, new SpannableBuilder.OnPartListerner() {
                    @Override
                    public void onPartClick() {
                        showAgreementDialog();
                    }
                });
        selectPicAdapter = new SelectPicAdapter(mContext, fixQuaPaths, this);
        gvFixQua.setAdapter(selectPicAdapter);
        // The result arrives later through refreshView; until then the service grid is empty and
        // admit stops at the service type check.
        mPresenter.getSelectType(ApiConst.SERVE_TYPE);
    }

    void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(mContext, agreement, selectAgreement);
        }
        agreementDialog.show();
    }

    @OnClick({R.id.iv_busi_license, R.id.iv_cer_back,
            R.id.tv_room_unoffer, R.id.tv_room_offer, R.id.tv_sure, R.id.iv_cer_front, R.id.iv_shop_photo, R.id.select_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two room options act as a radio pair: tapping the selected one does nothing,
            // tapping the other swaps them, so exactly one stays selected.
            case R.id.tv_room_offer:
                if (!tvRoomOffer.isSelected()) {
                    tvRoomOffer.setSelected(true);
                    tvRoomUnoffer.setSelected(false);
                }
                break;
            case R.id.tv_room_unoffer:
                if (!tvRoomUnoffer.isSelected()) {
                    tvRoomOffer.setSelected(false);
                    tvRoomUnoffer.setSelected(true);
                }
                break;
            case R.id.iv_cer_front:
                takePhotoSingle(CODE_CER_FRONT);
                break;
            case R.id.iv_cer_back:
                takePhotoSingle(CODE_CER_BACK);
                break;
            case R.id.iv_busi_license:
                takePhotoSingle(CODE_BUSILICENSE);
                break;
            case R.id.iv_shop_photo:
                takePhotoSingle(CODE_SHOP_PHOTO);
                break;
            case R.id.tv_sure:
                admit();
                break;
            case R.id.select_agreement:
                // Flips the agreement checkbox on each tap.
                selectAgreement.setSelected(selectAgreement.isSelected() ? false : true);
                break;
        }
    }

    /**
     * Checks inputs in order and stops at the first failure with a toast: the three text fields,
     * at least one service type, the four photos, then the agreement. Only then does it build the
     * multipart form and hand it to the presenter.
     */
    void admit() {
        // Only emptiness is checked, so whitespace-only text passes here even though the values
        // are trimmed when sent.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast(R.string.s_name_hint);
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast(R.string.s_address_hint);
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast(R.string.s_phone_hint);
            return;
        }
        if (selectServeIds.size() < 1) {
            showToast("请至少选中一种服务类型");
            return;
        }
        if (TextUtils.isEmpty(cer_front_path)) {
            showToast("请上传正面身份证");
            return;
        }
        if (TextUtils.isEmpty(cer_back_path)) {
            showToast("请上传反面身份证");
            return;
        }
        if (TextUtils.isEmpty(busi_license_path)) {
            showToast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(shop_photo_path)) {
            showToast("请上传门店照片");
            return;
        }
        if (!selectAgreement.isSelected()) {
            showToast("请勾选服务协议");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", sp.getToken())
                .addFormDataPart("storeName", etName.getText().toString().trim())
                .addFormDataPart("storeAddress", etAddress.getText().toString().trim())
                .addFormDataPart("storeContact", etPhone.getText().toString().trim())
                .addFormDataPart("rescueProject", selectServeIds.toString())
                .addFormDataPart("toDoor", tvRoomOffer.isSelected() ? "1" : "0");
        // Each file part uses the file's own name and a generic image media type; OkHttp reads the
        // file when the body is written, not here.
        File cFile = new File(cer_front_path);
        builder.addFormDataPart("fileIdentityCardFront", cFile.getName(), RequestBody.create(MediaType.parse("image/*"), cFile));
        File cbFile = new File(cer_back_path);
        builder.addFormDataPart("fileIdentityCardReverse", cbFile.getName(), RequestBody.create(MediaType.parse("image/*"), cbFile));
        File bFile = new File(busi_license_path);
        builder.addFormDataPart("fileBusinessPicture", bFile.getName(), RequestBody.create(MediaType.parse("image/*"), bFile));
        File sFile = new File(shop_photo_path);
        builder.addFormDataPart("fileStorePicture", sFile.getName(), RequestBody.create(MediaType.parse("image/*"), sFile));
        // Every qualification image goes under the same part name, so they arrive as repeated
        // fields; an empty list adds no parts.
        for (String path : fixQuaPaths) {
            File f = new File(path);
            builder.addFormDataPart("qualificationFiles", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        }
        MultipartBody body = builder.build();
        mPresenter.admitShopAuth(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves all state unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // The picker returns its paths under "result"; the single-photo slots use only the
            // first one.
            List<String> pathList = data.getStringArrayListExtra("result");
            switch (requestCode) {
                case CODE_CER_FRONT:
                    // ImageTextLayout is given the path itself, while the plain ImageViews below
                    // get a bitmap decoded here from the file.
                    ivCerFront.setImgBitmap(pathList.get(0));
                    cer_front_path = pathList.get(0);
                    break;
                case CODE_CER_BACK:
                    ivCerBack.setImgBitmap(pathList.get(0));
                    cer_back_path = pathList.get(0);
                    break;
                case CODE_BUSILICENSE:
                    ivBusiLicense.setImageBitmap(BitmapFactory.decodeFile(pathList.get(0)));
                    busi_license_path = pathList.get(0);
                    break;
                case CODE_SHOP_PHOTO:
                    ivShopPhoto.setImageBitmap(BitmapFactory.decodeFile(pathList.get(0)));
                    shop_photo_path = pathList.get(0);
                    break;
                case CODE_FIX_QUA:
                    // Appends rather than replaces, so repeated picks build up; the adapter shares
                    // this list and is told to redraw.
                    fixQuaPaths.addAll(pathList);
                    selectPicAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    @Override
    public void addImageClick() {
        // Asks the multi picker for at most 10 minus the images already held; for example, with 3
        // held it allows up to 7 more.
        takePhotoMulti(10 - fixQuaPaths.size(), CODE_FIX_QUA);
    }

    @Override
    public void delImageClick(int position) {
        // position is the adapter index, which matches fixQuaPaths because the adapter displays
        // this same list.
        fixQuaPaths.remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshView(List<SelectTypeBean.SelectTypeItem> mData) {
        // Keeps the list the click listener below reads identical to the one the adapter shows.
        serveProjectList = mData;
        serveProjectAdapter = new ServeProjectAdapter(mContext, mData);
        gvServeProject.setAdapter(serveProjectAdapter);
        gvServeProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Toggles the tapped item's flag and adds or removes its id to match, then redraws
                // the grid so the new state shows.
                if (serveProjectList.get(position).isSelected()) {
                    serveProjectList.get(position).setSelected(false);
                    selectServeIds.remove(serveProjectList.get(position).getDid());
                } else {
                    serveProjectList.get(position).setSelected(true);
                    selectServeIds.add(serveProjectList.get(position).getDid());
                }
                serveProjectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void admitShopAuthSuccess() {
     // Opens the registration success screen; this activity is not finished here.
     RegisterSuccessActivity.actionStart(mContext);
    }

}
