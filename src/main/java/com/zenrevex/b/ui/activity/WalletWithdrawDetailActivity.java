/*
 * Shows a withdrawal history list that can be filtered by start and end time. initViews builds the
 * adapter and recycler, then requests the full list using only the token. Picking times through
 * the two text views and tapping the search container builds a filtered parameter string and
 * requests the list again. Each request posts its parameters in a background AsyncTask, then on
 * the main thread either parses the response into group beans for the adapter or swaps the list
 * for the empty view.
 */
package com.zenrevex.b.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.WalletWithdrawGroupBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.WalletWithdrawDetailPresenter;
import com.zenrevex.b.ui.adapter.WalletWithdrawAdapter;
import com.zenrevex.b.ui.view.WalletWithdrawDetailView;
import com.zenrevex.b.utils.CommonUtil;
import com.zenrevex.b.utils.JsonParserUtil;
import com.zenrevex.b.utils.OptionsSelectUtil;
import com.zenrevex.b.utils.WalletHttpUtils;

import java.util.List;

/**
 * 提现
 */
public class WalletWithdrawDetailActivity extends LoadingBaseActivity<WalletWithdrawDetailPresenter>
        implements WalletWithdrawDetailView {
    @BindView(R.id.wallet_tv_start_time)
    TextView mStartTimeText;
    @BindView(R.id.wallet_tv_end_time)
    TextView mEndTimeTxt;
    @BindView(R.id.wallet_cash_detail_recycler)
    RecyclerView walletCashDetailRecycler;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.wallet_search_detail_container)
    LinearLayout mSearchContainer;
    /**
     * Every request, filtered or not, goes to this one endpoint; only the posted parameter string
     * differs.
     */
    private String url = ApiConst.BASE_SERVER_URL + "app/userBWallet/withdrawDetail";
    private String startTime;
    private String endTime;
    /**
     * searchAll holds just the token, and searchPart holds the token plus the time range of the
     * latest search.
     */
    private String searchAll = "";
    private String searchPart ="";

    @Override
    public void getWalletWithDrawList(String withDrawBaseBean) {
        Log.v("xtl", "withDrawBaseBean==" + withDrawBaseBean);
    }

    @Override
    public void onHttpFailed() {

    }


    @Override
    protected WalletWithdrawDetailPresenter createPresenter() {
        return new WalletWithdrawDetailPresenter<>(this);
    }

    private WalletWithdrawAdapter myAdapter;
    private List<WalletWithdrawGroupBean> groupBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_cash_detail;
    }

    @Override
    protected void initViews() {
        searchAll = "token=" + sp.getToken();
        myAdapter = new WalletWithdrawAdapter(WalletWithdrawDetailActivity.this, false, groupBean);
        walletCashDetailRecycler.setLayoutManager(new LinearLayoutManager(WalletWithdrawDetailActivity.this,
                OrientationHelper.VERTICAL, false));
        walletCashDetailRecycler.setAdapter(myAdapter);
        // Runs after the adapter is attached, so onPostExecute has an adapter to refresh.
        loadData(searchAll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wallet_tv_start_time, R.id.wallet_tv_end_time, R.id.wallet_search_detail_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_tv_start_time:
                // The keyboard is hidden before the time picker opens; the TextView passed in is
                // the one startSearch later reads the time from.
                CommonUtil.hindSoftKeyBoard(WalletWithdrawDetailActivity.this);
                OptionsSelectUtil.alertTime(WalletWithdrawDetailActivity.this, mStartTimeText);
                break;
            case R.id.wallet_tv_end_time:
                CommonUtil.hindSoftKeyBoard(WalletWithdrawDetailActivity.this);
                OptionsSelectUtil.alertTime(WalletWithdrawDetailActivity.this, mEndTimeTxt);
                break;
            case R.id.wallet_search_detail_container:
                startSearch();
                break;
            default:
                break;
        }
    }

    private void startSearch() {
        // Empty text or the untouched placeholder label both count as no bound and give an empty
        // value; for example, with only an end time picked, the query has an empty
        // withdrawTimeStart and withdrawTimeStop set to that time.
        if (!TextUtils.isEmpty(mStartTimeText.getText().toString()) && !mStartTimeText.getText().toString().equals("起始时间")) {
            startTime = mStartTimeText.getText().toString();
        } else {
            startTime = "";
        }
        if (!TextUtils.isEmpty(mEndTimeTxt.getText().toString()) && !mEndTimeTxt.getText().toString().equals("截止时间")) {
            endTime = mEndTimeTxt.getText().toString();
        } else {
            endTime = "";
        }
        // Times go into the string exactly as shown in the text views, with no URL encoding.
        searchPart = "token=" + sp.getToken() + "&&withdrawTimeStart=" + startTime + "&&withdrawTimeStop=" + endTime;
        loadData(searchPart);
    }
    /**
     * parms is final so the anonymous AsyncTask can capture it; the POST runs off the main thread,
     * and onPostExecute updates views on it.
     */
    private void loadData(final String parms) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return WalletHttpUtils.doPost(url, parms);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null or empty response hides the list and shows the empty view, and the
                // groupBean parsed earlier stays in the field.
                if (!TextUtils.isEmpty(s)) {
                    walletCashDetailRecycler.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // The parsed list replaces groupBean and goes to the adapter, so the adapter
                    // shows the latest non-empty response.
                    groupBean = JsonParserUtil.parseWalletWithDrawJsonOfCaoDan(s);
                    myAdapter.refreshData(groupBean);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    walletCashDetailRecycler.setVisibility(View.GONE);
                }
            }
        }.execute();
    }
}
