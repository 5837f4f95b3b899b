/*
 * Adds nothing to BaseBean, so it carries only code and msg.
 */
package com.zenrevex.b.bean;

public class WalletIncomeListBean extends BaseBean {
}
