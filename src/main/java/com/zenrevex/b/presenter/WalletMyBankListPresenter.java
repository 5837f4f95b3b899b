/*
 * Declares listing cards, setting the default card and releasing a card by bid.
 */
package com.zenrevex.b.presenter;

public interface WalletMyBankListPresenter {
    void getMyBankList(String token);

    void setDefaultCard(String token, String bid);

    void releaseCard(String token, String bid);
}
