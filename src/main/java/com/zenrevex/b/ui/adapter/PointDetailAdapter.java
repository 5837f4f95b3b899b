/*
 * Shows a points history row with time, name and points change, formatting the change with a sign
 * and a colour that depend on whether points were gained or not.
 */
package com.zenrevex.b.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.PointDetailBean;

public class PointDetailAdapter extends BaseQuickAdapter<PointDetailBean.PointDetailItem, BaseViewHolder> {

    public PointDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointDetailBean.PointDetailItem item) {
        helper.setText(R.id.tv_time, item.getCerateTime())
                .setText(R.id.tv_name, item.getName());
        TextView tv_integral = helper.getView(R.id.tv_integral);
        // Only a strictly positive change gets an explicit "+" and the primary colour, e.g. 5
        // shows as "+5". Zero shows as "0" and negative values as "-3", both in the integral_fu
        // colour.
        if (item.getAddIntegral() > 0) {
            tv_integral.setText("+" + item.getAddIntegral());
            tv_integral.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_integral.setText("" + item.getAddIntegral());
            tv_integral.setTextColor(mContext.getResources().getColor(R.color.integral_fu));
        }
    }
}
