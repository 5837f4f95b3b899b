/*
 * Wallet income screen callbacks: the list of income records, a failure signal carrying no detail,
 * and a success message string.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.WalletIncomeBean;

import java.util.List;

public interface WalletIncomeView extends BaseView {

    void getWalletIncomeList(List<WalletIncomeBean> walletIncomeBeanList);

    void onFailed();

    void onHttpSuccess(String msg);
}
