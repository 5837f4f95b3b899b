/*
 * Declares adding a card with a code and card details, and fetching banks through chooseOpenBank.
 */
package com.zenrevex.b.presenter;

public interface WalletAddBankCardPresenter {
    void addBankCard(String code, String mobile, String name, String cardNumber, int bankDeposit, String token);

    void chooseOpenBank(String token);
}
