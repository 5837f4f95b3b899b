/*
 * Shows a two-button dialog with a title and a close icon, configured through the nested Builder
 * and created by Builder.build. The constructor inflates layout_rescue_dialog into a themed Dialog
 * and sizes its window. initDialog then copies the Builder's texts, colors and sizes onto the
 * views, with 0 meaning keep the layout's own value. All three clickable views route to one
 * onClick, which forwards the click and the Dialog to the Builder's DialogOnClickListener and
 * leaves dismissal to that listener.
 */
package com.zenrevex.b.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrevex.b.R;
import com.zenrevex.b.utils.ScreenUtil;

/**
 * 自定义Dialog
 */
public class NormalAlertDialog implements View.OnClickListener {
    /**
     * Kept by reference so onClick fetches the listener at click time, meaning a listener set on
     * the builder after build still takes effect.
     */
    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;

    private TextView mTitle;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private ImageView mCancelBtn;

    private Context mContext;

    /**
     * 构造方法，由此进行各种变量的初始化
     *
     * @param builder
     */
    public NormalAlertDialog(Builder builder) {
        mBuilder = builder;
        mContext = builder.mContext;
        mDialog = new Dialog(mContext, R.style.Theme_dialog);
        // Inflated with a null parent, so the root's own layout params are dropped and the window
        // attributes set below decide the size.
        mDialogView = View.inflate(mContext, R.layout.layout_rescue_dialog, null);
        mTitle = (TextView) mDialogView.findViewById(R.id.dialog_normal_title);
        mLeftBtn = (TextView) mDialogView.findViewById(R.id.dialog_normal_leftbtn);
        mRightBtn = (TextView) mDialogView.findViewById(R.id.dialog_normal_rightbtn);
        mCancelBtn = (ImageView) mDialogView.findViewById(R.id.dialog_normal_cancelbtn);
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取对话框当前的参值
        lp.width = ScreenUtil.dip2px(mContext, 300); // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        lp.gravity = Gravity.CENTER; //设置居中
        dialogWindow.setAttributes(lp);
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(Builder builder) {
        // Touching outside does not close it, so the listener or the back key, which a Dialog
        // honours by default, must close it.
        mDialog.setCanceledOnTouchOutside(false);
        mTitle.setText(builder.getTitleText());
        mLeftBtn.setText(builder.getLeftButtonText());
        mRightBtn.setText(builder.getRightButtonText());
        //颜色、字号未设置（为0）时用布局里的
        if (builder.getTitleTextColor() != 0) mTitle.setTextColor(builder.getTitleTextColor());
        if (builder.getLeftButtonTextColor() != 0) mLeftBtn.setTextColor(builder.getLeftButtonTextColor());
        if (builder.getRightButtonTextColor() != 0) mRightBtn.setTextColor(builder.getRightButtonTextColor());
        // Sizes go to TextView.setTextSize(float) and are read as scaled pixels, so 16 means 16sp.
        if (builder.getTitleTextSize() != 0) mTitle.setTextSize(builder.getTitleTextSize());
        if (builder.getButtonTextSize() != 0) {
            mLeftBtn.setTextSize(builder.getButtonTextSize());
            mRightBtn.setTextSize(builder.getButtonTextSize());
        }
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch also requires a listener; with none set, every click is ignored and the
        // dialog stays open.
        if (id == R.id.dialog_normal_leftbtn && mBuilder.getOnclickListener() != null) {
            mBuilder.getOnclickListener().clickLeftButton(mDialog, mLeftBtn);
        } else if (id == R.id.dialog_normal_rightbtn && mBuilder.getOnclickListener() != null) {
            mBuilder.getOnclickListener().clickRightButton(mDialog, mRightBtn);
        } else if (id == R.id.dialog_normal_cancelbtn && mBuilder.getOnclickListener() != null) {
            mBuilder.getOnclickListener().clickCancelButton(mDialog, mCancelBtn);
        }
    }


    /**
     * 对话框显示
     */
    public void show() {
        mDialog.show();
    }


    /**
     * 对话框消失
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * 对话框构造器
     */
    public static class Builder {
        /**
         * Numeric fields start at 0, which initDialog reads as not set.
         */
        private Context mContext;
        private String titleText;
        private int titleTextColor;
        private int titleTextSize;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private int buttonTextSize;
        private DialogOnClickListener onclickListener;


        /**
         * 构造
         */
        public Builder(Context context) {
            mContext = context;
            onclickListener = null;
        }

        /**
         * 设置标题
         */
        public String getTitleText() {
            return titleText;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleText(int resId) {
            // String ids are resolved at once against mContext, so the builder holds only the
            // final text.
            this.titleText = mContext.getResources().getString(resId);
            return this;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        public Builder setTitleTextColor(@ColorRes int titleTextColor) {
            // The @ColorRes id is resolved to an ARGB value here, so getTitleTextColor returns
            // that value rather than the id.
            this.titleTextColor = mContext.getResources().getColor(titleTextColor);
            return this;
        }


        /**
         * 设置左按钮
         */
        public String getLeftButtonText() {
            return leftButtonText;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonText(int resId) {
            this.leftButtonText = mContext.getResources().getString(resId);
            return this;
        }

        public int getLeftButtonTextColor() {
            return leftButtonTextColor;
        }

        public Builder setLeftButtonTextColor(@ColorRes int leftButtonTextColor) {
            this.leftButtonTextColor = mContext.getResources().getColor(leftButtonTextColor);
            return this;
        }


        /**
         * 设置右按钮
         */
        public String getRightButtonText() {
            return rightButtonText;
        }

        public Builder setRightButtonText(int resId) {
            this.rightButtonText = mContext.getResources().getString(resId);
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public int getRightButtonTextColor() {
            return rightButtonTextColor;
        }

        public Builder setRightButtonTextColor(@ColorRes int rightButtonTextColor) {
            this.rightButtonTextColor = mContext.getResources().getColor(rightButtonTextColor);
            return this;
        }

        /**
         * 设置按钮事件的监听
         */
        public DialogOnClickListener getOnclickListener() {
            return onclickListener;
        }

        /**
         * The listener receives the Dialog and the clicked view; onClick never dismisses, so the
         * listener must call dismiss itself to close the dialog.
         */
        public Builder setOnclickListener(DialogOnClickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        /**
         * 设置标题大小
         */
        public int getTitleTextSize() {
            return titleTextSize;
        }

        public Builder setTitleTextSize(int TitleTextSize) {
            this.titleTextSize = TitleTextSize;
            return this;
        }

        /**
         * 设置按钮字体大小
         */
        public int getButtonTextSize() {
            return buttonTextSize;
        }

        public Builder setButtonTextSize(int ButtonTextSize) {
            this.buttonTextSize = ButtonTextSize;
            return this;
        }

        /**
         * 具体实现
         */
        public NormalAlertDialog build() {
            // Each call builds a new dialog from the builder's current values.
            return new NormalAlertDialog(this);
        }
    }
}
