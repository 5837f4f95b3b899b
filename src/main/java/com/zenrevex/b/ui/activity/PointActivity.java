/*
 * Shows the points value from sp.getIntegral() and, from one click handler, opens either the
 * points-rule web page or the points detail list.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;
import com.zenrevex.b.contants.IdentifierConst;

public class PointActivity extends BaseActivity {

    @BindView(R.id.tv_point)
    TextView tvPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point;
    }

    @Override
    protected void initViews() {
        tvPoint.setText(sp.getIntegral());
    }

    /**
     * Handles the right title-bar text and the detail row by view id.
     */
    @OnClick({R.id.tv_right, R.id.ll_detail, R.id.ll_away})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The rule page is chosen by the identifier constant passed to WebViewActivity.
                WebViewActivity.actionStart(mContext, IdentifierConst.POINT_USE_RULE);
                break;
            case R.id.ll_detail:
                startActivity(new Intent(mContext, PointDetailActivity.class));
                break;
        }
    }
}
