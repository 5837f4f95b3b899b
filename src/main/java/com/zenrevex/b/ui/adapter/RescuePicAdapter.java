/*
 * Feeds image URLs to a list widget. It inflates an item_rescue_pic row when none is recycled and
 * loads each URL into that row's ImageView through GlideUtils.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenrevex.b.R;
import com.zenrevex.b.utils.GlideUtils;

import java.util.List;

/**
 * 订单的故障照片
 */
public class RescuePicAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept, not copied, so its changes show after notifyDataSetChanged; a
     * null list makes getCount throw.
     */
    private List<String> mData;

    public RescuePicAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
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
        // A recycled row is reused as is; loading into its ImageView again replaces the old
        // picture.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rescue_pic, parent, false);
        }
        GlideUtils.load(mContext, getItem(position), (ImageView) convertView.findViewById(R.id.iv_rescue_pic));
        return convertView;
    }
}
