/*
 * Response whose menuList is a tree. Each item has an id, a name and children of the same type, so
 * nesting can go to any depth.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class CarTypeBean extends BaseBean {
    List<CarTypeItem> menuList;

    public List<CarTypeItem> getMenuList() {
        return menuList;
    }

    public static class CarTypeItem {
        String id;
        String name;
        List<CarTypeItem> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CarTypeItem> getChildren() {
            return children;
        }
    }
}
