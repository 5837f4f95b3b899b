/*
 * Declares sending a phone code and confirming a bank addition.
 */
package com.zenrevex.b.presenter;

public interface WalletAddBankPresenter {
    void sendCode(String phone);

    void confirmAddBank(String code, String mobile, String name, String cardNumber, int bankDeposit, String token);
}
