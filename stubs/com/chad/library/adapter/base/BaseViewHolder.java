// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): view holder with cached views and chained setters.
package com.chad.library.adapter.base;

import android.support.annotation.StringRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 点击该子view时回调适配器的 OnItemChildClickListener
     */
    @SuppressWarnings("unchecked")
    public BaseViewHolder addOnClickListener(int viewId) {
        // A view id missing from the layout throws here; the library skips it instead.
        getView(viewId).setOnClickListener(v -> {
            if (mAdapter.getOnItemChildClickListener() != null) {
                mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v,
                        getLayoutPosition() - mAdapter.getHeaderLayoutCount());
            }
        });
        return this;
    }
}
