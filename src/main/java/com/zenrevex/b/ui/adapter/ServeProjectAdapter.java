/*
 * Lists selectable service items by name. A row's text is marked selected and colored colorPrimary
 * when the item's flag is set, and gray_666 otherwise. A changed flag shows only after the adapter
 * is notified.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrevex.b.R;
import com.zenrevex.b.bean.SelectTypeBean;

import java.util.List;

/**
 * 认证时可选的服务项目，选中的项目高亮
 */
public class ServeProjectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept, not copied; a null list makes getCount throw.
     */
    private List<SelectTypeBean.SelectTypeItem> mData;

    public ServeProjectAdapter(Context context, List<SelectTypeBean.SelectTypeItem> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SelectTypeBean.SelectTypeItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_serve_project, parent, false);
        }
        SelectTypeBean.SelectTypeItem item = getItem(position);
        TextView tvName = convertView.findViewById(R.id.tv_project_name);
        tvName.setText(item.getName());
        // Selected state and color are both set on every bind, because a reused row would
        // otherwise keep the look of its last item.
        tvName.setSelected(item.isSelected());
        tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.colorPrimary : R.color.gray_666));
        return convertView;
    }
}
