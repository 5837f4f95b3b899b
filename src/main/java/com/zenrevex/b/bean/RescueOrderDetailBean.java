/*
 * Wraps a single CommonOrderBean in the field map, which is null until it is set.
 */
package com.zenrevex.b.bean;

public class RescueOrderDetailBean extends BaseBean {
    public CommonOrderBean getMap() {
        return map;
    }

    public void setMap(CommonOrderBean map) {
        this.map = map;
    }

    CommonOrderBean map;

}
