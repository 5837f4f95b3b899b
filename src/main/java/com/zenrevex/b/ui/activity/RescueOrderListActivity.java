/*
 * Shows the rescue orders for the stored token in a paged list split into an unfinished and a
 * finished section, and opens a screen chosen by status when an order is tapped. Each resume
 * reloads page 1 through the presenter, and reaching the list's end asks for the next page.
 * getOrderListSuccess appends each page's orders under section headers, adding each kind of header
 * at most once per reload. A tap records the order's status and then requests its details.
 * getOrderDetailSuccess picks the screen from that saved status once the details arrive.
 */
package com.zenrevex.b.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.RescueOrderListBean;
import com.zenrevex.b.bean.RescueOrderSectionBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.RescueOrderListPresenterImpl;
import com.zenrevex.b.ui.adapter.RescueOrderAdapter;
import com.zenrevex.b.ui.view.RescueOrderView;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;

/**
 * Description : 救援订单列表
 */
public class RescueOrderListActivity extends LoadingBaseActivity<RescueOrderListPresenterImpl>
        implements RescueOrderView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    RescueOrderAdapter orderAdapter;
    /**
     * Whether each section header has been added since the last page-1 load; this keeps later
     * pages from repeating a header.
     */
    boolean haveUnFinish, haveFinish;
    /**
     * Last page requested, counting from 1; it is reset to 1 on each resume.
     */
    int page = 1;
    /**
     * Status of the last tapped order, read when its details return; a second tap before the first
     * reply overwrites it.
     */
    int status;

    @Override
    protected RescueOrderListPresenterImpl createPresenter() {
        return new RescueOrderListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_order_list;
    }

    @Override
    protected void initViews() {
        // Starts with no data; rows arrive only through getOrderListSuccess.
        orderAdapter = new RescueOrderAdapter(R.layout.item_rescue_order, R.layout.layout_rescue_order_head, null);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, orderAdapter);
        orderAdapter.setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getOrderListSuccess(RescueOrderListBean.RescueOrderMap rescueOrderMap) {
        // Page 1 replaces the list: the flags and rows are cleared before the new orders are
        // added, and the empty view shows if none follow.
        if (page == 1) {
            haveUnFinish = false;
            haveFinish = false;
            orderAdapter.getData().clear();
            orderAdapter.setEmptyView(R.layout.base_empty, rvList);
        } else {
            // A later page with no orders in either list marks the end. For example, if page 3 is
            // empty, load-more stops and page goes back to 2.
            if ((rescueOrderMap.getUnFinish() == null || rescueOrderMap.getUnFinish().size() < 1)
                    && (rescueOrderMap.getFinish() == null || rescueOrderMap.getFinish().size() < 1)) {//本页没有订单
                orderAdapter.loadMoreEnd();
                page--;
                return;
            }
            orderAdapter.loadMoreComplete();
        }
        // Unfinished orders are added before finished ones within each page.
        if (rescueOrderMap.getUnFinish() != null && rescueOrderMap.getUnFinish().size() > 0) {
            if (!haveUnFinish) {
                orderAdapter.addData(new RescueOrderSectionBean(true, "未完成订单"));
                haveUnFinish = true;
            }
            for (RescueOrderListBean.RescueOrderListItem item : rescueOrderMap.getUnFinish()) {
                orderAdapter.addData(new RescueOrderSectionBean(item));
            }
        }
        if (rescueOrderMap.getFinish() != null && rescueOrderMap.getFinish().size() > 0) {
            if (!haveFinish) {
                orderAdapter.addData(new RescueOrderSectionBean(true, "已完成订单"));
                haveFinish = true;
            }
            for (RescueOrderListBean.RescueOrderListItem item : rescueOrderMap.getFinish()) {
                orderAdapter.addData(new RescueOrderSectionBean(item));
            }
        }
    }

    @Override
    public void getOrderDetailSuccess(CommonOrderBean commonOrderBean) {
        // The status saved at tap time, not a field of commonOrderBean, picks the next screen.
        switch (status) {
            case ApiConst.STATUS_ORDER_ABNORMAL:
                showToast("订单异常");
                break;
            case ApiConst.STATUS_ORDER_CREATE:
                // A newly created order opens no screen.
                break;
            case ApiConst.STATUS_ORDER_UNPAIDOUTFEE: //等待车费
                WaitCarFareActivity.actionStart(mContext, commonOrderBean);
                break;
            case ApiConst.STATUS_ORDER_PAIDOUTFEE: //前往目的地
                GoDestinationActivity.actionStart(mContext, commonOrderBean);
                break;
            case ApiConst.STATUS_ORDER_ARRIVED://确认缴费金额
                CheckListActivity.actionStart(mContext, commonOrderBean);
                break;
            case ApiConst.STATUS_ORDER_UNPAIDSERVICEFEE://结算界面
                CheckListActivity.actionStartFromAdmited(mContext, commonOrderBean);
                break;
            case ApiConst.STATUS_ORDER_PAIDSERVICEFEE://服务中
                InServiceActivity.actionStart(mContext, commonOrderBean);
                break;
            // Any status not listed above opens the completed-order detail.
            default:
                CompletedOrderDetailActivity.actionStart(mContext, commonOrderBean);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; it is undone in getOrderListSuccess if the page comes back
        // empty.
        page++;
        mPresenter.getOrderList(sp.getToken(), page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry no order, so a tap on one is ignored.
        if (orderAdapter.getItem(position).isHeader) {//分节标题不是订单
            return;
        }
        status = orderAdapter.getItem(position).t.getStatus();
        mPresenter.getOrderDetail(sp.getToken(), orderAdapter.getItem(position).t.getOrderNo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from a detail screen, reloads from the first page, so
        // the list reflects status changes.
        page = 1;
        mPresenter.getOrderList(sp.getToken(), page);
    }
}
