/*
 * Drives the vehicle-authentication screen. It loads car types and the agreement text, fetches the
 * user's current authentication record, and submits a new or updated record. Reads go straight to
 * the CarAuthView. Both submissions call showLoading before the request and hideLoading in the
 * callback's onCompleted. A first submission and an update both report success through
 * admitCarAuthSuccess, so the view cannot tell them apart from that callback alone.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.CarTypeBean;
import com.zenrevex.b.bean.MyCarAuthBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.CarAuthPresenter;
import com.zenrevex.b.ui.view.CarAuthView;

import okhttp3.RequestBody;

public class CarAuthPresenterImpl extends SelectTypePresenter<CarAuthView> implements CarAuthPresenter {

    public CarAuthPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getCarTypeList() {
        // The menu list goes to carModelSuccess without checking the response code, so a failed
        // response still reaches the view with whatever list it carries.
        invoke(mApiService.getCarTypeList(), new Callback<CarTypeBean>() {
            @Override
            public void onResponse(CarTypeBean carTypeBean) {
                getView().carModelSuccess(carTypeBean.getMenuList());
            }
        });
    }

    @Override
    public void getAgreement(int role) {
        // The role selects which agreement the server returns. The whole AgreementBean goes to the
        // view on success, not just its text.
        invoke(mApiService.getAgreement(role), new Callback<AgreementBean>() {
            @Override
            public void onResponse(AgreementBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().getAgreementSuccess(baseBean);
                }else{
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void admitCarAuth(RequestBody body) {
        // The loading indicator is shown before the request starts, so it covers the whole round
        // trip. It is hidden in onCompleted rather than in onResponse.
        getView().showLoading();
        invoke(mApiService.carAuth(body), new Callback<BaseBean>() {
            @Override
            public void onCompleted() {
                getView().hideLoading();
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().admitCarAuthSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getCarAuthInfo(String token) {
        // The whole MyCarAuthBean goes to the view with no code check, so getCarAuthSuccess must
        // inspect the code and fields itself.
        invoke(mApiService.getMyCarAuth(token), new Callback<MyCarAuthBean>() {
            @Override
            public void onResponse(MyCarAuthBean baseBean) {
                getView().getCarAuthSuccess(baseBean);
            }
        });
    }

    @Override
    public void updateCarAuth(RequestBody body) {
        // This follows the same flow as admitCarAuth but calls the update endpoint. On success it
        // also calls admitCarAuthSuccess.
        getView().showLoading();
        invoke(mApiService.updateCarAuth(body), new Callback<BaseBean>() {
            @Override
            public void onCompleted() {
                getView().hideLoading();
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().admitCarAuthSuccess();
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }
}
