/*
 * Shows a pull-to-refresh, pageable list of point detail items. initViews sets up the adapter and
 * the refresh gesture, then triggers the first load. The presenter delivers each page back through
 * refreshView. The shared page field ties requests to results: updateView resets it,
 * onLoadMoreRequested advances it, and refreshView uses it to choose between replacing and
 * appending.
 */
package com.zenrevex.b.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.PointDetailBean;
import com.zenrevex.b.presenter.impl.PointDetailPresenterImpl;
import com.zenrevex.b.ui.adapter.PointDetailAdapter;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.utils.helper.SwipeRefreshHelper;
import com.zenrevex.b.widget.TitleBar;

import java.util.List;

public class PointDetailActivity extends LoadingBaseActivity<PointDetailPresenterImpl> implements BaseDataView<List<PointDetailBean.PointDetailItem>>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the page last requested; refreshView reads it to tell a first page from an appended
     * one.
     */
    int page = 1;
    PointDetailAdapter pointDetailAdapter;

    @Override
    protected PointDetailPresenterImpl createPresenter() {
        return new PointDetailPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_list;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.point_detail_t);
        pointDetailAdapter = new PointDetailAdapter(R.layout.item_point_detail);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, pointDetailAdapter);
        pointDetailAdapter.setOnLoadMoreListener(this);
        SwipeRefreshHelper.init(mSwipeRefresh, () -> updateView());
        updateView();
    }

    void updateView() {
        page = 1;
        // This runs after the refresh layout is laid out, so the spinner shows even when called
        // from initViews.
        mSwipeRefresh.post(() -> {
            mSwipeRefresh.setRefreshing(true);
            mPresenter.getPointDeatail(sp.getToken(), page);
        });
    }

    @Override
    public void refreshView(List<PointDetailBean.PointDetailItem> mData) {
        // A first page replaces all items and stops the spinner. The empty view is set here so
        // that an empty first page shows it.
        if (page == 1) {
            pointDetailAdapter.setEmptyView(R.layout.base_empty, rvList);
            pointDetailAdapter.setNewData(mData);
            mSwipeRefresh.setRefreshing(false);
        } else {
            if (mData != null && mData.size() > 0) {
                pointDetailAdapter.loadMoreComplete();
                pointDetailAdapter.addData(mData);
            } else {
                // A null or empty later page means there is no more data, so loading more stops
                // and page steps back. For example, an empty page 3 leaves page at 2.
                pointDetailAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getPointDeatail(sp.getToken(), page);
    }
}
