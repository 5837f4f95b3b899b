/*
 * Test screen that posts the stored token to a fixed wallet withdraw-detail URL, parses the reply
 * into WalletWithdrawGroupBean groups and shows them in a vertical RecyclerView. initViews starts
 * the request and then builds the adapter; the AsyncTask result, delivered on the main thread,
 * replaces groupBean and refreshes the adapter.
 */
package com.zenrevex.b.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.TestListBean;
import com.zenrevex.b.bean.WalletWithdrawGroupBean;
import com.zenrevex.b.presenter.impl.TestPresenterImpl;
import com.zenrevex.b.ui.adapter.WalletWithdrawAdapter;
import com.zenrevex.b.ui.view.TestView;
import com.zenrevex.b.utils.JsonParserUtil;
import com.zenrevex.b.utils.WalletHttpUtils;

import java.util.List;

public class TestActivity extends LoadingBaseActivity<TestPresenterImpl> implements TestView,WalletHttpUtils.CallBack{

    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private WalletWithdrawAdapter adapter;

    private List<WalletWithdrawGroupBean> groupBean;

    private String url = "http://wallet.example:8080/app/userBWallet/withdrawDetail";

    @Override
    protected TestPresenterImpl createPresenter() {
        return new TestPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * text is read only by initData; parma holds the form-encoded POST body built in initViews.
     */
    String text = "";
    String parma = "";
    @Override
    protected void initViews() {
        // Logs only whether a token exists, never its value.
        Log.v("xtl", "token=" + (TextUtils.isEmpty(this.sp.getToken()) ? "empty" : "set"));
        parma = "token=" + this.sp.getToken();
        // Starting the request before the adapter exists still works because onPostExecute runs on
        // the main thread only after initViews returns; groupBean is still null when the adapter
        // is built.
        loadData();
        adapter = new WalletWithdrawAdapter(this,false,groupBean);
        recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycler.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initData() {
            groupBean = JsonParserUtil.parseWalletWithDrawJsonOfCaoDan(text);
            Log.v("xtl","group="+groupBean.get(0).toString());
    }

    @Override
    public void testSuccess(TestListBean testBean) {
    }

    /**
     * The POST runs in doInBackground off the main thread; parsing and the adapter refresh happen
     * in onPostExecute on the main thread.
     */
    private void loadData() {
        new AsyncTask<Void,Void,String>(){

            @Override
            protected String doInBackground(Void... voids) {
                return WalletHttpUtils.doPost(url,parma);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null or empty response leaves the current list and adapter unchanged.
                if(!TextUtils.isEmpty(s)){
                    groupBean = JsonParserUtil.parseWalletWithDrawJsonOfCaoDan(s);
                    adapter.refreshData(groupBean);
                }
            }
        }.execute();
    }

    /**
     * Callback from WalletHttpUtils: replaces groupBean with the parsed result and logs it,
     * without refreshing the adapter.
     */
    @Override
    public void onRequestComplete(String result) {
        groupBean = JsonParserUtil.parseWalletWithDrawJsonOfCaoDan(result);
        Log.v("xtl","group="+groupBean.toString());
    }
}
