/*
 * Countdown bound to a TextView. The text present at construction is saved, each tick disables
 * clicks and shows the whole seconds left, and finishing restores both the text and clickability.
 */
package com.zenrevex.b.http.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时
 */
public class CountTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;

    public CountTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates: 4,500 ms left shows 4s.
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setClickable(true);
        mTextView.setText(mText);
    }
}
