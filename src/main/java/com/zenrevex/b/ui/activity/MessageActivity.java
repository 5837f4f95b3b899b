/*
 * Shows the user's paged message list with pull-to-refresh and load-more, and lets each row open
 * its detail, be deleted or be marked read. The activity keeps the current page number: a refresh
 * resets it to 1 and load-more increments it. The presenter answers through the MessageView
 * callbacks, where page 1 replaces the list and later pages append. Delete and mark-read requests
 * go to the presenter with the token from sp.getToken(), and their success callbacks find the
 * affected row again by message id before changing it.
 */
package com.zenrevex.b.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.MessageBean;
import com.zenrevex.b.presenter.impl.MessagePresenterImpl;
import com.zenrevex.b.ui.adapter.MessageAdapter;
import com.zenrevex.b.ui.view.MessageView;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.utils.helper.SwipeRefreshHelper;
import com.zenrevex.b.widget.TitleBar;

import java.util.List;

public class MessageActivity extends LoadingBaseActivity<MessagePresenterImpl> implements MessageView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    MessageAdapter mAdapter;
    /**
     * Page last requested; 1 means the next result replaces the whole list.
     */
    int page = 1;

    @Override
    protected MessagePresenterImpl createPresenter() {
        return new MessagePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_list;
    }

    /**
     * Row last clicked; each success callback overwrites it with the row found by id.
     */
    int handlePosition = -1;

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.message);
        mAdapter = new MessageAdapter(R.layout.item_message_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handlePosition = position;
            if (view == adapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                // An unread row (status 0) is marked read in the list right away, without a server
                // call, before the detail page opens.
                if (mAdapter.getItem(position).getStatus() == 0)
                    setReadedSuccess(mAdapter.getItem(position).getId());
                MsgDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
            } else if (view == adapter.getViewByPosition(rvList, position, R.id.tv_del)) {
                mPresenter.deleteMsg(mAdapter.getItem(position).getId(), sp.getToken());
            } else if (view == adapter.getViewByPosition(rvList, position, R.id.tv_set_read)) {
                mPresenter.setMsgReaded(mAdapter.getItem(position).getId(), sp.getToken());
            }
        });
        SwipeRefreshHelper.init(mSwipeRefresh, () -> updateView());
        updateView();
    }

    void updateView() {
        page = 1;
        // Posted to the view's queue so the spinner is set once the layout is ready; page is reset
        // first so the answer replaces the list.
        mSwipeRefresh.post(() -> {
            mSwipeRefresh.setRefreshing(true);
            mPresenter.getMsgList(sp.getToken(), page);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getMsgList(sp.getToken(), page);
    }

    @Override
    public void getListSuccess(List<MessageBean.MessageItem> data) {
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(data);
            mSwipeRefresh.setRefreshing(false);
        } else {
            if (data != null && data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
            } else {
                mAdapter.loadMoreEnd();
                // An empty page undoes the increment: if page 3 returns nothing, page goes back to
                // 2, so a later load-more asks for 3 again.
                page--;
            }
        }
    }

    @Override
    public void getInfoSuccess(MessageBean.MessageItem data) {

    }

    @Override
    public void deleteSuccess(String id) {
        handlePosition = positionOf(id);
        // -1 means the message is no longer listed, for example after a refresh in between, and
        // then nothing is removed.
        if (handlePosition >= 0) {
            mAdapter.remove(handlePosition);
        }
    }

    @Override
    public void setReadedSuccess(String id) {
        handlePosition = positionOf(id);
        if (handlePosition >= 0) {
            mAdapter.getItem(handlePosition).setStatus(1);
            mAdapter.notifyItemChanged(handlePosition);
        }
    }

    /**
     * 服务器所处理的消息在列表中的位置（其间可能又点了别的行），不在列表中时为 -1
     */
    int positionOf(String id) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
