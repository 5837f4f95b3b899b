/*
 * Collects a vehicle certification (plate, category, model, registration date, service types, five
 * ID and licence photos, qualification photos) and posts it as one multipart form. initViews asks
 * the presenter for the model tree, the service types and the agreement text, and the presenter
 * answers through the CarAuthView callbacks. Once the service types arrive, the saved record is
 * fetched unless the screen came from registration; its cid turns the next submit into an update.
 * Picked photos come back through onActivityResult and sit in path fields that admit reads.
 */
package com.zenrevex.b.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenrevex.b.R;
import com.zenrevex.b.app.ActivityCollector;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.CarTypeBean;
import com.zenrevex.b.bean.MyCarAuthBean;
import com.zenrevex.b.bean.SelectTypeBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.CarAuthPresenterImpl;
import com.zenrevex.b.ui.adapter.SelectPicAdapter;
import com.zenrevex.b.ui.adapter.ServeProjectAdapter;
import com.zenrevex.b.ui.view.CarAuthView;
import com.zenrevex.b.utils.CommonUtil;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.JsonUtil;
import com.zenrevex.b.utils.OptionsSelectUtil;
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

public class CarAuthActivity extends LoadingBaseActivity<CarAuthPresenterImpl>
        implements SelectPicAdapter.ImageListerner, CarAuthView {

    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_c_category)
    TextView tvCategory;
    @BindView(R.id.tv_c_model)
    TextView tvModel;
    @BindView(R.id.tv_c_date)
    TextView tvDate;
    @BindView(R.id.gv_serve_project)
    MyGridView gvServeProject;
    @BindView(R.id.iv_cer_front)
    ImageTextLayout ivCerFront;
    @BindView(R.id.iv_cer_back)
    ImageTextLayout ivCerBack;
    @BindView(R.id.iv_c_license)
    ImageView ivCarLicense;
    @BindView(R.id.iv_drive_first)
    ImageTextLayout ivDriveFirst;
    @BindView(R.id.iv_drive_second)
    ImageTextLayout ivDriveSecond;
    @BindView(R.id.gv_fix_qua)
    MyGridView gvFixQua;
    @BindView(R.id.select_agreement)
    ImageView selectAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    ProgressDialog mProgressDialog;

    SelectPicAdapter selectPicAdapter;
    /**
     * Qualification photo entries shared with selectPicAdapter: local file paths picked here, or
     * addresses starting with "http" that were loaded from the saved record.
     */
    List<String> fixQuaPaths = new ArrayList<>();
    List<SelectTypeBean.SelectTypeItem> serveProjectList = new ArrayList<>();
    ServeProjectAdapter serveProjectAdapter;
    /**
     * Did values of the ticked service types, kept in step with each item's selected flag; admit
     * sends them as JSON and needs at least one.
     */
    List<String> selectServeIds = new ArrayList<>();

    static final int CODE_CER_FRONT = 0;
    static final int CODE_CER_BACK = 1;
    static final int CODE_CAR_LICENSE = 2;
    static final int CODE_DRIVER_FIRST = 3;
    static final int CODE_DRIVER_SECOND = 4;
    static final int CODE_FIX_QUA = 5;

    /**
     * Local paths of newly picked single photos; each stays null until its picker returns, so a
     * record loaded from the server leaves them null and admit then sends no file for that slot.
     */
    String cer_front_path, cer_back_path, car_license_path, drive_first_path, drive_second_path;


    //品牌选择
    OptionsPickerView pvOptionsModel;
    /**
     * Child id chosen in the model picker; stays null when the model text was only filled from the
     * saved record, and then no brand part is sent.
     */
    String modelId;

    //车辆
    List<String> optionsCategory = new ArrayList<>();

    /**
     * Static, so it is shared by every instance; the two start methods set it, and refreshView and
     * onBackPressed read it.
     */
    static boolean isFromRegister;

    /**
     * Normal entry: the saved record is loaded once the service types arrive, and back just closes
     * this screen.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, CarAuthActivity.class));
        isFromRegister = false;
    }

    /**
     * Entry from registration: no saved record is fetched, and back clears the activity stack and
     * opens MainActivity.
     */
    public static void actionStartFromRegister(Context mContext) {
        mContext.startActivity(new Intent(mContext, CarAuthActivity.class));
        isFromRegister = true;
    }

    @Override
    protected CarAuthPresenterImpl createPresenter() {
        return new CarAuthPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_auth;
    }


    @Override
    protected void initViews() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("提交中");

        // The agreement box starts ticked; admit refuses to submit while it is unticked.
        selectAgreement.setSelected(true);
        // The range 7 to 14 and the click callback are handed to SpannableBuilder; a click on that
        // part opens the agreement dialog.
        SpannableBuilder.setPartText(getString(R.string.c_agreement), 7, 14,
                getResources().getColor(R.color.colorPrimary), tvAgreement, new SpannableBuilder.OnPartListerner() {
                    @Override
                    public void onPartClick() {
                        showAgreementDialog();
                    }
                });

        selectPicAdapter = new SelectPicAdapter(mContext, fixQuaPaths, this);
        gvFixQua.setAdapter(selectPicAdapter);

        optionsCategory.add(getString(R.string.b_common));
        optionsCategory.add(getString(R.string.b_kunyu));

        // Three requests go out together; carModelSuccess, refreshView and getAgreementSuccess
        // receive their results in whatever order they arrive.
        mPresenter.getCarTypeList();
        mPresenter.getSelectType(ApiConst.SERVE_TYPE);
        mPresenter.getAgreement(4);
    }

    String agreement;
    Dialog agreementDialog;

    /**
     * Built once and reused; getAgreementSuccess clears it so the next call builds it again with
     * the loaded text.
     */
    void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(mContext, agreement, selectAgreement);
        }
        agreementDialog.show();
    }


    @OnClick({R.id.iv_back, R.id.iv_cer_front, R.id.iv_cer_back, R.id.iv_c_license,
            R.id.iv_drive_first, R.id.iv_drive_second, R.id.tv_c_category,
            R.id.tv_c_date, R.id.tv_c_model, R.id.tv_right,
            R.id.tv_sure, R.id.select_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_cer_front:
                takePhotoSingle(CODE_CER_FRONT);
                break;
            case R.id.iv_cer_back:
                takePhotoSingle(CODE_CER_BACK);
                break;
            case R.id.iv_c_license:
                takePhotoSingle(CODE_CAR_LICENSE);
                break;
            case R.id.iv_drive_first:
                takePhotoSingle(CODE_DRIVER_FIRST);
                break;
            case R.id.iv_drive_second:
                takePhotoSingle(CODE_DRIVER_SECOND);
                break;
            case R.id.tv_c_category:
                CommonUtil.hindSoftKeyBoard(this);
                OptionsSelectUtil.alertOneOption(mContext, tvCategory, optionsCategory);
                break;
            case R.id.tv_c_date:
                CommonUtil.hindSoftKeyBoard(this);
                OptionsSelectUtil.alertTime(mContext, tvDate);
                break;
            case R.id.tv_c_model:
                CommonUtil.hindSoftKeyBoard(this);
                // The picker only exists after carModelSuccess, so taps before the model list
                // loads do nothing.
                if (pvOptionsModel != null) {
                    pvOptionsModel.show();
                }
                break;
            case R.id.tv_right:
                CommonUtil.startCallPhone(mContext, ApiConst.EMERGENCY_PHONE);
                break;
            case R.id.tv_sure:
                admit();
                break;
            case R.id.select_agreement:
                selectAgreement.setSelected(!selectAgreement.isSelected());
                break;
        }
    }

    String cid;

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so only one message
     * shows per tap.
     */
    void admit() {
        if (TextUtils.isEmpty(etCarNo.getText().toString())) {
            showToast(R.string.c_no_hint);
        } else if (TextUtils.isEmpty(tvCategory.getText().toString())) {
            showToast(R.string.c_category_hint);
        } else if (TextUtils.isEmpty(tvModel.getText().toString())) {
            showToast(R.string.c_model_hint);
        } else if (TextUtils.isEmpty(tvDate.getText().toString())) {
            showToast(R.string.c_date_hint);
        } else if (selectServeIds.size() < 1) {
            showToast("请至少选中一种服务类型");
        } else {
            // The five photos are required only for a first submission; with a cid (an update) the
            // stored photos stay and only newly picked ones are uploaded.
            if (TextUtils.isEmpty(cid)) {
                if (TextUtils.isEmpty(cer_front_path)) {
                    showToast("请上传正面身份证");
                    return;
                } else if (TextUtils.isEmpty(cer_back_path)) {
                    showToast("请上传反面身份证");
                    return;
                } else if (TextUtils.isEmpty(car_license_path)) {
                    showToast("请上传驾驶证照片");
                    return;
                } else if (TextUtils.isEmpty(drive_first_path)) {
                    showToast("请上传行驶证主页");
                    return;
                } else if (TextUtils.isEmpty(drive_second_path)) {
                    showToast("请上传行驶证副页");
                    return;
                }
            }
            // The agreement check comes after all field checks, so an unticked box is reported
            // only once everything else is filled.
            if (!selectAgreement.isSelected()) {
                showToast("请勾选服务协议");
            } else {
                // Text parts are always sent; brand, photo files and cid are appended below only
                // when present.
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("token", sp.getToken())
                        .addFormDataPart("cardNumber", etCarNo.getText().toString().trim())
                        .addFormDataPart("carType", tvCategory.getText().toString().trim())
                        .addFormDataPart("carRegistDate", tvDate.getText().toString().trim())
                        .addFormDataPart("rescueProject", JsonUtil.parseBeanToJson(selectServeIds))
                        .addFormDataPart("is_audit", "1");
                if (!TextUtils.isEmpty(modelId)) {
                    builder.addFormDataPart("brand", modelId);
                }
                if (!TextUtils.isEmpty(cer_front_path)) {
                    File file = new File(cer_front_path);
                    builder.addFormDataPart("identityCardFrontFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                if (!TextUtils.isEmpty(cer_back_path)) {
                    File file = new File(cer_back_path);
                    builder.addFormDataPart("identityCardReverseFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                if (!TextUtils.isEmpty(car_license_path)) {
                    File file = new File(car_license_path);
                    builder.addFormDataPart("drivePictureFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                if (!TextUtils.isEmpty(drive_first_path)) {
                    File file = new File(drive_first_path);
                    builder.addFormDataPart("travelPictureFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                if (!TextUtils.isEmpty(drive_second_path)) {
                    File file = new File(drive_second_path);
                    builder.addFormDataPart("travelDeputyPictureFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                // Each entry becomes one "qualificationFiles" part: saved entries as their address
                // text, new picks as image file parts; an empty list adds none.
                for (String path : fixQuaPaths) {
                    if (path.startsWith("http")) {//已存的资质照片，传其地址
                        builder.addFormDataPart("qualificationFiles", path);
                        continue;
                    }
                    File file = new File(path);
                    builder.addFormDataPart("qualificationFiles", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                }
                // The presence of cid chooses the call: updateCarAuth with cid attached, otherwise
                // admitCarAuth.
                if (!TextUtils.isEmpty(cid)) {
                    builder.addFormDataPart("cid", cid);
                    mPresenter.updateCarAuth(builder.build());
                } else {
                    mPresenter.admitCarAuth(builder.build());
                }
            }
        }

    }

    /**
     * Picker results arrive as a string list under "result"; canceled results or null data are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Single-photo slots use only the first path, and each new pick replaces the earlier
            // path and preview.
            List<String> pathList = data.getStringArrayListExtra("result");
            switch (requestCode) {
                case CODE_CER_FRONT:
                    GlideUtils.load(mContext, pathList.get(0), ivCerFront.getImageView());
                    cer_front_path = pathList.get(0);
                    break;
                case CODE_CER_BACK:
                    GlideUtils.load(mContext, pathList.get(0), ivCerBack.getImageView());
                    cer_back_path = pathList.get(0);
                    break;
                case CODE_CAR_LICENSE:
                    GlideUtils.load(mContext, pathList.get(0), ivCarLicense);
                    car_license_path = pathList.get(0);
                    break;
                case CODE_DRIVER_FIRST:
                    GlideUtils.load(mContext, pathList.get(0), ivDriveFirst.getImageView());
                    drive_first_path = pathList.get(0);
                    break;
                case CODE_DRIVER_SECOND:
                    GlideUtils.load(mContext, pathList.get(0), ivDriveSecond.getImageView());
                    drive_second_path = pathList.get(0);
                    break;
                // Multi-select results are appended, so earlier qualification photos are kept.
                case CODE_FIX_QUA:
                    fixQuaPaths.addAll(pathList);
                    selectPicAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Asks for at most 10 minus the current count; with 3 photos already listed, up to 7 more may
     * be picked.
     */
    @Override
    public void addImageClick() {
        takePhotoMulti(10 - fixQuaPaths.size(), CODE_FIX_QUA);
    }

    /**
     * Removes by position, so a saved "http" photo that is deleted is no longer sent on submit.
     */
    @Override
    public void delImageClick(int position) {
        fixQuaPaths.remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the service-type list, binds it to the grid and wires the toggle behavior.
     */
    @Override
    public void refreshView(List<SelectTypeBean.SelectTypeItem> mData) {
        serveProjectList = mData;
        serveProjectAdapter = new ServeProjectAdapter(mContext, serveProjectList);
        gvServeProject.setAdapter(serveProjectAdapter);
        gvServeProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each tap flips the item's flag and adds or removes its did in selectServeIds, so
                // the two stay matched.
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

        // The saved record is requested only now, because getCarAuthSuccess ticks service types by
        // matching names against serveProjectList, which must already be loaded.
        if (!isFromRegister) {
            mPresenter.getCarAuthInfo(sp.getToken());
        }
    }

    /**
     * Every successful submission, first or update, moves on to RegisterSuccessActivity.
     */
    @Override
    public void admitCarAuthSuccess() {
        RegisterSuccessActivity.actionStart(mContext);
    }


    /**
     * Builds the two-level brand/model picker from the tree the presenter returns.
     */
    @Override
    public void carModelSuccess(final List<CarTypeBean.CarTypeItem> carTypeList) {

        pvOptionsModel = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes carTypeList and options2 that entry's children; parent "A" with
                // child "B" shows "AB" and stores the child's id as modelId.
                String tx = carTypeList.get(options1).getName()
                        + carTypeList.get(options1).getChildren().get(options2).getName();
                modelId = carTypeList.get(options1).getChildren().get(options2).getId();
                tvModel.setText(tx);
            }
        }).setCancelColor(getResources().getColor(R.color.gray_999))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .build();
        // Both lists must line up by index: options2Items at position i holds the child names of
        // options1Items at position i.
        List<String> options1Items = new ArrayList<>();//一级标题
        List<List<String>> options2Items = new ArrayList<>();//二级标题
        List<String> carTypeChildList;
        for (CarTypeBean.CarTypeItem carTypeItem : carTypeList) {
            options1Items.add(carTypeItem.getName());
            carTypeChildList = new ArrayList<>();
            for (CarTypeBean.CarTypeItem carTypeChild : carTypeItem.getChildren()) {
                carTypeChildList.add(carTypeChild.getName());
                Log.e("CarAuth", carTypeChild.getName());

            }
            options2Items.add(carTypeChildList);

        }
        Log.e("CarAuth", options1Items.toString() + "\n" + options2Items.toString());
        pvOptionsModel.setPicker(options1Items, options2Items);

    }

    /**
     * Fills the form from the saved record, or reports the server message for failure codes other
     * than 1006, which stays silent.
     */
    @Override
    public void getCarAuthSuccess(MyCarAuthBean myCarAuthBean) {
        if (myCarAuthBean.getCode() == ApiConst.SUCCESS_CODE) {
            CommonUtil.hindSoftKeyBoard(this);
            MyCarAuthBean.MyCarAuthItem myCarAuthItem = myCarAuthBean.getUserChildMap();
            // Storing cid makes admit relax the photo checks and send an update.
            cid = myCarAuthItem.getCid();
            etCarNo.setText(myCarAuthItem.getCard_number());
            etCarNo.setSelection(myCarAuthItem.getCard_number().length());
            tvCategory.setText(myCarAuthItem.getCar_type());
            tvModel.setText(myCarAuthItem.getBrand());
            tvDate.setText(myCarAuthItem.getCar_regist_date());

            // Saved photos are only shown; their path fields stay null, so they are not
            // re-uploaded unless replaced.
            GlideUtils.load(mContext, myCarAuthItem.getIdentity_card_front(), ivCerFront.getImageView());
            GlideUtils.load(mContext, myCarAuthItem.getIdentity_card_reverse(), ivCerBack.getImageView());
            GlideUtils.load(mContext, myCarAuthItem.getDrive_picture(), ivCarLicense);
            GlideUtils.load(mContext, myCarAuthItem.getTravel_picture(), ivDriveFirst.getImageView());
            GlideUtils.load(mContext, myCarAuthItem.getTravel_deputy_picture(), ivDriveSecond.getImageView());

            if (myCarAuthItem.getQualification() != null && myCarAuthItem.getQualification().size() > 0) {
                // Saved qualification entries are appended to the list, so admit sends them back
                // as addresses.
                fixQuaPaths.addAll(myCarAuthItem.getQualification());
                selectPicAdapter.notifyDataSetChanged();
            }

            // Service types are matched by name; each matching item is ticked and its did added,
            // so a name listed twice would add its did twice.
            for (String rescueItem : myCarAuthItem.getRescue_project()) {
                for (SelectTypeBean.SelectTypeItem selectTypeItem : serveProjectList) {
                    if (selectTypeItem.getName().equals(rescueItem)) {
                        selectTypeItem.setSelected(true);
                        selectServeIds.add(selectTypeItem.getDid());
                    }
                }
            }
            serveProjectAdapter.notifyDataSetChanged();
        } else if (myCarAuthBean.getCode() != 1006) {
            showToast(myCarAuthBean.getMsg());
        }
    }

    @Override
    public void getAgreementSuccess(AgreementBean agreementBean) {
        agreement = agreementBean.getUserBCarValue();
        agreementDialog = null;//协议到达前打开过的弹窗没有内容，下次按协议重建
    }

    /**
     * The checks keep repeated calls from showing or dismissing the dialog twice.
     */
    @Override
    public void showLoading() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Also used by the back icon in onClick, so both paths behave the same.
     */
    @Override
    public void onBackPressed() {
        // From registration, every tracked activity is finished before MainActivity is started.
        if (isFromRegister) {
            ActivityCollector.finishAll();
            MainActivity.actionStart(mContext);
        } else {
            finish();
        }
    }
}
