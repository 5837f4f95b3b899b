/*
 * Backs the main screen. It loads index ads and the user's personal info, switches the work state
 * with startWork and stopWork, and accepts or refuses an order. For the ads, work-state and
 * personal-info calls, the response code decides between a MainView success method and a toast of
 * the server message. The take and refuse order calls pass the whole response bean to the view
 * without checking the code.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.bean.BPersonalInfoBean;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.IndexAdsBean;
import com.zenrevex.b.bean.RefuseOrderBean;
import com.zenrevex.b.bean.TakeOrderBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.MainPresenter;
import com.zenrevex.b.ui.view.MainView;

public class MainPresenterImpl extends UserInfoPresenter<MainView> implements MainPresenter {

    public MainPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getIndexAds() {
        invoke(mApiService.getIndexAds(), new Callback<IndexAdsBean>() {
            @Override
            public void onResponse(IndexAdsBean indexAdsBean) {
                if (indexAdsBean.getCode() == ApiConst.SUCCESS_CODE) {
                    // Only the ads list is passed to the view; the rest of the bean stays here.
                    getView().getIndexAdsSuccess(indexAdsBean.getAdsList());
                }else{
                    getView().showToast(indexAdsBean.getMsg());
                }
            }
        });
    }

    @Override
    public void startWork(String token) {
        invoke(mApiService.startWork(token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().startWorkSuccess();
                }else{
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void stopWork(String token) {
        // This is the same request as BaseInfoPresenterImpl.stopWork, but the result goes to
        // MainView.
        invoke(mApiService.stopWork(token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().stopWorkSuccess();
                }else{
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getPersonalInfo(String token) {
        invoke(mApiService.getBPersonalInfo(token), new Callback<BPersonalInfoBean>() {
            @Override
            public void onResponse(BPersonalInfoBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    // Only the unwrapped getReslut() object is passed on, not the envelope with
                    // its code and message.
                    getView().getPersonalInfoSuccess(baseBean.getReslut());
                }else{
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void takeOrder(String token, String orderNo, String lat, String lon) {
        // lat and lon are sent as strings in that order. The view gets the full TakeOrderBean and
        // must check its code itself, because success and failure both arrive in takeOrderSuccess.
        invoke(mApiService.takeOrder(token,orderNo,lat,lon), new Callback<TakeOrderBean>() {
            @Override
            public void onResponse(TakeOrderBean takeOrderBean) {
                getView().takeOrderSuccess(takeOrderBean);
            }
        });
    }

    @Override
    public void refuseOrder(String token, String orderNo) {
        // As with takeOrder, the RefuseOrderBean goes to refuseOrderSuccess unchecked, whatever
        // its code.
        invoke(mApiService.refuseOrder(token,orderNo), new Callback<RefuseOrderBean>() {
            @Override
            public void onResponse(RefuseOrderBean refuseOrderBean) {
                getView().refuseOrderSuccess(refuseOrderBean);
            }
        });
    }
}
