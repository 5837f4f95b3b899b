// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): year/month/day/hour/minute/second wheels in a dialog, kept within a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** 滚轮显示值与 Calendar 值之差（月份从1开始显示） */
    private static final int[] OFFSETS = {0, 1, 0, 0, 0, 0};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Calendar date;

    /**
     * @param type        依次为年、月、日、时、分、秒是否显示
     * @param labels      各滚轮的单位
     * @param centerLabel true 时单位只在滚轮旁显示一次，否则跟在每个值后面
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, int cancelColor, int submitColor,
                          Calendar startDate, Calendar endDate, Calendar date,
                          boolean[] type, String[] labels, boolean centerLabel) {
        super(context, cancelColor, submitColor);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = (Calendar) date.clone();
        // In this stub the month, day and time wheels span their full ranges whatever the start
        // and end dates are, and a value outside the range snaps back to the nearest bound in
        // onWheelChanged. The library instead narrows each wheel to the range, for example by
        // limiting the months shown in the start year.
        int[] min = {startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {endDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged());
            pickers[i] = picker;
            if (!type[i]) {
                continue;
            }
            wheels.addView(picker);
            String label = labels[i];
            if (centerLabel) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheels.addView(labelView);
            } else {
                picker.setFormatter(value -> value + label);
            }
        }
        showDate();
    }

    private void onWheelChanged() {
        Calendar selected = (Calendar) date.clone();
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, pickers[0].getValue());
        selected.set(Calendar.MONTH, pickers[1].getValue() - OFFSETS[1]);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            selected.set(FIELDS[i], pickers[i].getValue());
        }
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }
        date = selected;
        showDate();
    }

    private void showDate() {
        pickers[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setValue(date.get(FIELDS[i]) + OFFSETS[i]);
        }
    }

    @Override
    protected void onSubmit(View v) {
        listener.onTimeSelect(date.getTime(), v);
    }
}
