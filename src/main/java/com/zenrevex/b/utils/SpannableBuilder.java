/*
 * Builds styled text in two ways: a chained builder that appends runs, each with its own pixel
 * size and color, and a one-shot call that makes one range of a TextView's text a colored,
 * clickable link.
 */
package com.zenrevex.b.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 拼接不同字号、颜色的文字
 */
public class SpannableBuilder {

    private Context context;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpannableBuilder(Context context) {
        this.context = context;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public SpannableBuilder append(CharSequence text, @DimenRes int size, @ColorRes int color) {
        // Spans cover only the text just added. With "Total " (6 chars) already present, appending
        // "12.50" styles indices 6 to 11; the exclusive flags keep later appends from taking on
        // this style.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        // Returns the live builder, not a copy, so later appends change text already handed out.
        return builder;
    }

    /**
     * 将text中[start, end)的部分设为指定颜色并可点击
     */
    public static void setPartText(String text, int start, int end, int color, TextView textView, OnPartListerner listerner) {
        SpannableString spannableString = new SpannableString(text);
        // start and end must lie within text, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listerner.onPartClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                // Sets the link color and removes the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnPartListerner {
        void onPartClick();
    }
}
