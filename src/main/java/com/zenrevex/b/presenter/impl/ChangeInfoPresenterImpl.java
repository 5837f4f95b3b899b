/*
 * Sends a nickname change for the token's user and reports the result to the ChangeInfoView.
 * Unlike most presenters here, it toasts the server message on every response, success included.
 * updateNicknameSuccess follows only when the code equals ApiConst.SUCCESS_CODE.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.ChangeInfoPresenter;
import com.zenrevex.b.ui.view.ChangeInfoView;

public class ChangeInfoPresenterImpl extends BasePresenter<ChangeInfoView> implements ChangeInfoPresenter {

    public ChangeInfoPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void updateNickname(String token, String nickname) {
        invoke(mApiService.updateNickname(token, nickname), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                // The toast comes before the code check, so a successful change shows the server's
                // message and then fires the success callback.
                getView().showToast(baseBean.getMsg());
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().updateNicknameSuccess();
                }
            }
        });
    }
}
