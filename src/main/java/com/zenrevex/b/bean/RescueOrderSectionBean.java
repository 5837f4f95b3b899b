/*
 * Adapts RescueOrderListItem to SectionEntity for a sectioned list: a header row carries only a
 * title string, and an item row carries one RescueOrderListItem.
 */
package com.zenrevex.b.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RescueOrderSectionBean
        extends SectionEntity<RescueOrderListBean.RescueOrderListItem> {


    /**
     * Creates a header entry whose text is the given header string.
     */
    public RescueOrderSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Creates an item entry that holds the given order item rather than a header.
     */
    public RescueOrderSectionBean(RescueOrderListBean.RescueOrderListItem rescueOrderListItem) {
        super(rescueOrderListItem);
    }

}
