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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public void setServiceProject(String serviceProject) {
        this.serviceProject = serviceProject;
    }

    public List<String> getPosition() {
        return position;
    }

    public void setPosition(List<String> position) {
        this.position = position;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getFixedScope() {
        return fixedScope;
    }

    public void setFixedScope(double fixedScope) {
        this.fixedScope = fixedScope;
    }

    public double getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public double getOutScopePrice() {
        return outScopePrice;
    }

    public void setOutScopePrice(double outScopePrice) {
        this.outScopePrice = outScopePrice;
    }

    public double getOutFeePercent() {
        return outFeePercent;
    }

    public void setOutFeePercent(double outFeePercent) {
        this.outFeePercent = outFeePercent;
    }

    public double getServiceTotal() {
        return serviceTotal;
    }

    public void setServiceTotal(double serviceTotal) {
        this.serviceTotal = serviceTotal;
    }
}
