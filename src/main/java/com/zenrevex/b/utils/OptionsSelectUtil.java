/*
 * Static helpers that open wheel pickers from the bigkoo pickerview library and write the user's
 * choice straight into a given TextView. Each method builds a picker with the app's gray cancel
 * and primary-colored submit buttons, registers a listener that turns the selected indices or date
 * back into text, and then shows the picker. Nothing is returned and no state is kept between
 * calls. The date picker formats its result through getTime.
 */
package com.zenrevex.b.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenrevex.b.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OptionsSelectUtil {

    /**
     * 选择 一列选项
     * @param tvOptions
     * @param optionsItems
     */
    public static void alertOneOption(Context context, final TextView tvOptions, final List<String> optionsItems){
        // The listener gets indices into optionsItems; only options1 matters for a single column,
        // so picking the third entry gives options1 = 2 and shows optionsItems.get(2).
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1);
                tvOptions.setText(tx);
            }
        }).setCancelColor(context.getResources().getColor(R.color.gray_999))
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimary))
                .build();
        // This must be the same list the listener indexes, or the chosen index would point at a
        // different string.
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    /**
     * 选择 两列选项
     * @param tvOptions
     * @param options1Items
     * @param options2Items
     */
    public static void alertTwoOption(Context context, final TextView tvOptions, final List<String> options1Items, final List<List<String>> options2Items){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2);
                tvOptions.setText(tx);
            }
        }).setCancelColor(context.getResources().getColor(R.color.gray_999))
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimary))
                .build();
        // Passing both lists makes the second wheel follow the first: its contents switch to
        // options2Items.get(i) when the first wheel moves to i.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 选择 时间
     * @param context
     * @param tvTime
     */
    public static void alertTime(Context context, final TextView tvTime){
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is January 1 1900; together with endDate
        // set to now, future dates cannot be picked.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Date currentTime = new Date();
        // endDate is also passed to setDate, so the wheels open on today.
        endDate.setTime(currentTime);


        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTime(date));
            }
        }).setCancelColor(context.getResources().getColor(R.color.gray_999))
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimary))
                .setRangDate(startDate,endDate)
                .setDate(endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Builds a new formatter on each call and uses the default time zone, giving a four-digit
     * year, two-digit month and two-digit day joined by hyphens; the raw epoch milliseconds are
     * logged first.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示

        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
