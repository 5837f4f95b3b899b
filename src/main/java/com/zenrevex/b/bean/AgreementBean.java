/*
 * Holds two strings, userBCarValue and userBStandValue, on top of BaseBean; each accessor stores
 * or returns its value unchanged, with no checks, so an unset value reads as null.
 */
package com.zenrevex.b.bean;

public class AgreementBean extends BaseBean {
    String userBCarValue;

    String userBStandValue;

    public String getUserBCarValue() {
        return userBCarValue;
    }

    public void setUserBCarValue(String userBCarValue) {
        this.userBCarValue = userBCarValue;
    }

    public String getUserBStandValue() {
        return userBStandValue;
    }

    public void setUserBStandValue(String userBStandValue) {
        this.userBStandValue = userBStandValue;
    }
}
