/*
 * Bank card screen callbacks for a successful submission and for receiving the default card's list
 * bean.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.WalletMyBankListBean;

public interface WalletBankView extends BaseView {
    void submitSuccess();

    void getDefaultCard(WalletMyBankListBean walletMyBankListBeans);

}
