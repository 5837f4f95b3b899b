/*
 * Binds a sectioned list of rescue orders. Header rows show only a section title. Each order row
 * shows its accept time, a status text chosen from the order's status code, a styled fee summary
 * and a horizontal nested list of its rescue projects. A tap on any nested project is passed to
 * the outer adapter's item-click listener with the outer row's view and position, so one listener
 * handles every tap on an order row.
 */
package com.zenrevex.b.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.RescueOrderSectionBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.utils.SpannableBuilder;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;

import java.util.List;

public class RescueOrderAdapter extends BaseSectionQuickAdapter<RescueOrderSectionBean, BaseViewHolder> {

    public RescueOrderAdapter(int layoutResId, int sectionHeadResId, List<RescueOrderSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RescueOrderSectionBean item) {
        // Header rows carry only the header text; the order object in item.t is not read here.
        helper.setText(R.id.tv_head, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueOrderSectionBean item) {
        // Starts empty so that a status code matching no case shows blank text instead of a
        // recycled row's old status.
        String status = "";
        switch (item.t.getStatus()) {
            case ApiConst.STATUS_ORDER_ABNORMAL:
                status = "异常订单";
                break;
            case ApiConst.STATUS_ORDER_UNPAIDOUTFEE:
                status = "等待对方支付出车费";
                break;
            case ApiConst.STATUS_ORDER_PAIDOUTFEE:
                status = "已支付出车费";
                break;
            case ApiConst.STATUS_ORDER_ARRIVED:
                status = "您已到达，正在检修";
                break;
            case ApiConst.STATUS_ORDER_UNPAIDSERVICEFEE:
                status = "等待对方支付服务费";
                break;
            case ApiConst.STATUS_ORDER_PAIDSERVICEFEE:
                status = "正在维修";
                break;
            case ApiConst.STATUS_ORDER_CUSERCANCELED:
                status = "对方已取消订单";
                break;
            case ApiConst.STATUS_ORDER_BUSERCANCELED:
                status = "您已取消订单";
                break;
            case ApiConst.STATUS_ORDER_CUSERTIMEOUTUNPAID:
                status = "订单已过期";
                break;
            case ApiConst.STATUS_ORDER_COMPLETETED:
                status = "订单已完成";
                break;
        }
        // The summary has three spans: small gray text with the out fee and project count, a
        // larger primary-colored total, then the small gray unit. For example, out fee 50, three
        // projects and total "200" read as the fee-and-count text, then "200", then "元".
        helper.setText(R.id.tv_date, item.t.getAcceptTime())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_total, SpannableBuilder.create(mContext)
                        .append("（含出车费￥" + item.t.getOutFee() + "）共" + item.t.getRescueProjectArry().size() + "项，合计", R.dimen.sp10, R.color.gray_333)
                        .append(item.t.getDepartureOrderTree(), R.dimen.sp15, R.color.colorPrimary)
                        .append("元", R.dimen.sp10, R.color.gray_333)
                        .build());
        // A new nested adapter is built on every bind, so a recycled row always lists the projects
        // of the order it now shows.
        OrderProjectAdapter mAdapter = new OrderProjectAdapter(R.layout.item_order_project, item.t.getRescueProjectArry());
        RecyclerView rv = helper.getView(R.id.rv_project);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv, mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is read when the tap happens, not when the row is bound, so it matches
            // the row's current place in the outer list.
            getOnItemClickListener().onItemClick(this, helper.itemView, helper.getAdapterPosition());
        });
    }
}
