/*
 * Holds a list of PointDetailItem entries in resultMap on top of BaseBean; each entry pairs an int
 * addIntegral with two strings, name and cerateTime. The accessors pass values through unchanged,
 * so the list may be null, empty or shared with the caller.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class PointDetailBean extends BaseBean {
    List<PointDetailItem> resultMap;

    public List<PointDetailItem> getResultMap() {
        return resultMap;
    }

    public void setResultMap(List<PointDetailItem> resultMap) {
        this.resultMap = resultMap;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing
     * PointDetailBean instance.
     */
    public class PointDetailItem {

        public int getAddIntegral() {
            return addIntegral;
        }

        public void setAddIntegral(int addIntegral) {
            this.addIntegral = addIntegral;
        }

        /**
         * A plain int with no range check, so negative values are stored as given; unset it reads
         * as 0.
         */
        int addIntegral;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCerateTime() {
            return cerateTime;
        }

        public void setCerateTime(String cerateTime) {
            this.cerateTime = cerateTime;
        }

        String name;
        String cerateTime;


    }
}
