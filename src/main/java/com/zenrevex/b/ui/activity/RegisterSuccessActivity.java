/*
 * Final registration screen whose back arrow, right-hand text and system back all take the same
 * exit: every activity tracked by ActivityCollector is finished and the main screen is started, so
 * the user cannot step back into the registration steps.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.app.ActivityCollector;
import com.zenrevex.b.base.BaseActivity;

public class RegisterSuccessActivity extends BaseActivity {

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, RegisterSuccessActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both ids fall through to the same back handling.
            case R.id.tv_right:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityCollector.finishAll();
        MainActivity.actionStart(mContext);
    }
}
