/*
 * Profile screen. It fills the mobile from preferences, asks the presenter for the rest, and
 * routes each row tap to the photo picker, the nickname editor, a sex dialog or logout. Presenter
 * success callbacks update the views and set RESULT_OK so the caller knows something changed.
 * Logout first stops work on the server, and only once that succeeds does it clear preferences,
 * finish every tracked activity and open login.
 */
package com.zenrevex.b.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.app.ActivityCollector;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.UserInfoBean;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.BaseInfoPresenterImpl;
import com.zenrevex.b.ui.view.BaseInfoView;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.dialog.SexSelectDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息：头像、昵称、性别，退出登录（先收车）
 */
public class BaseInfoActivity extends LoadingBaseActivity<BaseInfoPresenterImpl> implements BaseInfoView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * The choice awaiting confirmation; updateSexSuccess shows whichever was chosen last.
     */
    String sex;

    /**
     * Casts the context to Activity, so callers must pass an Activity. The result returns to that
     * caller under REQUEST_PERSON_INFO.
     */
    public static void actionStart(Context mContext) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, BaseInfoActivity.class), IdentifierConst.REQUEST_PERSON_INFO);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected BaseInfoPresenterImpl createPresenter() {
        return new BaseInfoPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        tvMobile.setText(sp.getMobile());
        // Avatar, nickname and sex arrive later in getUserInfoSuccess.
        mPresenter.getUserInfo(sp.getToken());
    }

    @OnClick({R.id.ll_head, R.id.ll_nickname, R.id.ll_sex, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                takePhotoSingle(IdentifierConst.REQUEST_CODE_SELECT_PICTURE);
                break;
            case R.id.ll_nickname:
                // Passes the displayed name; the edited value is read back in onActivityResult.
                ChangeInfoActivity.actionStart(mContext, tvUsername.getText().toString());
                break;
            case R.id.ll_sex:
                new SexSelectDialog(mContext, new SexSelectDialog.SexClickListener() {
                    @Override
                    public void onMaleClick(String maleStr) {
                        updateSex(maleStr);
                    }

                    @Override
                    public void onFemaleClick(String femaleStr) {
                        updateSex(femaleStr);
                    }
                }).show();
                break;
            case R.id.tv_logout:
                mPresenter.stopWork(sp.getToken());
                break;
        }
    }

    /**
     * The pick is remembered before the request, and the label changes only after the server
     * confirms it.
     */
    void updateSex(String sex) {
        this.sex = sex;
        mPresenter.updateSex(sp.getToken(), sex);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean.User user) {
        GlideUtils.loadAvatar(mContext, user.getHead_picture(), ivHead);
        tvUsername.setText(user.getNickname());
        tvSex.setText(user.getSex());
    }

    @Override
    public void updateSexSuccess() {
        tvSex.setText(sex);
        setResult(RESULT_OK);
    }

    @Override
    public void updateHeadImgSuccess() {
        // Re-fetches the profile so the avatar shown is the server's copy rather than the local
        // file.
        mPresenter.getUserInfo(sp.getToken());
        setResult(RESULT_OK);
    }

    @Override
    public void stopWorkSuccess() {
        //收车后退出登录
        sp.clear();
        // Preferences are already cleared here, so no token remains when login opens. finishAll
        // also finishes this screen.
        ActivityCollector.finishAll();
        openActivity(LoginActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super must run first: BaseActivity converts the picked URIs and stores them in data
        // under "result", and only for the pending photo request.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IdentifierConst.REQUEST_CODE_SELECT_PICTURE:
                    // Takes the first path; a single pick yields at most one.
                    File file = new File(data.getStringArrayListExtra("result").get(0));
                    mPresenter.updateHeadImg(sp.getToken(), MultipartBody.Part.createFormData("head_picture",
                            file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                    break;
                case IdentifierConst.EDIT_NICKNAME://ChangeInfoActivity 修改昵称返回
                    // Reads the nickname from preferences, not from the returned Intent, and
                    // passes the change on to this screen's caller.
                    tvUsername.setText(sp.getNickName());
                    setResult(RESULT_OK);
                    break;
            }
        }
    }
}
