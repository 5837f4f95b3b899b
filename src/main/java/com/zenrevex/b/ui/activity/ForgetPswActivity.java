/*
 * Password-reset screen: it reads the phone number, verification code and two password entries,
 * then asks the presenter either to send a reset code or to submit the reset. The presenter
 * answers through the RegisterView callbacks. While a countdown runs, the code button is disabled
 * and greyed and shows each countdown message; endCountDown restores it. After a successful reset
 * the returned login info is stored, the push alias is bound to the saved user name, all collected
 * activities are closed and the main screen opens.
 */
package com.zenrevex.b.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.app.ActivityCollector;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.RegisterPresenterImpl;
import com.zenrevex.b.ui.view.RegisterView;
import com.zenrevex.b.utils.LUtils;
import com.zenrevex.b.utils.StringUtil;
import com.zenrevex.b.widget.ClearEditText;
import com.zenrevex.b.widget.ClearHideTextLayout;

public class ForgetPswActivity extends LoadingBaseActivity<RegisterPresenterImpl> implements RegisterView {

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
     * These hold the values last read by checkForm (mobile is also refreshed by the code button),
     * not the live field contents, and are what forgetPsw receives.
     */
    String mobile;
    String code;
    String password;
    String pswSure;

    public static void actionStart(Activity mContext) {
        // Started for a result with REQUEST_ALTER_PSW so the calling activity can tell this
        // screen's result apart by its request code.
        mContext.startActivityForResult(new Intent(mContext, ForgetPswActivity.class), IdentifierConst.REQUEST_ALTER_PSW);
    }

    @Override
    protected RegisterPresenterImpl createPresenter() {
        return new RegisterPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.tv_get_code,  R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast(R.string.phone_hint);
                } else {
                    // The phone text is read again rather than reusing mobile; both give the same
                    // trimmed string.
                    mPresenter.sendForgetPswCode(etPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_sure:
                if (checkForm()) {
                    // checkForm has just refreshed all four fields, so the values sent are the
                    // current ones.
                    mPresenter.forgetPsw(mobile, password, pswSure,code);
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order: phone, code, password present, password format via
     * StringUtil.isPsw, confirmation present, then match. Only the first failure is toasted and
     * returns false; for example "abc123" confirmed as "abc124" fails only at the final equality
     * test.
     */
    boolean checkForm() {
        mobile =etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.phone_hint);
            return false;
        }
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_hint);
            return false;
        }
        // Passwords are not trimmed, unlike phone and code, so leading or trailing spaces count in
        // both the format check and the comparison.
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
    public void getAgreementSuccess(int role, AgreementBean agreementBean) {

    }

    @Override
    public void refreshView(LoginBean loginBean) {
        sp.saveLoginInfo(loginBean.getReslut());
        //绑定极光推送
        LUtils.bindJpushAlise(this, sp.getUserName());
        // Activities registered with ActivityCollector are finished before MainActivity starts, so
        // back does not return to the login or reset screens.
        ActivityCollector.finishAll();
        MainActivity.actionStart(mContext);

    }

    @Override
    public void startCountDown() {
        // The text is not changed here; updateCountDown supplies each tick and endCountDown
        // restores the label.
        tvGetCode.setClickable(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    @Override
    public void endCountDown() {
        tvGetCode.setClickable(true);
        tvGetCode.setText("发送验证码");
        tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
}
