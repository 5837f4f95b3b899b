/*
 * Shows a title and server-supplied HTML, picked by an int type passed under the "data" extra.
 * Only POINT_USE_RULE is handled, which sets the title and asks RuleIntroPresenterImpl for the
 * text. The presenter returns the HTML through refreshView.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.RuleIntroPresenterImpl;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.widget.TitleBar;

public class WebViewActivity extends LoadingBaseActivity<RuleIntroPresenterImpl> implements BaseDataView<String> {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Use this to open the screen, so that the type is stored under the "data" key that initViews
     * reads.
     */
    public static void actionStart(Context mContext, int type) {
        mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("data", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // A missing extra gives -1, which matches no case, so the page stays blank with no request
        // sent.
        int type = getIntent().getIntExtra("data", -1);
        switch (type) {
            case IdentifierConst.POINT_USE_RULE://使用规则
                wTitle.setTitleText("使用规则");
                mPresenter.getPointUseRule();
                break;
        }
    }

    @Override
    protected RuleIntroPresenterImpl createPresenter() {
        return new RuleIntroPresenterImpl(this);
    }

    @Override
    public void refreshView(String mData) {
        // The string is loaded as inline UTF-8 HTML with no base URL, so relative links in it have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, mData, "text/html", "utf-8", null);
    }
}
