/*
 * Provides a title bar inflated from layout_title with a back icon, a title, and right-hand text
 * and image slots. init wires the back icon to finish the hosting Activity and finds the views. It
 * handles the XML attributes only after that, because the setters write into those views. The
 * setters can also be called from code at any time, taking either strings or string resource ids.
 */
package com.zenrevex.b.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevex.b.R;
import com.zenrevex.b.utils.CommonUtil;

public class TitleBar extends LinearLayout {
    private ImageView mLeftImageView;
    private TextView mTitleTextView;
    private TextView mRightTextView;
    private ImageView mRightImageView;
    private String mTitleText;
    private String mRightText;
    private Drawable mRightImg;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        // Passes defStyleAttr 0, so no theme default style is applied to this bar.
        super(context, attrs, 0);
        init(context, attrs);
    }

    void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        mLeftImageView = (ImageView) findViewById(R.id.iv_back);
        // Both casts require the context to be an Activity; the screen is finished first and the
        // keyboard is hidden afterwards.
        mLeftImageView.setOnClickListener(v -> {
            ((Activity) getContext()).finish();// 如果是backbutton，点击就finish
            CommonUtil.hindSoftKeyBoard((Activity) context);// 隐藏键盘
        });
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mRightTextView = (TextView) findViewById(R.id.tv_right);
        mRightImageView = (ImageView) findViewById(R.id.iv_right);
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // Without attributes nothing is set, so the views keep whatever layout_title gives them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            mTitleText = a.getString(R.styleable.TitleBar_titleText);
            mRightText = a.getString(R.styleable.TitleBar_rightText);
            mRightImg = a.getDrawable(R.styleable.TitleBar_rightImage);
            // Values are read before recycle and applied after it; a missing attribute yields
            // null, which empties the text or clears the image.
            a.recycle();
            setTitleText(mTitleText);
            setRightText(mRightText);
            setRightImage(mRightImg);
        }

    }

    /**
     * Only the right text gets a listener through this method; the right image is not made
     * clickable here.
     */
    public void setOnRightTextClickListner(View.OnClickListener listner) {
        mRightTextView.setOnClickListener(listner);
    }

    public void setTitleText(String title) {
        mTitleTextView.setText(title);
    }

    public void setTitleText(int resId) {
        setTitleText(getResources().getString(resId));
    }

    public void setRightText(String rightText) {
        mRightTextView.setText(rightText);
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    public void setRightImage(Drawable drawable) {
        mRightImageView.setImageDrawable(drawable);
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }
}
