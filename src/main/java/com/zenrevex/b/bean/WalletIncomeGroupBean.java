/*
 * Groups a list of WalletIncomeBean entries under one timeTag string. The list is stored and
 * returned by reference, and nothing here checks that the entries match the tag.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class WalletIncomeGroupBean {

    private String timeTag;
    /**
     * May be null or empty; the setter does not copy the list it is given.
     */
    private List<WalletIncomeBean> incomeBeanList;

    public String getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public List<WalletIncomeBean> getIncomeBeanList() {
        return incomeBeanList;
    }

    public void setIncomeBeanList(List<WalletIncomeBean> incomeBeanList) {
        this.incomeBeanList = incomeBeanList;
    }

    /**
     * Prints the tag in quotes and the list through List.toString, which prints each entry with
     * that entry's own toString; a null tag prints as timeTag='null'.
     */
    @Override
    public String toString() {
        return "WalletIncomeGroupBean{" +
                "timeTag='" + timeTag + '\'' +
                ", incomeBeanList=" + incomeBeanList +
                '}';
    }
}
