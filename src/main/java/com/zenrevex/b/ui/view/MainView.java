/*
 * Main screen callbacks built on the user-info view. They add personal info, start-work and
 * stop-work results, the outcome of taking or refusing an order, and the list of index ads.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.bean.BPersonalInfoBean;
import com.zenrevex.b.bean.IndexAdsBean;
import com.zenrevex.b.bean.RefuseOrderBean;
import com.zenrevex.b.bean.TakeOrderBean;

import java.util.List;

public interface MainView extends UserInfoView {
    void getPersonalInfoSuccess(BPersonalInfoBean.BPersonalInfoItem data);

    void startWorkSuccess();

    void stopWorkSuccess();

    void takeOrderSuccess(TakeOrderBean bean);

    void refuseOrderSuccess(RefuseOrderBean bean);

    void getIndexAdsSuccess(List<IndexAdsBean.IndexAdsItem> list);
}
