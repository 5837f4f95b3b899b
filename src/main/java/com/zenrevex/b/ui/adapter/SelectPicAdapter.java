/*
 * Backs a picture picker. Chosen paths fill the first cells, and while fewer than MAX_COUNT are
 * chosen one extra cell at the end acts as an add button. The ImageListerner gets delete clicks
 * with their position and add clicks; the caller edits the path list and refreshes the adapter.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenrevex.b.R;
import com.zenrevex.b.utils.GlideUtils;

import java.util.List;

/**
 * 资质照片选择：最多10张，未满时末尾为“添加”格
 */
public class SelectPicAdapter extends BaseAdapter {

    static final int MAX_COUNT = 10;

    private Context mContext;
    private List<String> mPaths;
    private ImageListerner mListerner;

    public SelectPicAdapter(Context context, List<String> paths, ImageListerner listerner) {
        mContext = context;
        mPaths = paths;
        mListerner = listerner;
    }

    @Override
    public int getCount() {
        // For example, 3 paths give 4 cells, the last one add; 10 paths give 10 cells and no add
        // cell.
        return mPaths.size() < MAX_COUNT ? mPaths.size() + 1 : MAX_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position < mPaths.size() ? mPaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_pic, parent, false);
        }
        ImageView ivPic = convertView.findViewById(R.id.iv_select_pic);
        ImageView ivDel = convertView.findViewById(R.id.iv_select_del);
        // Both branches reset visibility and listeners because cells are reused: a cell that last
        // showed add must lose its add listener when it shows a picture, and the other way round.
        if (position < mPaths.size()) {
            GlideUtils.load(mContext, mPaths.get(position), ivPic);
            ivDel.setVisibility(View.VISIBLE);
            ivDel.setOnClickListener(v -> mListerner.delImageClick(position));
            ivPic.setOnClickListener(null);
        } else {
            // Cancels any Glide load still aimed at this reused view, so it cannot overwrite the
            // add icon.
            Glide.clear(ivPic);
            ivPic.setImageResource(R.drawable.b_lo_pic);
            ivDel.setVisibility(View.GONE);
            ivPic.setOnClickListener(v -> mListerner.addImageClick());
        }
        return convertView;
    }

    public interface ImageListerner {
        void addImageClick();

        void delImageClick(int position);
    }
}
