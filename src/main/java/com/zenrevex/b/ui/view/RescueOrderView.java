/*
 * Rescue order screen callbacks. One delivers the order list data and the other delivers one
 * order's detail.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.RescueOrderListBean;

public interface RescueOrderView extends BaseView {
    void getOrderListSuccess(RescueOrderListBean.RescueOrderMap data);

    void getOrderDetailSuccess(CommonOrderBean detail);
}
