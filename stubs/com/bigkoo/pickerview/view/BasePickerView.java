// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog with 取消/确定 above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    BasePickerView(Context context, int cancelColor, int submitColor) {
        this.context = context;
        // This stub always shows the picker in a plain Dialog, while the library's BasePickerView
        // by default attaches itself to the bottom of the activity's decor view.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton("取消", cancelColor, Gravity.START);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = barButton("确定", submitColor, Gravity.END);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(submit);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private TextView barButton(String text, int color, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(gravity);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * 点击“确定”时回调选择结果
     */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }
}
