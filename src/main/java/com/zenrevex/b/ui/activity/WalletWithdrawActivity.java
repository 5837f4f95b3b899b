/*
 * Lets the user withdraw wallet balance to a bank card. The card comes from the launching intent's
 * SELECT_BANK_CARD extra, or else from the presenter's getDefaultCard callback, and its bid is
 * stored for the request. initViews fills in the balance text and keeps the button label in step
 * with the typed amount. A withdraw click checks the amount against WalletGlobalParams.balance and
 * the stored bid before calling submitWithdrawOrder. The submitSuccess callback then opens the
 * verification screen.
 */
package com.zenrevex.b.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.presenter.impl.WalletBankPresenterImpl;
import com.zenrevex.b.ui.view.WalletBankView;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.WalletGlobalParams;
import com.zenrevex.b.widget.TitleBar;

import java.util.Iterator;

/**
 * 提现
 */

public class WalletWithdrawActivity extends LoadingBaseActivity<WalletBankPresenterImpl> implements WalletBankView {
    @BindView(R.id.item_iv_withdraw_bank_cover)
    ImageView mBankCover;
    @BindView(R.id.item_tv_withdraw_bank_name)
    TextView mBankName;
    @BindView(R.id.item_iv_arrow)
    ImageView itemIvArrow;
    @BindView(R.id.item_tv_bank_card_number)
    TextView mBankNum;
    @BindView(R.id.item_withdraw_card_type)
    TextView itemWithdrawCardType;
    @BindView(R.id.wallet_iv_add_bank)
    ImageView walletIvAddBank;

    @BindView(R.id.wallet_add_bank_container)
    LinearLayout mAddCardContainer;
    @BindView(R.id.wallet_default_card_container)
    ConstraintLayout mDefaultCardContainer;
    @BindView(R.id.wallet_et_withdraw_amount)
    EditText mInputAmount;
    @BindView(R.id.wallet_withdraw_served_bank_name)
    TextView walletWithdrawServedBankName;
    @BindView(R.id.wallet_tv_withdraw_number)
    TextView mAvaliavbleAmount;
    @BindView(R.id.wallet_btn_withdraw)
    Button mBtnWithdraw;
    @BindView(R.id.wTitle)
    TitleBar wTitle;

    /**
     * Card currently shown. It is set from the intent in onStart or from the first list entry in
     * getDefaultCard.
     */
    private WalletMyBankListBean.MyBankBean defaultBean;
    /**
     * Id of the card sent with the withdraw order. While it stays empty, the withdraw click shows
     * the add-card toast instead of submitting.
     */
    private String bid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_withdraw;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not once, so a card chosen elsewhere and delivered through a
        // new intent replaces the shown card when the screen comes back.
        defaultBean = (WalletMyBankListBean.MyBankBean) getIntent().getSerializableExtra(WalletGlobalParams.SELECT_BANK_CARD);
        if (defaultBean != null) {
            GlideUtils.load(WalletWithdrawActivity.this, defaultBean.getLogo(), mBankCover);
            mBankName.setText(defaultBean.getName());
            mBankNum.setText(defaultBean.getCardNumber());
            bid = defaultBean.getBid();
        } else {
            // With no card in the intent, the card is fetched asynchronously, and the views are
            // filled in later by getDefaultCard.
            mPresenter.getDefaultCard(sp.getToken());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onStart would keep returning the first intent, and a
        // newly chosen card would be ignored.
        setIntent(intent);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void initViews() {
        // The label starts at "0" and is then rewritten by afterTextChanged with whatever text the
        // field holds, including an empty string.
        mBtnWithdraw.setText(getString(R.string.wallet_text_withdraw_amount, "0"));
        mAvaliavbleAmount.setText(getString(R.string.wallet_text_withdraw_cash_amount, WalletGlobalParams.balance));
        SpannableString spannable = new SpannableString(getResources().getString(R.string.wallet_text_withdraw_bank_severed));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF5300"));
        // Only the middle of the string is coloured, from index 5 up to six characters before the
        // end. For a 20-character string that is indices 5 to 13. The string needs at least 11
        // characters, or the end would fall before the start and setSpan would reject the range.
        spannable.setSpan(span, 5, spannable.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        walletWithdrawServedBankName.setText(spannable);
        mInputAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mBtnWithdraw.setText(getString(R.string.wallet_text_withdraw_amount, mInputAmount.getText().toString()));
            }
        });
    }

    @Override
    protected WalletBankPresenterImpl createPresenter() {
        return new WalletBankPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wallet_default_card_container, R.id.wallet_btn_withdraw, R.id.wallet_add_bank_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_default_card_container:
                openActivity(WalletChooseBankActivity.class);
                break;
            case R.id.wallet_add_bank_container:
                openActivity(WalletAddBankActivity.class);
                break;
            case R.id.wallet_btn_withdraw:
                // Checks run in order: empty input, zero, more than the balance, then a missing
                // card. For example, with balance "100.5", typing "120" shows the maximum tip
                // because 100.5 < 120, while "50" passes on to the bid check.
                String inputAmount = mInputAmount.getText().toString().trim();
                if (TextUtils.isEmpty(inputAmount)) {
                    showToast(getResources().getString(R.string.wallet_text_input_cash));
                } else if (Integer.parseInt(inputAmount) == 0) {
                    showToast(getResources().getString(R.string.wallet_text_balance_none));
                } else if (Double.parseDouble(WalletGlobalParams.balance) < Integer.parseInt(inputAmount)) {
                    showToast(getResources().getString(R.string.wallet_text_withdraw_max_tip, WalletGlobalParams.balance));
                } else {
                    if (TextUtils.isEmpty(bid)){
                        showToast(getResources().getString(R.string.wallet_text_add_card_pls));
                    }else {
                        Log.v("xtl", "bid=" + bid);
                        mPresenter.submitWithdrawOrder(sp.getToken(), inputAmount, bid);
                    }
                }
                break;
        }
    }

    @Override
    public void submitSuccess() {
        // Reached only after submitWithdrawOrder succeeds.
        openActivity(WalletWithDrawVerifyActivity.class);
    }

    @Override
    public void getDefaultCard(WalletMyBankListBean bankBean) {
        // A null or empty list hides the card view and shows the add-card container, leaving bid
        // unchanged.
        if (bankBean.getBackCardList() != null && bankBean.getBackCardList().size() > 0) {
            // only the first card of the list is examined
            Iterator<WalletMyBankListBean.MyBankBean> iterator = bankBean.getBackCardList().iterator();
            if (iterator.hasNext()) {
                WalletMyBankListBean.MyBankBean aBean = iterator.next();
                if (aBean.getIsDefault() != null && aBean.getIsDefault().equals("0")) {
                    defaultBean = aBean;
                } else {
                    defaultBean = bankBean.getBackCardList().get(0);
                }
            }
            // At this point defaultBean holds the first card in the list, because both branches
            // above choose it.
            GlideUtils.load(WalletWithdrawActivity.this, defaultBean.getLogo(), mBankCover);
            mBankName.setText(defaultBean.getName());
            mBankNum.setText(defaultBean.getCardNumber());
            bid = defaultBean.getBid();
            mDefaultCardContainer.setVisibility(View.VISIBLE);
            mAddCardContainer.setVisibility(View.GONE);
        } else {
            mDefaultCardContainer.setVisibility(View.GONE);
            mAddCardContainer.setVisibility(View.VISIBLE);
        }
    }
}
