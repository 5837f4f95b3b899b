/*
 * One income record with amount, createTime, orderNo and categroyInfo, each a String with a getter
 * and a setter. Amount stays text, so sums need parsing, and createTime is not a date type.
 */
package com.zenrevex.b.bean;

public class WalletIncomeBean {
    String amount;
    String createTime;
    String orderNo;
    String categroyInfo;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCategroyInfo() {
        return categroyInfo;
    }

    public void setCategroyInfo(String categroyInfo) {
        this.categroyInfo = categroyInfo;
    }
}
