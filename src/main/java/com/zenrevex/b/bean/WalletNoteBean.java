/*
 * Adds one private string, settingValue, to BaseBean, passed through unchanged by its accessors.
 */
package com.zenrevex.b.bean;

public class WalletNoteBean extends BaseBean {

    private String settingValue;

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
