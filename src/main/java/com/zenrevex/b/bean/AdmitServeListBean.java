/*
 * Outgoing data built through setters and constructors: an order number plus project entries, each
 * with an id, a count and an optional price.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class AdmitServeListBean {
    String orderNo;
    List<AdmitProject> rescueProjectList;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRescueProjectList(List<AdmitProject> rescueProjectList) {
        this.rescueProjectList = rescueProjectList;
    }

    public static class AdmitProject {
        String projectId;
        String price;
        int count;

        /**
         * Leaves price null for entries where only the id and count are given.
         */
        public AdmitProject(String projectId, int count) {
            this.projectId = projectId;
            this.count = count;
        }

        public AdmitProject(String projectId, String price, int count) {
            this.projectId = projectId;
            this.price = price;
            this.count = count;
        }
    }
}
