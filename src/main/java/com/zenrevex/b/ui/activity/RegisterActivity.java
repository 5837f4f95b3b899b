/*
 * Registration screen that collects phone, SMS code and a password entered twice, then registers
 * the account under role 4 or role 5 once the user accepts that role's agreement. On start it asks
 * the presenter for both agreement texts, which come back through getAgreementSuccess and are
 * cached in fields. Tapping a role button validates the form and shows the cached agreement, and
 * only the dialog's agree button calls register with that role. The success callback refreshView
 * saves the login, binds the push alias and opens the authentication screen for the remembered
 * role.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.presenter.impl.RegisterPresenterImpl;
import com.zenrevex.b.ui.view.RegisterView;
import com.zenrevex.b.utils.LUtils;
import com.zenrevex.b.utils.StringUtil;
import com.zenrevex.b.utils.dialog.AgreementDialog;
import com.zenrevex.b.widget.ClearEditText;
import com.zenrevex.b.widget.ClearHideTextLayout;

/**
 * Description : 注册
 */
public class RegisterActivity extends LoadingBaseActivity<RegisterPresenterImpl>
        implements RegisterView {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psw)
    ClearHideTextLayout etPsw;
    @BindView(R.id.et_psw_sure)
    ClearHideTextLayout etSurePsw;
    /**
     * Role accepted in the agreement dialog; -1 until the user agrees. refreshView reads it to
     * pick the next screen, so it must be set before register is called.
     */
    int auth_TYPE = -1;
    /**
     * Filled by checkForm (mobile also by the code button) so the dialog callback can send the
     * values that were checked at the time of the tap.
     */
    String mobile, code, password, pswSure;
    String carAgreement, shopAgreement;

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
    }

    @Override
    protected RegisterPresenterImpl createPresenter() {
        return new RegisterPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        // Each role's text is requested separately, and each reply reaches getAgreementSuccess
        // tagged with the same role number.
        mPresenter.getAgreement(4);
        mPresenter.getAgreement(5);
    }

    void showAgreementDialog(int type) {
        // Any type other than 4 shows the role-5 text; the text is whatever getAgreementSuccess
        // last stored for that role.
        new AgreementDialog(mContext, type == 4 ? carAgreement : shopAgreement,
                new AgreementDialog.OnDialogButtonClickListener() {
                    @Override
                    public void agreeClick() {
                        // Stored before register so refreshView, which runs after the server
                        // replies, knows which role was registered.
                        auth_TYPE = type;
                        mPresenter.register(mobile, password, pswSure, code, type);
                    }
                }).show();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_service_car, R.id.tv_service_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast(R.string.phone_hint);
                    return;
                }
                // Only the phone is checked before requesting a code; the presenter then drives
                // the countdown callbacks below.
                mPresenter.sendRegisterCode(mobile);
                break;
            case R.id.tv_service_car:
                if (checkForm()) {
                    showAgreementDialog(4);
                }
                break;
            case R.id.tv_service_station:
                if (checkForm()) {
                    showAgreementDialog(5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in screen order, stops at the first problem with a toast, and keeps each value
     * in its field for the later register call. Phone and code are trimmed, while the passwords
     * are used as the layout returns them; the password must pass StringUtil.isPsw and equal the
     * confirmation exactly.
     */
    boolean checkForm() {
        mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.phone_hint);
            return false;
        }
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_hint);
            return false;
        }
        password = etPsw.getText();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return false;
        }
        if (!StringUtil.isPsw(password)) {
            showToast("密码应为6-16位的字母和数字组合");
            return false;
        }

        pswSure = etSurePsw.getText();
        if (TextUtils.isEmpty(pswSure)) {
            showToast("请输入确认密码");
            return false;
        }
        if (!password.equals(pswSure)) {
            showToast("密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void updateCountDown(String msg) {
        tvGetCode.setText(msg);
    }

    @Override
    public void startCountDown() {
        // Disabling clicks prevents a second code request while updateCountDown's text is showing;
        // endCountDown restores it.
        tvGetCode.setClickable(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    @Override
    public void endCountDown() {
        tvGetCode.setClickable(true);
        tvGetCode.setText("发送验证码");
        tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void getAgreementSuccess(int role, AgreementBean agreementBean) {
        // Roles other than 4 and 5 are ignored.
        if (role == 4) {
            carAgreement = agreementBean.getUserBCarValue();
        } else if (role == 5) {
            shopAgreement = agreementBean.getUserBStandValue();
        }
    }

    @Override
    public void refreshView(LoginBean loginBean) {
        sp.saveLoginInfo(loginBean.getReslut());
        LUtils.bindJpushAlise(this, sp.getUserName());
        // Any value other than 4, including the initial -1, goes to the shop authentication
        // screen, which receives the role-5 agreement text.
        if (auth_TYPE == 4) {
            CarAuthActivity.actionStartFromRegister(mContext);
        } else {
            ShopAuthActivity.actionStart(mContext, shopAgreement);
        }
    }

}
