/*
 * Adds one int field, repulseCount, to BaseBean; it reads as 0 when never set.
 */
package com.zenrevex.b.bean;

public class RefuseOrderBean extends BaseBean {


    public int getRepulseCount() {
        return repulseCount;
    }

    public void setRepulseCount(int repulseCount) {
        this.repulseCount = repulseCount;
    }

    int repulseCount;

}
