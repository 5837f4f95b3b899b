/*
 * Wallet response whose usermap holds balance, totalAmount and withdrawableAmount, each a String,
 * so comparing them numerically needs parsing first.
 */
package com.zenrevex.b.bean;

public class WalletInfoBean extends BaseBean {
    WalletBean usermap;

    public WalletBean getUsermap() {
        return usermap;
    }

    public static class WalletBean {
        String balance;
        String totalAmount;
        String withdrawableAmount;

        public String getBalance() {
            return balance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getWithdrawableAmount() {
            return withdrawableAmount;
        }
    }
}
