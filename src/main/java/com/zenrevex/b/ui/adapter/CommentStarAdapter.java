/*
 * Shows a rating option per row, with its remark text and icon, and marks both views selected from
 * the item's flag, so selector drawables and colours can highlight the chosen rating.
 */
package com.zenrevex.b.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.CommentStarBean;

import java.util.List;

public class CommentStarAdapter extends BaseQuickAdapter<CommentStarBean, BaseViewHolder> {
    public CommentStarAdapter(int layoutResId, @Nullable List<CommentStarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentStarBean item) {
        TextView tv = helper.getView(R.id.tv_star);
        tv.setText(item.getRemark());
        // Selection is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        tv.setSelected(item.isSelected());
        ImageView iv = helper.getView(R.id.iv_star);
        iv.setImageResource(item.getResId());
        iv.setSelected(item.isSelected());
    }
}
