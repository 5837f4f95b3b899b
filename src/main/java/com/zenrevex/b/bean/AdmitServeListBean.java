package com.zenrevex.b.bean;

import java.util.List;

public class AdmitServeListBean {
    String orderNo;
    List<AdmitProject> rescueProjectList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<AdmitProject> getRescueProjectList() {
        return rescueProjectList;
    }

    public void setRescueProjectList(List<AdmitProject> rescueProjectList) {
        this.rescueProjectList = rescueProjectList;
    }

    public static class AdmitProject {
        String projectId;
        String price;
        int count;

        public AdmitProject(String projectId, int count) {
            this.projectId = projectId;
            this.count = count;
        }

        public AdmitProject(String projectId, String price, int count) {
            this.projectId = projectId;
            this.price = price;
            this.count = count;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
