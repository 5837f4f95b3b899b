/*
 * Shop authentication view. refreshView receives the selectable type items, and a separate
 * callback reports submit success.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.bean.SelectTypeBean;

import java.util.List;

public interface ShopAuthView extends BaseDataView<List<SelectTypeBean.SelectTypeItem>> {
    void admitShopAuthSuccess();
}
