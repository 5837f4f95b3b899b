/*
 * Groups a list of WalletWithdrawBean records under one timeTag string. The list is kept by
 * reference and the tag is not checked against the records' apply times.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class WalletWithdrawGroupBean {

    private String timeTag;
    /**
     * May be null or empty; the setter does not copy the list it is given.
     */
    private List<WalletWithdrawBean> withdrawBeanList;

    public String getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public List<WalletWithdrawBean> getWithdrawBeanList() {
        return withdrawBeanList;
    }

    public void setWithdrawBeanList(List<WalletWithdrawBean> withdrawBeanList) {
        this.withdrawBeanList = withdrawBeanList;
    }

    /**
     * Prints the list with List.toString, which uses WalletWithdrawBean's toString for each
     * record, so each record appears with all seven quoted fields.
     */
    @Override
    public String toString() {
        return "WalletWithdrawGroupBean{" +
                "timeTag='" + timeTag + '\'' +
                ", withdrawBeanList=" + withdrawBeanList +
                '}';
    }
}
