/*
 * Read-only order details: order number, address, service project text, position as strings, a
 * long createTime and five double pricing values: fixedScope, fixedPrice, outScopePrice,
 * outFeePercent and serviceTotal. No method here combines these values.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class OrderFromCMsg {
    String orderNo;
    String address;
    String serviceProject;
    List<String> position;
    long createTime;
    double fixedScope;
    double fixedPrice;
    double outScopePrice;
    double outFeePercent;
    double serviceTotal;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAddress() {
        return address;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public List<String> getPosition() {
        return position;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getFixedScope() {
        return fixedScope;
    }

    public double getFixedPrice() {
        return fixedPrice;
    }

    public double getOutScopePrice() {
        return outScopePrice;
    }

    public double getOutFeePercent() {
        return outFeePercent;
    }

    public double getServiceTotal() {
        return serviceTotal;
    }
}
