/*
 * Lists the banks offered for opening a card and hands the one tapped back to the screen that
 * started it. The presenter fetches the list with the saved token and returns it through
 * getOpenBankList, which keeps it and fills the adapter. A tap sends back that bank's name and did
 * as the activity result and closes the screen.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.WalletOpenBankListBean;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.presenter.impl.WalletChooseOpenBankPrestener;
import com.zenrevex.b.ui.adapter.WalletOpenBankAdapter;
import com.zenrevex.b.ui.view.WalletChooseOpenBankView;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class WalletChooseOpenBankActivity extends LoadingBaseActivity<WalletChooseOpenBankPrestener> implements WalletChooseOpenBankView {

    @BindView(R.id.wallet_bank_list_recycler)
    RecyclerView mOpenBankRecycler;

    private WalletOpenBankAdapter mAdapter;
    /**
     * Starts empty and is replaced by each loaded list. The adapter shows this same list, so a tap
     * position indexes it directly.
     */
    private List<WalletOpenBankListBean.OpenBankItemBean> openBankItemBeanList = new ArrayList<>();


    @Override
    public void getOpenBankList(List<WalletOpenBankListBean.OpenBankItemBean> openBankItemBeanList) {
        this.openBankItemBeanList = openBankItemBeanList;
        mAdapter.setNewData(openBankItemBeanList);
    }

    @Override
    protected WalletChooseOpenBankPrestener createPresenter() {
        return new WalletChooseOpenBankPrestener<WalletChooseOpenBankView>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_choose_open_bank;
    }

    @Override
    protected void initViews() {

        mPresenter.getOpenBankList(sp.getToken());
        mAdapter = new WalletOpenBankAdapter(R.layout.item_wallet_choose_open_bank);
        RecyclerViewHelper.initRecyclerViewV(mContext, mOpenBankRecycler, true, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The caller reads the result under the keys "bank_name" and "did", so both must stay
            // the same on each side.
            intent.putExtra("bank_name", openBankItemBeanList.get(position).getName());
            intent.putExtra("did", openBankItemBeanList.get(position).getDid());
            // Uses CHOOSE_BANK_CARD_ACTIVITY_RESULT as the result code, not RESULT_OK, so the
            // caller must check for that value.
            setResult(IdentifierConst.CHOOSE_BANK_CARD_ACTIVITY_RESULT, intent);
            finish();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
