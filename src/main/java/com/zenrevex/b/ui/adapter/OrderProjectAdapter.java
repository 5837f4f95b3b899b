/*
 * Shows a list of strings, writing each into the tv_project view of a row layout that the caller
 * supplies.
 */
package com.zenrevex.b.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;

import java.util.List;

/**
 * 救援订单列表中每单的服务项目
 */
public class OrderProjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderProjectAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each row as it is bound; setText replaces text left over from a reused holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_project, item);
    }
}
