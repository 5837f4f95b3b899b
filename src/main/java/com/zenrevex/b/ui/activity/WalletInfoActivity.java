/*
 * Wallet home screen: initViews asks the presenter for wallet info using the stored token and adds
 * a title-bar action that opens WalletNoteActivity. The answer arrives in getWalletInfo. That
 * method shows the balance, total income and withdrawable amount, and copies the withdrawable
 * amount into the static WalletGlobalParams.balance. Taps on the income area, the withdraw-detail
 * area and the withdraw button each open their own screen.
 */
package com.zenrevex.b.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.WalletInfoBean;
import com.zenrevex.b.presenter.impl.WalletPresenter;
import com.zenrevex.b.ui.view.WalletInfoView;
import com.zenrevex.b.utils.WalletGlobalParams;
import com.zenrevex.b.widget.TitleBar;

/**
 * 钱包首页
 */

public class WalletInfoActivity extends LoadingBaseActivity<WalletPresenter> implements WalletInfoView {


    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.wallet_tv_my_balance)
    TextView mMyBalance;
    @BindView(R.id.tv_wallet_income_sum)
    TextView mWalletIncomeSum;
    @BindView(R.id.tv_wallet_withdraw_amount)
    TextView mWalletWithdrawAmount;


    @Override
    public void getWalletInfo(WalletInfoBean.WalletBean walletBean) {
        //返回收益信息
        WalletGlobalParams.balance = walletBean.getWithdrawableAmount();

        // The my-balance text shows getBalance(), while WalletGlobalParams.balance was set from
        // getWithdrawableAmount(), which is a different getter.
        mMyBalance.setText(walletBean.getBalance());
        mWalletIncomeSum.setText(walletBean.getTotalAmount());
        mWalletWithdrawAmount.setText(walletBean.getWithdrawableAmount());


    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter<WalletInfoView>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews() {

        // The token from sp is the only argument; none of the amount views are filled until
        // getWalletInfo is called back.
        mPresenter.getWalletInfo(sp.getToken());
        wTitle.setRightText(R.string.wallet_use_note);
        // A tap on the right-hand title text opens the usage-note screen.
        wTitle.setOnRightTextClickListner(v -> {
            openActivity(WalletNoteActivity.class);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Each of the three views maps to exactly one destination activity; any other id is ignored.
     */
    @OnClick({R.id.wallet_income_container, R.id.wallet_withdraw_container, R.id.btn_wallet_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_income_container:
                openActivity(WalletIncomeActivity.class);
                break;
            case R.id.wallet_withdraw_container:
                openActivity(WalletWithdrawDetailActivity.class);
                break;
            case R.id.btn_wallet_withdraw:
                openActivity(WalletWithdrawActivity.class);
                break;
            default:
                break;
        }

    }


}
