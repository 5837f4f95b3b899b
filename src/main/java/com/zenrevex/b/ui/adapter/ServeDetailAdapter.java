/*
 * Shows each item of an order's check list as a read-only row with project name, price with a yuan
 * sign prefixed, and count written as "x" plus the number.
 */
package com.zenrevex.b.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.CommonOrderBean;

import java.util.List;

public class ServeDetailAdapter extends BaseQuickAdapter<CommonOrderBean.CheckListItem, BaseViewHolder> {
    public ServeDetailAdapter(int layoutResId, @Nullable List<CommonOrderBean.CheckListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonOrderBean.CheckListItem item) {
        // Price and count are shown as given, with no number formatting, so "30" and 2 render as
        // "￥30" and "x2".
        helper.setText(R.id.tv_project, item.getProject())
                .setText(R.id.tv_price,"￥"+item.getPrice())
                .setText(R.id.tv_number,"x"+item.getCount());
    }
}
