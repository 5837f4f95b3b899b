// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served): view holder with cached views.
package com.donkingliang.groupedadapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) get(id)).setText(text);
        return this;
    }

    public BaseViewHolder setText(int id, int textRes) {
        ((TextView) get(id)).setText(textRes);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        ((TextView) get(id)).setTextColor(color);
        return this;
    }
}
