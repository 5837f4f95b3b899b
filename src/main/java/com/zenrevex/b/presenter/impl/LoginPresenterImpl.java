/*
 * Logs in with a username and password and gives the whole LoginBean to a BaseDataView on success.
 * A loading indicator is shown before the request and hidden in onCompleted. A transport error
 * calls showError, while a non-success server code shows the server's message as a toast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.LoginPresenter;
import com.zenrevex.b.ui.view.BaseDataView;

/**
 * V is bounded by BaseDataView<LoginBean>, so refreshView(userInfo) type-checks for any subclass
 * view. This lets RegisterPresenterImpl reuse login with its RegisterView.
 */
public class LoginPresenterImpl<V extends BaseDataView<LoginBean>> extends BasePresenter<V> implements LoginPresenter {

    public LoginPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void login(String username, String password) {
        getView().showLoading();
        invoke(mApiService.login(username, password), new Callback<LoginBean>() {
            @Override
            public void onCompleted() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Only errors passed to onError reach showError. A response that arrives with a
                // failure code goes to the toast branch below instead.
                getView().showError();
            }

            @Override
            public void onResponse(LoginBean userInfo) {
                if (userInfo.getCode()==ApiConst.SUCCESS_CODE) {
                    getView().refreshView(userInfo);
                }else{
                    getView().showToast(userInfo.getMsg());
                }
            }
        });
    }
}
