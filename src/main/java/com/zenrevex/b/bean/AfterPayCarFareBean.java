/*
 * Read-only holder for a mobile number and a message text.
 */
package com.zenrevex.b.bean;

public class AfterPayCarFareBean {
    String mobile;
    String message;

    public String getMobile() {
        return mobile;
    }

    public String getMessage() {
        return message;
    }
}
