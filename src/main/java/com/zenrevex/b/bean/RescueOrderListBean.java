/*
 * Groups rescue order entries into two lists, unFinish and finish, held by the inner
 * RescueOrderMap, which is itself stored in mapList on top of BaseBean. Each RescueOrderListItem
 * is a flat record of strings, a string list and an int status. The lists are kept exactly as set:
 * nothing here sorts them, filters them by status or moves items between them.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class RescueOrderListBean extends BaseBean {
    /**
     * Null until setMapList is called, so callers must check it before reaching either list.
     */
    RescueOrderMap mapList;

    public RescueOrderMap getMapList() {
        return mapList;
    }

    public void setMapList(RescueOrderMap mapList) {
        this.mapList = mapList;
    }

    /**
     * A non-static inner class, so direct construction needs an enclosing RescueOrderListBean
     * instance.
     */
    public class RescueOrderMap {
        /**
         * Either list may be null or empty on its own; nothing here ensures that an item appears
         * in only one of them.
         */
        List<RescueOrderListItem> unFinish;

        public List<RescueOrderListItem> getUnFinish() {
            return unFinish;
        }

        public void setUnFinish(List<RescueOrderListItem> unFinish) {
            this.unFinish = unFinish;
        }

        public List<RescueOrderListItem> getFinish() {
            return finish;
        }

        public void setFinish(List<RescueOrderListItem> finish) {
            this.finish = finish;
        }

        List<RescueOrderListItem> finish;
    }

    /**
     * A static nested class, unlike the other inner classes here, so it can be created and used
     * without a RescueOrderListBean; RescueOrderSectionBean relies on this when it wraps items.
     */
    public static class RescueOrderListItem {
        public List<String> getRescueProjectArry() {
            return rescueProjectArry;
        }

        public void setRescueProjectArry(List<String> rescueProjectArry) {
            this.rescueProjectArry = rescueProjectArry;
        }

        /**
         * Returned by reference, not copied, and null when never set.
         */
        List<String> rescueProjectArry;

        public String getOutFee() {
            return outFee;
        }

        public void setOutFee(String outFee) {
            this.outFee = outFee;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        String outFee;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An int that reads as 0 when unset; no code here ties it to whether the item sits in
         * finish or unFinish.
         */
        int status;

        /**
         * orderTotal and outFee are strings, so no numeric check or sum is done here.
         */
        String orderTotal;
        String acceptTime;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        String orderNo;

        public String getDepartureOrderTree() {
            return departureOrderTree;
        }

        public void setDepartureOrderTree(String departureOrderTree) {
            this.departureOrderTree = departureOrderTree;
        }

        String departureOrderTree;
    }
}
