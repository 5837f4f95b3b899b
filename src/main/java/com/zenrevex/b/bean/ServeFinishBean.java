/*
 * Wraps one ServeFinishResult in reslut on top of BaseBean; the result holds total and serviceStar
 * as strings, exactly as set.
 */
package com.zenrevex.b.bean;

public class ServeFinishBean extends BaseBean {
    ServeFinishResult reslut;

    public ServeFinishResult getReslut() {
        return reslut;
    }

    public void setReslut(ServeFinishResult reslut) {
        this.reslut = reslut;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing
     * ServeFinishBean instance.
     */
    public class ServeFinishResult {
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        String total;

        public String getServiceStar() {
            return serviceStar;
        }

        public void setServiceStar(String serviceStar) {
            this.serviceStar = serviceStar;
        }

        String serviceStar;
    }
}
