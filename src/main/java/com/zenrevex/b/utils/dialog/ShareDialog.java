/*
 * A dialog built from layout_share and held full width at the bottom of the screen; callers find
 * its buttons and attach their own handlers.
 */
package com.zenrevex.b.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.b.R;

/**
 * 分享方式选择：微信好友、朋友圈、二维码（点击事件由调用方设置）
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.layout_share);

        // The window's width, height and gravity are set after the content so that the dialog
        // spans the width and sits at the bottom edge.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
