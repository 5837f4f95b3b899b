/*
 * Callbacks for a bank card list: a tapped row by position, and release or set-default actions
 * carrying the chosen card's bean.
 */
package com.zenrevex.b.widget;

import com.zenrevex.b.bean.WalletMyBankListBean;

public interface WalletManageBankCardListener {
    void onItemClicked(int position);

    void onRelease(WalletMyBankListBean.MyBankBean bankBean);

    void onDefault(WalletMyBankListBean.MyBankBean bankBean);
}
