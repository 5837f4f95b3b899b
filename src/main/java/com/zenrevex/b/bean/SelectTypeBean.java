package com.zenrevex.b.bean;

import java.util.List;

public class SelectTypeBean extends BaseBean {
    List<SelectTypeItem> dictionaryList;

    public List<SelectTypeItem> getDictionaryList() {
        return dictionaryList;
    }

    public void setDictionaryList(List<SelectTypeItem> dictionaryList) {
        this.dictionaryList = dictionaryList;
    }

    public static class SelectTypeItem {
        String did;
        String name;
        String price;
        boolean selected;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
