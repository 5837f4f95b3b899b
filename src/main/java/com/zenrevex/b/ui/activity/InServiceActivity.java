/*
 * Shows an order that is in service: its order number, and a header plus a list of the order's
 * detail lines. Pressing finish sends the stored token and the order number to
 * InServicePresenterImpl. When the result arrives through refreshView, the screen announces
 * completion by speech, copies the returned star rating and total into the order, and opens
 * RescueCommentActivity with it before closing.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.ServeFinishBean;
import com.zenrevex.b.presenter.impl.InServicePresenterImpl;
import com.zenrevex.b.tts.SpeakVoiceUtil;
import com.zenrevex.b.ui.adapter.ServeDetailAdapter;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;

public class InServiceActivity extends LoadingBaseActivity<InServicePresenterImpl> implements BaseDataView<ServeFinishBean.ServeFinishResult> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    CommonOrderBean commonOrderBean;
    ServeDetailAdapter mAdapter;

    /**
     * The order travels as a Serializable extra under "data", which initViews reads back.
     */
    public static void actionStart(Context mContext,CommonOrderBean orderBean){
        mContext.startActivity(new Intent(mContext,InServiceActivity.class).putExtra("data",orderBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_service;
    }

    @Override
    protected InServicePresenterImpl createPresenter() {
        return new InServicePresenterImpl(this);
    }

    @Override
    protected void initViews() {
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        tvOrderSn.setText("订单号："+commonOrderBean.getOrderNo());
        // The adapter is fed the order's detail lines. The serve-head layout is inflated without a
        // parent and added as the list's header row.
        mAdapter=new ServeDetailAdapter(R.layout.item_serve_detail,commonOrderBean.getOrderDetail());
        mAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.layout_serve_head, null));
        RecyclerViewHelper.initRecyclerViewV(mContext,rvList,mAdapter);
    }


    @OnClick({R.id.tv_detail, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_detail is bound, but tapping it currently does nothing.
            case R.id.tv_detail:
                break;
            case R.id.tv_finish:
                // sp supplies the session token. The result comes back through refreshView.
                mPresenter.serveFinish(sp.getToken(),commonOrderBean.getOrderNo());
                break;
        }
    }

    @Override
    public void refreshView(ServeFinishBean.ServeFinishResult mData) {
        SpeakVoiceUtil.getInstance(getApplicationContext()).speak("维修完成，请评价本次服务对象");
        commonOrderBean.setServiceStar(mData.getServiceStar());
        commonOrderBean.setTotal(mData.getTotal());
        RescueCommentActivity.actionStart(mContext,commonOrderBean);
        // Closing here keeps the back button from returning to a service that has already
        // finished.
        finish();
    }
}
