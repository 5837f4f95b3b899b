/*
 * Edits the user's nickname on a screen that another activity starts for a result under
 * EDIT_NICKNAME, with the text field prefilled from the "data" extra. Save sends the trimmed text
 * to the presenter, and on success it is stored locally and RESULT_OK returned.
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
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.ChangeInfoPresenterImpl;
import com.zenrevex.b.ui.view.ChangeInfoView;
import com.zenrevex.b.widget.ClearEditText;

public class ChangeInfoActivity extends LoadingBaseActivity<ChangeInfoPresenterImpl> implements ChangeInfoView {
    @BindView(R.id.et_info)
    ClearEditText etInfo;

    public static void actionStart(Context mContext, String info) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, ChangeInfoActivity.class)
                .putExtra("data", info), IdentifierConst.EDIT_NICKNAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    protected ChangeInfoPresenterImpl createPresenter() {
        return new ChangeInfoPresenterImpl(this);
    }

    @Override
    protected void initViews() {

        etInfo.setText(getIntent().getStringExtra("data"));
        // Puts the cursor after the prefilled text.
        etInfo.setSelection(etInfo.getText().toString().length());
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_save:
                // Input that is empty or only spaces is rejected with a toast and never sent.
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    showToast("请输入昵称");
                } else {
                    mPresenter.updateNickname(sp.getToken(), etInfo.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void updateNicknameSuccess() {
        // Reads the field again rather than the sent value, so the stored nickname matches only if
        // the text is unchanged since save.
        sp.setNickName(etInfo.getText().toString().trim());
        setResult(RESULT_OK);
        finish();
    }
}
