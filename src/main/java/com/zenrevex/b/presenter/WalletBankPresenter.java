package com.zenrevex.b.presenter;

public interface WalletBankPresenter {
    void submitWithdrawOrder(String withdrawAmount, String bankCardId, String token);

    void getDefaultCard(String token);
}
