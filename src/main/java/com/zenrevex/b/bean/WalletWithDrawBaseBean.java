/*
 * Holds one WithdrawOrderList in a private field on top of BaseBean; the field is null until it is
 * set.
 */
package com.zenrevex.b.bean;

public class WalletWithDrawBaseBean extends BaseBean {


    private WithdrawOrderList withdrawOrderList ;

    public WithdrawOrderList getWithdrawOrderList() {
        return withdrawOrderList;
    }

    public void setWithdrawOrderList(WithdrawOrderList withdrawOrderList) {
        this.withdrawOrderList = withdrawOrderList;
    }

    /**
     * Declares no fields or methods, so an instance carries nothing beyond its link to the
     * enclosing bean as a non-static inner class.
     */
    public class WithdrawOrderList {

    }
}
