/*
 * Adapts a list of service names to a list widget; each row is item_rescue_serve, with the name in
 * tv_serve_name.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrevex.b.R;

import java.util.List;

/**
 * 订单的救援项目
 */
public class RescueServeAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mData;

    public RescueServeAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem has no such check, but getView only asks for
        // positions below this count.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when no recycled row is given; the text is set on every call
        // so a reused row never keeps an old name.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rescue_serve, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_serve_name)).setText(getItem(position));
        return convertView;
    }
}
