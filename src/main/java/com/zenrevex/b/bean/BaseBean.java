/*
 * Common response fields, an int code and a msg, which the response beans inherit.
 */
package com.zenrevex.b.bean;

public class BaseBean {
    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
