/*
 * Marks an in-progress service order as finished through serveFinishB and passes the server's
 * result to a generic BaseDataView. On ApiConst.SUCCESS_CODE, refreshView receives getReslut(),
 * typed as ServeFinishBean.ServeFinishResult. Otherwise the server message is shown as a toast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.ServeFinishBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.InServicePresenter;
import com.zenrevex.b.ui.view.BaseDataView;

public class InServicePresenterImpl extends BasePresenter<BaseDataView<ServeFinishBean.ServeFinishResult>> implements InServicePresenter {

    public InServicePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void serveFinish(String token, String orderNo) {
        invoke(mApiService.serveFinishB(token, orderNo), new Callback<ServeFinishBean>() {
            @Override
            public void onResponse(ServeFinishBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    // refreshView is the only success hook of BaseDataView, so the result object
                    // is all the view gets. The code and message are not passed on.
                    getView().refreshView(baseBean.getReslut());
                }else{
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }
}
