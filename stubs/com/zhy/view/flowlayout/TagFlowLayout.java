// Stand-in for FlowLayout (com.zhy.view.flowlayout, not served): flow of tags from a TagAdapter; a click toggles a tag's selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> mSelectedView = new TreeSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            // Each click toggles freely here. The library also honours a maximum selection count
            // and calls the adapter's onSelected and unSelected hooks.
            tagView.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    mSelectedView.add(position);
                } else {
                    mSelectedView.remove(position);
                }
            });
            addView(tagView);
        }
    }

    /**
     * 已选中的标签位置（由小到大）
     */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }
}
