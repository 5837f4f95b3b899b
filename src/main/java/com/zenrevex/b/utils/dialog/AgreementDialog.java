/*
 * Shows agreement text as HTML in a themed dialog with agree and disagree buttons. Both
 * constructors call initView first, because the button lookups need the layout to be set. One
 * constructor mirrors the choice onto an ImageView's selected state; the other only calls back on
 * agree.
 */
package com.zenrevex.b.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zenrevex.b.R;

/**
 * desc: 协议内容弹窗
 */
public class AgreementDialog extends Dialog {
    public AgreementDialog(@NonNull Context context, String content, final ImageView selectImageView) {
        super(context, R.style.Theme_dialog);
        initView(content);

        findViewById(R.id.tv_unagree).setOnClickListener(v ->{
            selectImageView.setSelected(false);
            dismiss();
        });

        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            selectImageView.setSelected(true);
            dismiss();
        });
    }


    public AgreementDialog(@NonNull Context context,String content, final OnDialogButtonClickListener listener) {
        super(context, R.style.Theme_dialog);
        initView(content);

        // Disagreeing only closes the dialog; the listener is not told.
        findViewById(R.id.tv_unagree).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_agree).setOnClickListener(v ->{
            listener.agreeClick();
            dismiss();
        });
    }

    void initView(String content){
        // The layout must be set here before any findViewById call in the constructors.
        setContentView(R.layout.layout_agreement);

        WebView webView = findViewById(R.id.webView);
        // The string is rendered as UTF-8 HTML with no base URL, so it must be a complete markup
        // fragment.
        webView.loadDataWithBaseURL(null, content, "text/html","utf-8",null);
    }

    public interface OnDialogButtonClickListener{
        void agreeClick();
    }

}
