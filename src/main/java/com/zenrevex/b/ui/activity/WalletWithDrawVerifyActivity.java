/*
 * Confirmation screen whose single button returns to the wallet info screen.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;

/**
 * 提现申请已提交，等待审核
 */
public class WalletWithDrawVerifyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_withdraw_verify;
    }

    @Override
    protected void initViews() {
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing WalletInfoActivity in the task comes to the front
     * and the activities above it are closed.
     */
    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        //回到钱包首页（关闭提现页）
        startActivity(new Intent(mContext, WalletInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
