/*
 * Shows income records grouped by a time tag. Each group has a header with the tag, an income type
 * label and the sum of the group's amounts, followed by one row per record. Groups have no
 * footers. Data comes in through setList, which does not redraw, or through refreshData, which
 * replaces the list and notifies the adapter.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.zenrevex.b.R;
import com.zenrevex.b.bean.WalletIncomeBean;
import com.zenrevex.b.bean.WalletIncomeGroupBean;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 功能：收入列表适配器
 */

public class WalletIncomeAdapter extends GroupedRecyclerViewAdapter {

    private List<WalletIncomeGroupBean> list;
    /**
     * "0.##" drops trailing zeros and rounds to two places: 12.0 prints as "12", 12.5 as "12.5"
     * and 3.456 as "3.46".
     */
    private DecimalFormat df = new DecimalFormat("0.##");//金额，最多两位小数

    public WalletIncomeAdapter(Context context, boolean useBinding) {
        super(context, useBinding);
    }

    /**
     * Only replaces the reference. The caller must trigger a redraw itself.
     */
    public void setList(List<WalletIncomeGroupBean> list) {
        this.list = list;
    }


    public void refreshData(List<WalletIncomeGroupBean> list) {
        this.list = list;
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reached only for group indexes below getGroupCount, so the list is non-null here.
        return list.get(groupPosition).getIncomeBeanList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and none has a footer, so the footer layout and footer bind
        // method are left empty.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_wallet_headerview;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_wallet_income_detail;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.wallet_item_header_time, list.get(groupPosition).getTimeTag());
        holder.setText(R.id.item_tv_amount_type, mContext.getString(R.string.wallet_text_detail_type, mContext.getString(R.string.wallet_text_income)));
        List<WalletIncomeBean> groupList = list.get(groupPosition).getIncomeBeanList();
        // Each amount string is parsed as a double, so an amount that is not numeric throws
        // NumberFormatException. For example, "10.5" and "20" sum to 30.5 and show as "30.5".
        double sum = 0;
        for (int i = 0; i < groupList.size(); i++) {
            sum += Double.parseDouble(groupList.get(i).getAmount());
        }
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.wallet_text_amount, df.format(sum)));
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#FF5300"));
        spannableString.setSpan(color, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The shown text and its color come from these two calls: the string resource filled with
        // the formatted sum, and colorPrimary.
        holder.setText(R.id.item_wallet_amount_sum, mContext.getString(R.string.wallet_text_amount, df.format(sum)));
        holder.setTextColor(R.id.item_wallet_amount_sum, mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        holder.setText(R.id.wallet_item_income_categoryInfo, list.get(groupPosition).getIncomeBeanList().get(childPosition).getCategroyInfo());
        // Each child row shows the amount string as received, without the rounding applied to the
        // header sum.
        holder.setText(R.id.wallet_item_income_amount, list.get(groupPosition).getIncomeBeanList().get(childPosition).getAmount());
        holder.setText(R.id.wallet_item_income_order_num, list.get(groupPosition).getIncomeBeanList().get(childPosition).getOrderNo());
        holder.setText(R.id.wallet_item_income_time, list.get(groupPosition).getIncomeBeanList().get(childPosition).getCreateTime());
    }
}
