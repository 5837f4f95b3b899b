/*
 * Shows the wallet usage notes: initViews asks the presenter for them, and the getWalletNote
 * callback loads the returned string into the WebView as HTML.
 */
package com.zenrevex.b.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.presenter.impl.WalletNotePresenter;
import com.zenrevex.b.ui.view.WalletNoteView;

public class WalletNoteActivity extends LoadingBaseActivity<WalletNotePresenter> implements WalletNoteView {

    @BindView(R.id.wallet_webview_use_note)
    WebView mWalletNotes;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_use_note;
    }

    @Override
    protected void initViews() {
        mPresenter.getWalletNote();
    }

    @Override
    public void getWalletNote(String notes) {
        // The string is loaded as UTF-8 text/html content rather than as a URL, so it must already
        // be markup.
        mWalletNotes.loadData(notes,"text/html", "utf-8");
    }

    @Override
    protected WalletNotePresenter createPresenter() {
        return new WalletNotePresenter<WalletNoteView>(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
