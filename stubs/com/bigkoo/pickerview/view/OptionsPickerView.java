// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): one or two linked option wheels in a dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor) {
        super(context, cancelColor, submitColor);
        this.listener = listener;
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                setItems(wheel2, options2Items.get(newVal));
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheels.removeAllViews();
        setItems(wheel1, options1Items);
        wheels.addView(wheel1);
        if (options2Items != null) {
            setItems(wheel2, options2Items.get(0));
            wheels.addView(wheel2);
        }
    }

    private void setItems(NumberPicker wheel, List<T> items) {
        String[] values = new String[Math.max(items.size(), 1)];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View v) {
        // The third index is always 0 here because this stub shows at most two wheels; the library
        // also supports a third linked wheel.
        listener.onOptionsSelect(wheel1.getValue(), options2Items == null ? 0 : wheel2.getValue(), 0, v);
    }
}
