/*
 * Submits a customer's rating and written comment on a rescue order and reports the outcome to a
 * view that accepts a BaseBean. When the code is the success code, the whole response goes to
 * refreshView. Any other code shows the server's message as a toast instead.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.RescueCommentPresenter;
import com.zenrevex.b.ui.view.BaseDataView;

public class RescueCommentPresenterImpl extends BasePresenter<BaseDataView<BaseBean>> implements RescueCommentPresenter {
    public RescueCommentPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void admitComment(String token, String rescueOrderNo, int bcGrade, String bcComments, String bcEvaluate) {
        // The grade and both text fields go to the comment endpoint unchanged, and no checks are
        // made on them here.
        invoke(mApiService.bCommentC(token, rescueOrderNo, bcGrade, bcComments, bcEvaluate), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().refreshView(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
