package com.zenrevex.b.bean;

import java.util.List;

public class CarTypeBean extends BaseBean {
    List<CarTypeItem> menuList;

    public List<CarTypeItem> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<CarTypeItem> menuList) {
        this.menuList = menuList;
    }

    public static class CarTypeItem {
        String id;
        String name;
        List<CarTypeItem> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CarTypeItem> getChildren() {
            return children;
        }

        public void setChildren(List<CarTypeItem> children) {
            this.children = children;
        }
    }
}
