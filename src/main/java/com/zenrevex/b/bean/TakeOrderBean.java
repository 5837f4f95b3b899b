/*
 * Wraps a single CommonOrderBean in resultMap, which stays null until it is set.
 */
package com.zenrevex.b.bean;

public class TakeOrderBean extends BaseBean {

    public CommonOrderBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(CommonOrderBean resultMap) {
        this.resultMap = resultMap;
    }

    CommonOrderBean resultMap;

}
