/*
 * Fetches the signed-in user's profile with a token and passes the user record to any
 * UserInfoView. The generic view type lets subclasses reuse getUserInfo with wider views.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.UserInfoBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.UserInfoView;

public class UserInfoPresenter<V extends UserInfoView> extends BasePresenter<V>  {

    public UserInfoPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getUserInfo(String token) {
        invoke(mApiService.getUserInfo(token), new Callback<UserInfoBean>() {
            @Override
            public void onResponse( UserInfoBean userInfoBean) {
                if (userInfoBean.getCode() == ApiConst.SUCCESS_CODE) {
                    // Only the nested user object goes to the view. A non-success code shows the
                    // server's message instead.
                    getView().getUserInfoSuccess(userInfoBean.getUserc());
                } else {
                    getView().showToast(userInfoBean.getMsg());
                }
            }
        });
    }

}
