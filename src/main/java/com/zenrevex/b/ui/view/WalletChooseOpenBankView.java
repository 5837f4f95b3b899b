/*
 * Delivers the open-bank items to choose from, the same item type that WalletOpenBankAdapter
 * renders.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.WalletOpenBankListBean;

import java.util.List;

public interface WalletChooseOpenBankView extends BaseView {

    void getOpenBankList(List<WalletOpenBankListBean.OpenBankItemBean> openBankItemBeans);
}
