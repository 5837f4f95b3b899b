/*
 * Add-bank-card screen callbacks: a success signal plus countdown start, tick and end.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface WalletAddBankView extends BaseView {
    void addSuccess();

    void updateCountDown(String time);

    void startCountDown();

    void endCountDown();


}
