/*
 * Shows the user's income details for a chosen date range in a vertical RecyclerView. The start
 * and end TextViews are handed to a time picker from OptionsSelectUtil. Tapping the search
 * container checks that both TextViews hold a picked time. It then builds a form-style parameter
 * string from the stored token and the two times and passes it to loadData. loadData posts that
 * string to the income-detail url off the main thread. Back on the main thread, it either parses
 * the reply into WalletIncomeGroupBean groups for the adapter or, on an empty reply, swaps the
 * list for the empty view.
 */
package com.zenrevex.b.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zenrevex.b.bean.WalletIncomeBean;
import com.zenrevex.b.bean.WalletIncomeGroupBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.WalletIncomePresenter;
import com.zenrevex.b.ui.adapter.WalletIncomeAdapter;
import com.zenrevex.b.ui.view.WalletIncomeView;
import com.zenrevex.b.utils.JsonParserUtil;
import com.zenrevex.b.utils.OptionsSelectUtil;
import com.zenrevex.b.utils.WalletHttpUtils;

import java.util.List;

public class WalletIncomeActivity extends LoadingBaseActivity<WalletIncomePresenter> implements WalletIncomeView {

    @BindView(R.id.wallet_recycler_income_detail)
    RecyclerView walletRecyclerIncomeDetail;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    @BindView(R.id.wallet_tv_start_time)
    TextView walletTvStartTime;
    @BindView(R.id.wallet_tv_end_time)
    TextView walletTvEndTime;
    @BindView(R.id.wallet_search_detail_container)
    LinearLayout walletSearchDetailContainer;

    private WalletIncomeAdapter mAdapter;
    /**
     * Income-detail endpoint on the base server; every search posts to this same address, and only
     * the parameters change.
     */
    private String url = ApiConst.BASE_SERVER_URL + "app/userBWallet/incomeDetail";
    /**
     * Groups from the latest non-empty reply; each successful search replaces them, while an empty
     * reply leaves the previous value in place.
     */
    private List<WalletIncomeGroupBean> groupBean;


    @Override
    public void getWalletIncomeList(List<WalletIncomeBean> itemBeanList) {

    }

    @Override
    protected WalletIncomePresenter createPresenter() {
        return new WalletIncomePresenter<WalletIncomeView>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_income_detail;
    }

    @Override
    protected void initViews() {

        mAdapter = new WalletIncomeAdapter(this, false);
        // Vertical and not reversed, so groups appear top to bottom in the order the adapter holds
        // them.
        walletRecyclerIncomeDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        walletRecyclerIncomeDetail.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.wallet_search_detail_container, R.id.wallet_tv_end_time, R.id.wallet_tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_tv_start_time:
                // The start TextView is passed to the picker; the search step later reads the
                // start time back from this TextView's text.
                OptionsSelectUtil.alertTime(this, walletTvStartTime);
                break;
            case R.id.wallet_tv_end_time:
                OptionsSelectUtil.alertTime(this, walletTvEndTime);
                break;
            case R.id.wallet_search_detail_container:
                // Both times are read from the TextViews' current text, trimmed of surrounding
                // spaces.
                String startTime = walletTvStartTime.getText().toString().trim();
                String endTime = walletTvEndTime.getText().toString().trim();

                // A TextView still showing its placeholder string counts as unset, just like an
                // empty one. The start time is checked first, so if both are unset only the
                // start-time tip is shown and no request is sent.
                if (TextUtils.isEmpty(startTime) || startTime.equals(getResources().getString(R.string.wallet_text_start_time))) {
                    showToast(getResources().getString(R.string.wallet_text_start_time_tip));
                    return;
                }

                if (TextUtils.isEmpty(endTime) || endTime.equals(getResources().getString(R.string.wallet_text_end_time))) {
                    showToast(getResources().getString(R.string.wallet_text_end_time_tip));
                    return;
                }

                // With token T, start S and end E this yields
                // token=T&createTimeStart=S&createTimeStop=E, which is the body loadData posts.
                StringBuffer sb = new StringBuffer();
                sb.append("token=").append(sp.getToken()).append("&");
                sb.append("createTimeStart=").append(startTime).append("&");
                sb.append("createTimeStop=").append(endTime);
                loadData(sb.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpSuccess(String result) {

    }

    @Override
    public void onFailed() {

    }

    /**
     * Runs the POST in doInBackground on a worker thread and updates views in onPostExecute on the
     * main thread; each call starts a new task.
     */
    private void loadData(String parms) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String result = WalletHttpUtils.doPost(url, parms);
                Log.v("xtl", "income=" + result);
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // TextUtils.isEmpty is true for both null and an empty string, so a null or blank
                // reply shows the empty view and hides the list.
                if (!TextUtils.isEmpty(s)) {
                    mEmptyView.setVisibility(View.GONE);
                    walletRecyclerIncomeDetail.setVisibility(View.VISIBLE);
                    // The parsed groups are kept in groupBean and then given to the adapter
                    // through both setList and refreshData.
                    groupBean = JsonParserUtil.parseWalletIncomeJson(s);
                    Log.v("xtl", "groupBean=" + groupBean.toString());
                    mAdapter.setList(groupBean);
                    mAdapter.refreshData(groupBean);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    walletRecyclerIncomeDetail.setVisibility(View.GONE);
                }
            }
        }.execute();

    }
}
