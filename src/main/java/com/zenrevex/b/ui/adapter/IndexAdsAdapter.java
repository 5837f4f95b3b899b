/*
 * Shows one ad image per row, with its image URL loaded into the row's ImageView through
 * GlideUtils using the adapter's context.
 */
package com.zenrevex.b.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.IndexAdsBean;
import com.zenrevex.b.utils.GlideUtils;

public class IndexAdsAdapter extends BaseQuickAdapter<IndexAdsBean.IndexAdsItem, BaseViewHolder> {

    public IndexAdsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexAdsBean.IndexAdsItem item) {
        ImageView img = helper.getView(R.id.imageView);
        // mContext is supplied by BaseQuickAdapter once the adapter is attached to a RecyclerView.
        GlideUtils.load(mContext, item.getImageUrl(), img);
    }
}
