package com.zenrevex.b.bean;

public class WalletInfoBean extends BaseBean {
    WalletBean usermap;

    public WalletBean getUsermap() {
        return usermap;
    }

    public void setUsermap(WalletBean usermap) {
        this.usermap = usermap;
    }

    public static class WalletBean {
        String balance;
        String totalAmount;
        String withdrawableAmount;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getWithdrawableAmount() {
            return withdrawableAmount;
        }

        public void setWithdrawableAmount(String withdrawableAmount) {
            this.withdrawableAmount = withdrawableAmount;
        }
    }
}
