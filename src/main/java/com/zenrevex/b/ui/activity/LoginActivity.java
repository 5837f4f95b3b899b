/*
 * Shows the sign-in screen, checks that the username and password are not empty, and hands them to
 * a presenter that performs the login. The presenter is created with this activity as its view and
 * reports success through refreshView. That method stores the returned data, binds the username as
 * a push alias, opens the main screen and closes this one. The screen is started for a result, so
 * a caller can react when it finishes.
 */
package com.zenrevex.b.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.LoginPresenterImpl;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.utils.LUtils;
import com.zenrevex.b.widget.ClearEditText;
import com.zenrevex.b.widget.ClearHideTextLayout;
import com.zenrevex.b.widget.TitleBar;

public class LoginActivity extends LoadingBaseActivity<LoginPresenterImpl> implements BaseDataView<LoginBean> {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_password)
    ClearHideTextLayout etPassword;

    /**
     * The context must be an Activity, since it is cast to one to start this screen for a result
     * under the login request code.
     */
    public static void actionStart(Context mContext){
        ((Activity) mContext).startActivityForResult(new Intent(mContext,LoginActivity.class), IdentifierConst.REQUEST_LOGIN);
    }
    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        wTitle.getLeftImageView().setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_forget_psw, R.id.tv_register, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_psw:
                ForgetPswActivity.actionStart(this);
                break;
            case R.id.tv_register:
                RegisterActivity.actionStart(this);
                break;
            case R.id.tv_sure:
                // The username is trimmed before the empty check, so whitespace-only input shows
                // the hint, while the password is checked exactly as entered.
                String username = etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    showToast(R.string.username_hint);
                    return;
                }
                String password=etPassword.getText();
                if (TextUtils.isEmpty(password)) {
                    showToast(R.string.psw_hint);
                    return;
                }
                mPresenter.login(username, password);
                break;
        }
    }

    @Override
    public void refreshView(LoginBean loginInfo) {
        // Login info is saved first, because the alias binding reads the username back from the
        // saved preferences.
        sp.saveLoginInfo(loginInfo.getReslut());
        LUtils.bindJpushAlise(this,sp.getUserName());
        MainActivity.actionStart(mContext);
        finish();
    }
}
