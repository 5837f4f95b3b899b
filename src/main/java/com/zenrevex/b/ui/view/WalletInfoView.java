/*
 * Receives the wallet data bean for the wallet info screen.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.WalletInfoBean;

public interface WalletInfoView extends BaseView {
    void getWalletInfo(WalletInfoBean.WalletBean walletBean);
}
