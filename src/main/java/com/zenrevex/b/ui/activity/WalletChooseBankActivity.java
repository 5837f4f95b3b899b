/*
 * Shows the signed-in user's bank cards so one can be picked for a withdrawal. The presenter loads
 * the list with the saved token and hands it back through getMyBankList, which keeps the whole
 * bean and fills the adapter. The list is requested again when the screen restarts or the
 * adapter's listener asks for a refresh. The adapter reports set-default, release and item taps
 * back here. The footer row opens the add-card screen. A tap opens the withdraw screen with the
 * chosen card and closes this one.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.presenter.impl.WalletMyBankListPresenterImpl;
import com.zenrevex.b.ui.adapter.WalletMyBankAdapter;
import com.zenrevex.b.ui.view.WalletMyBankListView;
import com.zenrevex.b.utils.WalletGlobalParams;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.widget.WalletManageBankCardListener;


/**
 * 选择银行卡
 */
public class WalletChooseBankActivity extends LoadingBaseActivity<WalletMyBankListPresenterImpl>
        implements WalletMyBankListView, WalletManageBankCardListener {
    @BindView(R.id.recycler_choose_card)
    RecyclerView recyclerChooseCard;

    /**
     * Created in initViews; receives card rows from getMyBankList and taps through the listener
     * set on it.
     */
    private WalletMyBankAdapter myBankAdapter;
    private WalletMyBankListBean.MyBankBean releaseBankBean;
    private WalletMyBankListBean.MyBankBean defaultBankBean;
    /**
     * Last loaded response, kept so onItemClicked can look up a card by adapter position.
     */
    private WalletMyBankListBean listBean;

    @Override
    public void getMyBankList(WalletMyBankListBean myBankBeanList) {
        listBean = myBankBeanList;
        // The adapter gets the same list that onItemClicked indexes, so a tapped position maps to
        // the card shown there.
        myBankAdapter.setNewData(myBankBeanList.getBackCardList());
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refetches on return from another screen, such as after adding a card, so the list is
        // current.
        recyclerChooseCard.post(() ->{
            mPresenter.getMyBankList(sp.getToken());

            // This redraws the rows already held; a new list reaches the adapter only through
            // getMyBankList.
            myBankAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void refreshView() {
        recyclerChooseCard.post(() ->{
            mPresenter.getMyBankList(sp.getToken());

            myBankAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected WalletMyBankListPresenterImpl createPresenter() {
        return new WalletMyBankListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_choose_bank_card;
    }

    @Override
    protected void initViews() {
        releaseBankBean = new WalletMyBankListBean.MyBankBean();
        defaultBankBean = new WalletMyBankListBean.MyBankBean();

        mPresenter.getMyBankList(sp.getToken());
        myBankAdapter = new WalletMyBankAdapter(R.layout.item_wallet_choose_bank_menu);
        myBankAdapter.setListener(this);
        // Footer inflated with no parent, then made clickable as a whole row.
        myBankAdapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_add_card, null));
        myBankAdapter.getFooterLayout().setOnClickListener(view ->
                openActivity(WalletAddBankActivity.class));
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerChooseCard,
                true, myBankAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onDefault(WalletMyBankListBean.MyBankBean bankBean) {
        // Server call is keyed by the card's bid; the shown list changes only once it is fetched
        // again.
        mPresenter.setDefaultCard(sp.getToken(), bankBean.getBid());
        defaultBankBean = bankBean;
    }

    @Override
    public void onRelease(WalletMyBankListBean.MyBankBean bankBean) {
        mPresenter.releaseCard(sp.getToken(), bankBean.getBid());
        releaseBankBean = bankBean;
    }

    @Override
    public void onItemClicked(int pos) {
        Intent intent = new Intent(this, WalletWithdrawActivity.class);

        // Needs listBean to be loaded; the card bean is passed as the extra under
        // SELECT_BANK_CARD.
        intent.putExtra(WalletGlobalParams.SELECT_BANK_CARD, listBean.getBackCardList().get(pos));
        startActivity(intent);
        // Finishing here takes this chooser out of the back stack, so back from the withdraw
        // screen does not return to it.
        finish();
    }
}
