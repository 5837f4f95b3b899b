// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served): RecyclerView adapter of groups, each with header, children and footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    /**
     * @param useBinding 是否用DataBinding创建条目（这里不支持，调用方都传 false）
     */
    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int groupItemCount(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupItemCount(i);
        }
        return count;
    }

    /**
     * 列表位置 → {组, 类型, 子项位置}
     */
    private int[] locate(int position) {
        int group = 0;
        while (position >= groupItemCount(group)) {
            position -= groupItemCount(group);
            group++;
        }
        if (hasHeader(group)) {
            if (position == 0) {
                return new int[]{group, TYPE_HEADER, -1};
            }
            position--;
        }
        if (position < getChildrenCount(group)) {
            return new int[]{group, TYPE_CHILD, position};
        }
        return new int[]{group, TYPE_FOOTER, -1};
    }

    @Override
    public int getItemViewType(int position) {
        // The view type here is always one of the three fixed constants, so getHeaderLayout,
        // getFooterLayout and getChildLayout always receive TYPE_HEADER, TYPE_FOOTER or
        // TYPE_CHILD. The library asks getHeaderViewType, getFooterViewType and getChildViewType
        // instead, so one adapter can mix several layouts.
        return locate(position)[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, location[0]);
        } else if (location[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, location[0]);
        } else {
            onBindChildViewHolder(holder, location[0], location[2]);
        }
    }
}
