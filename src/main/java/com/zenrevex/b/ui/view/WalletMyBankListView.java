/*
 * Bank card list screen. It receives the card list bean, and its refreshView takes no argument
 * because this interface does not extend BaseDataView.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.WalletMyBankListBean;

public interface WalletMyBankListView extends BaseView {
    void getMyBankList(WalletMyBankListBean walletMyBankListBeans);

     void refreshView();
}
