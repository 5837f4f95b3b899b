/*
 * Wraps an EditText inflated from layout_clear_hide_text with two icons: a clear icon that empties
 * the field and an eye icon that toggles whether the text is masked. The clear icon is driven by
 * both focus changes and text edits, which call setClearIconVisible so that it shows only while
 * the field has focus and holds at least one character. The eye icon's selected state doubles as
 * the masking flag, with selected meaning masked. The hint comes from the textHint XML attribute,
 * which is read before inflation so it is ready when the EditText is found.
 */
package com.zenrevex.b.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrevex.b.R;

public class ClearHideTextLayout extends LinearLayout implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {
    private EditText mEditText;
    private String mTextHint;
    private ImageView mHideView;
    private ImageView mClearView;
    /**
     * Last focus state seen by onFocusChange; onTextChanged reads it so that text changes made
     * while the field is unfocused keep the clear icon hidden.
     */
    private boolean hasFoucs;
    private int mTextHintColor;
    private int mLeftPadding;
    private int mTextColor;
    private int mTextSize;
    private int mLeftDrawable;

    public ClearHideTextLayout(Context context) {
        this(context, null);
    }

    public ClearHideTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Attributes are parsed before inflation so mTextHint is set when the EditText is found; the
     * views must be found before setClearIconVisible runs, since it touches mClearView.
     */
    private void initView(Context mContext, AttributeSet attrs) {
        handleTypedArray(mContext, attrs);
        LayoutInflater.from(mContext).inflate(R.layout.layout_clear_hide_text, this);
        mEditText = (EditText) findViewById(R.id.editText);
        mEditText.setHint(mTextHint);
        mHideView = (ImageView) findViewById(R.id.iv_hide);
        mClearView = (ImageView) findViewById(R.id.iv_clear);
        mHideView.setImageResource(R.drawable.hide_psw_selector);
        // Selected marks the masked state, and onClick tests this flag to choose the next
        // transformation method.
        mHideView.setSelected(true);
        mClearView.setImageResource(R.drawable.xx);
        // 默认隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        mEditText.setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        mEditText.addTextChangedListener(this);
        // 设置小眼睛的监听
        mHideView.setOnClickListener(this);
        // Clearing through setText fires onTextChanged with length 0, which hides the clear icon
        // again while the field is focused.
        mClearView.setOnClickListener(v -> mEditText.setText(""));
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // Without XML attributes every field keeps its Java default, so mTextHint stays null and
        // no hint is shown.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearHideTextLayout);
        try {
            mTextHint = a.getString(R.styleable.ClearHideTextLayout_textHint);
            mTextColor = a.getColor(R.styleable.ClearHideTextLayout_textColor, Color.WHITE);
            mTextHintColor = a.getColor(R.styleable.ClearHideTextLayout_textColorHint, Color.WHITE);
            mTextSize = a.getDimensionPixelSize(R.styleable.ClearHideTextLayout_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
            mLeftDrawable = a.getResourceId(R.styleable.ClearHideTextLayout_leftDrawable, R.drawable.password);
            mLeftPadding = a.getDimensionPixelSize(R.styleable.ClearHideTextLayout_leftPadding, -1);
        } finally {
            // Recycled in finally so the TypedArray is returned even if one of the lookups throws.
            a.recycle();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // On gaining focus the icon reflects existing content, so a field prefilled with "abc"
        // shows it at once; losing focus always hides it.
        if (hasFocus) {
            setClearIconVisible(mEditText.getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0 ? true : false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 设置清除图标是否显示
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        mClearView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View view) {
        // Not selected means the text is visible, so this branch masks it again and marks the icon
        // selected; the else branch unmasks with HideReturnsTransformationMethod and clears the
        // flag.
        if (!mHideView.isSelected()) {
            mHideView.setSelected(true);
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The cursor goes to getText().length(), the length of the trimmed content; for "ab "
            // that is 2.
            mEditText.setSelection(getText().length());//光标移到最后
        } else {
            mHideView.setSelected(false);
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEditText.setSelection(getText().length());
        }
    }

    /**
     * Leading and trailing whitespace is removed, so "  pw  " yields "pw".
     */
    public String getText() {
        return mEditText.getText().toString().trim();
    }
}
