/*
 * Shows withdrawal records grouped by a time tag in a grouped recycler view. Each group has a
 * header with its tag and total, then one row per record, and no footer. The group list is held by
 * reference, and refreshData replaces it and redraws everything. Counts, headers and rows all
 * index into that list by group and child position, so it must stay in step with what the view
 * last saw.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenrevex.b.R;
import com.zenrevex.b.bean.WalletWithdrawBean;
import com.zenrevex.b.bean.WalletWithdrawGroupBean;
import com.zenrevex.b.utils.GlideUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class WalletWithdrawAdapter extends GroupedRecyclerViewAdapter {
    private List<WalletWithdrawGroupBean> list;
    /**
     * Totals show at most two decimals with trailing zeros dropped, so 120.50 becomes "120.5" and
     * 100.0 becomes "100".
     */
    private DecimalFormat df = new DecimalFormat("0.##");//金额，最多两位小数

    public WalletWithdrawAdapter(Context context, boolean useBinding, List<WalletWithdrawGroupBean> list) {
        super(context, useBinding);
        this.list = list;
    }

    /**
     * Swaps in the new list and repaints all groups; a null list shows no groups, since
     * getGroupCount returns 0 for it.
     */
    public void refreshData(List<WalletWithdrawGroupBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's record list must be non-null; the view asks only for positions below
        // getGroupCount.
        return list.get(groupPosition).getWithdrawBeanList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Every group uses the same header layout, since the view type is ignored.
        return R.layout.item_wallet_headerview;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Zero is never inflated, because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_wallet_cash_detals;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.wallet_item_header_time, list.get(groupPosition).getTimeTag());
        holder.setText(R.id.item_tv_amount_type, mContext.getString(R.string.wallet_text_detail_type,mContext.getString(R.string.wallet_text_cash)));
        List<WalletWithdrawBean> groupList = list.get(groupPosition).getWithdrawBeanList();
        // Adds the group's amounts as doubles, so every amount string must parse as a number or
        // parseDouble throws. For records "100" and "20.5" the sum is 120.5, shown through df as
        // "120.5".
        double sum = 0;
        for (int i = 0; i < groupList.size(); i++) {
            sum += Double.parseDouble(groupList.get(i).getWithdrawAmount());
        }
        holder.setText(R.id.item_wallet_amount_sum,mContext.getString(R.string.wallet_text_amount,df.format(sum)));
        holder.setTextColor(R.id.item_wallet_amount_sum,mContext.getResources().getColor(R.color.green_009966));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        GlideUtils.load(mContext,list.get(groupPosition).getWithdrawBeanList().get(childPosition).getLogo(),(ImageView)holder.get(R.id.wallet_iv_bank_cover));
        holder.setText(R.id.wallet_item_tv_bank_number, list.get(groupPosition).getWithdrawBeanList().get(childPosition).getBankCardName());
        holder.setText(R.id.wallet_item_tv_order_amount, list.get(groupPosition).getWithdrawBeanList().get(childPosition).getWithdrawAmount());
        holder.setText(R.id.wallet_item_tv_order_date, list.get(groupPosition).getWithdrawBeanList().get(childPosition).getApplyTime());
        // The status string sets both the label and its color: "2" is green, while "0", "1" and
        // "-1" are red. Null or any other value sets neither.
        String status = list.get(groupPosition).getWithdrawBeanList().get(childPosition).getStatus();
        if (status != null) {
            switch (status) {
                case "0":
                    holder.setText(R.id.wallet_item_bank_status, R.string.wallet_text_order_not_yet_verify);
                    holder.setTextColor(R.id.wallet_item_bank_status, mContext.getResources().getColor(R.color.red_cc0000));
                    break;
                case "1":
                    holder.setText(R.id.wallet_item_bank_status, R.string.wallet_text_order_verify_not_pass);
                    holder.setTextColor(R.id.wallet_item_bank_status, mContext.getResources().getColor(R.color.red_cc0000));
                    break;
                case "2":
                    holder.setText(R.id.wallet_item_bank_status, R.string.wallet_text_order_verify_passed);
                    holder.setTextColor(R.id.wallet_item_bank_status, mContext.getResources().getColor(R.color.green_009966));
                    break;
                case "-1":
                    holder.setText(R.id.wallet_item_bank_status, R.string.wallet_text_order_abnormal);
                    holder.setTextColor(R.id.wallet_item_bank_status, mContext.getResources().getColor(R.color.red_cc0000));
                    break;
                default:
                    break;
            }
        }
    }
}
