/*
 * Sends profile changes for the signed-in user (sex and head image) and a stop-work request to the
 * server. Each call passes the token to mApiService and hands the request to the inherited invoke
 * with a Callback. In onResponse, a code equal to ApiConst.SUCCESS_CODE calls the matching success
 * method on the BaseInfoView. Any other code shows the server's message as a toast. No call
 * depends on another, so they can be made in any order.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.BaseInfoPresenter;
import com.zenrevex.b.ui.view.BaseInfoView;

import okhttp3.MultipartBody;

public class BaseInfoPresenterImpl extends UserInfoPresenter<BaseInfoView> implements BaseInfoPresenter {

    public BaseInfoPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void updateSex(String token, String sex) {
        // The sex value is sent exactly as given; nothing here checks or converts it before the
        // request.
        invoke(mApiService.updateUserSex(token, sex), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().updateSexSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void updateHeadImg(String token, MultipartBody.Part headImg) {
        invoke(mApiService.updateUserHeadImg(token, headImg), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().updateHeadImgSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void stopWork(String token) {
        // This is the same request as MainPresenterImpl.stopWork, but the result goes to
        // BaseInfoView.
        invoke(mApiService.stopWork(token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().stopWorkSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }
}
