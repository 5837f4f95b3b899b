/*
 * Collects the card holder name, card number, issuing bank, phone number and SMS code needed to
 * add a bank card, and hands the send-code and add requests to WalletAddBankPresenterImpl. The
 * issuing bank is picked in WalletChooseOpenBankActivity and returned through onActivityResult,
 * which sets cardName and bankDeposit. The WalletAddBankView callbacks run the get-code countdown
 * and, on success, open WalletChooseBankActivity and close this screen.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.contants.IdentifierConst;
import com.zenrevex.b.http.utils.CountTimerUtils;
import com.zenrevex.b.presenter.impl.WalletAddBankPresenterImpl;
import com.zenrevex.b.ui.view.WalletAddBankView;

public class WalletAddBankActivity extends LoadingBaseActivity<WalletAddBankPresenterImpl> implements WalletAddBankView {
    @BindView(R.id.et_wallet_card_owner_name) EditText etWalletCardOwnerName;
    @BindView(R.id.et_wallet_card_number) EditText etWalletCardNumber;
    @BindView(R.id.et_wallet_phone_number) EditText etWalletPhoneNumber;
    @BindView(R.id.et_wallet_input_code) EditText etWalletInputCode;
    @BindView(R.id.tv_wallet_get_code) TextView tvWalletGetCode;
    @BindView(R.id.wallet_add_bank_name) TextView mAddBankName;
    @BindView(R.id.wallet_choose_open_bank) LinearLayout mWalletArrow;

    /**开户行*/
    private String cardName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_add_bank_card;
    }
    /**开户行id*/
    private int bankDeposit=0;
    @Override
    protected void initViews() {

    }

    @Override
    protected WalletAddBankPresenterImpl createPresenter() {
        return new WalletAddBankPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields can be used only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void updateCountDown(String countDown) {
        tvWalletGetCode.setText(countDown);
    }

    @Override
    public void startCountDown() {
        // Counts 60000 ms down in 1000 ms ticks on the get-code text, which makes 60 one-second
        // steps.
        new CountTimerUtils(60000, 1000, tvWalletGetCode).start();
    }

    @Override
    public void endCountDown() {

    }

    @Override
    public void addSuccess() {
        openActivity(WalletChooseBankActivity.class);
        finish();
    }

    @OnClick({R.id.wallet_choose_open_bank,R.id.tv_wallet_get_code,R.id.wallet_btn_add_card_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_choose_open_bank:
                startActivityForResult(new Intent(this, WalletChooseOpenBankActivity.class), IdentifierConst.CHOOSE_BANK_CARD_ACTIVITY_RESULT);
                break;
            case R.id.tv_wallet_get_code:
                String phoneNumber = etWalletPhoneNumber.getText().toString().trim();
                // An empty phone field only shows a hint; otherwise the trimmed number is sent for
                // a code.
                if (TextUtils.isEmpty(phoneNumber)){
                    showToast(R.string.phone_hint);
                }else{
                    mPresenter.sendCode(phoneNumber);
                }
                break;
            case R.id.wallet_btn_add_card_confirm:
                confirmAddCard();
                break;
        }
    }

    private void confirmAddCard() {
       String cardOwnerName = etWalletCardOwnerName.getText().toString().trim();
       String cardNumber = etWalletCardNumber.getText().toString().trim();
       String inputCode = etWalletInputCode.getText().toString().trim();
       String phoneNumber = etWalletPhoneNumber.getText().toString().trim();
       // Fields are checked in a fixed order, and only the first missing one is reported. For
       // example, with the name and number filled in but no bank chosen, the bank prompt shows
       // even if the code is also empty.
       if(TextUtils.isEmpty(cardOwnerName)){
           showToast("请先输入持卡人姓名");
       }else if (TextUtils.isEmpty(cardNumber)){
           showToast("请先输入卡号");
       }else if (TextUtils.isEmpty(cardName)){
           showToast("请选择银行卡开户行");
       }else if (TextUtils.isEmpty(phoneNumber)){
           showToast("请验证手机号");
       }else if (TextUtils.isEmpty(inputCode)){
           showToast("请输入验证码");
       }else{
           // Sends the chosen bank id and the stored token together with the trimmed form values.
           mPresenter.confirmAddBank(inputCode,phoneNumber,cardOwnerName,cardNumber,bankDeposit,sp.getToken());
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present. The "did" extra must be a
        // decimal integer string, or parseInt throws NumberFormatException.
        if(requestCode==IdentifierConst.CHOOSE_BANK_CARD_ACTIVITY_RESULT&&data!=null){
            cardName = data.getStringExtra("bank_name");
            bankDeposit = Integer.parseInt(data.getStringExtra("did"));
            mAddBankName.setText(cardName);
        }
    }
}
