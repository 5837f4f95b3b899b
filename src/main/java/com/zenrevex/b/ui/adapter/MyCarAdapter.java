/*
 * Adapter for a list of String items bound to the given row layout.
 */
package com.zenrevex.b.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
