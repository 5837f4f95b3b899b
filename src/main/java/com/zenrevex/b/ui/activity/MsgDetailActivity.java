/*
 * Shows one message. The id that actionStart puts in the "data" extra is read in initViews and
 * sent to the presenter with the token from sp.getToken(). getInfoSuccess then fills in the title,
 * the creation time and the HTML body.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.MessageBean;
import com.zenrevex.b.presenter.impl.MessagePresenterImpl;
import com.zenrevex.b.ui.view.MessageView;

import java.util.List;

public class MsgDetailActivity extends LoadingBaseActivity<MessagePresenterImpl> implements MessageView {
    @BindView(R.id.tv_m_title)
    TextView tvMTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webView)
    WebView webView;
    String msgId;

    public static void actionStart(Context context, String msgId) {
        // The extra key "data" must match the one read in initViews.
        context.startActivity(new Intent(context, MsgDetailActivity.class).putExtra("data", msgId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initViews() {
        msgId = getIntent().getStringExtra("data");
        mPresenter.getMsgDetail(msgId, sp.getToken());
    }

    @Override
    public void getListSuccess(List<MessageBean.MessageItem> list) {

    }

    @Override
    public void getInfoSuccess(MessageBean.MessageItem data) {
        tvMTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        // The body is loaded as an HTML string with a null base URL, so relative links in it
        // resolve against no server.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void deleteSuccess(String id) {

    }

    @Override
    public void setReadedSuccess(String id) {

    }

    @Override
    protected MessagePresenterImpl createPresenter() {
        return new MessagePresenterImpl(this);
    }
}
