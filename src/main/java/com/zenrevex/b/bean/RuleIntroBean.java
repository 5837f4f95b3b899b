/*
 * Adds two strings, settingValue and uri, to BaseBean; the accessors store and return them
 * unchanged, and both read as null when unset.
 */
package com.zenrevex.b.bean;

public class RuleIntroBean extends BaseBean {
    String settingValue;
    String uri;

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
