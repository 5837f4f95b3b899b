/*
 * Receives the withdrawal list as a raw JSON string, or a failure callback.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface WalletWithdrawDetailView extends BaseView {

    void getWalletWithDrawList(String json);

    void onHttpFailed();
}
