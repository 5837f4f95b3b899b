/*
 * Order list item with orderNo, info text, an int orderType and a long createTime. createTime has
 * a getter only; the other three can also be set.
 */
package com.zenrevex.b.bean;

public class TakeOrderItemBean {
    String orderNo;
    String info;
    int orderType;
    long createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getCreateTime() {
        return createTime;
    }
}
