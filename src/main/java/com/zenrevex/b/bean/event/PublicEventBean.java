/*
 * Plain holder pairing an int code with a message string.
 */
package com.zenrevex.b.bean.event;

public class PublicEventBean {
    public int code;
    public String msg;
}
