/*
 * Response whose dictionaryList holds selectable items with did, name and a text price.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class SelectTypeBean extends BaseBean {
    List<SelectTypeItem> dictionaryList;

    public List<SelectTypeItem> getDictionaryList() {
        return dictionaryList;
    }

    public static class SelectTypeItem {
        String did;
        String name;
        String price;
        /**
         * The only field with a setter, so it can track a local choice. It is false unless set.
         */
        boolean selected;

        public String getDid() {
            return did;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
