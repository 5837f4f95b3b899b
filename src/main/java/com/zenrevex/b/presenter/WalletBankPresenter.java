/*
 * Declares the withdrawal-order and default-card requests, each keyed by a login token.
 */
package com.zenrevex.b.presenter;

public interface WalletBankPresenter {
    void submitWithdrawOrder(String token, String withdrawAmount, String bankCardId);

    void getDefaultCard(String token);
}
