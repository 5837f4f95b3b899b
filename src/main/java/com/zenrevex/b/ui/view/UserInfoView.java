/*
 * Base contract for views that need the current user's info, extended here by MainView and
 * BaseInfoView.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.UserInfoBean;

public interface UserInfoView extends BaseView {
    void getUserInfoSuccess(UserInfoBean.User user);
}
