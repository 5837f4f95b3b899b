/*
 * Fetches two server-side settings for a view that shows a single string: the point usage rule
 * text and a recommendation link. Both methods follow the same shape. On success the string goes
 * to refreshView, and otherwise the server's message goes to showToast.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.app.MyApp;
import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.RuleIntroBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.RuleIntroPresenter;
import com.zenrevex.b.ui.view.BaseDataView;

public class RuleIntroPresenterImpl extends BasePresenter<BaseDataView<String>> implements RuleIntroPresenter {
    public RuleIntroPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getPointUseRule() {
        // The rule request takes no token or client argument, unlike getRecommendUrl.
        invoke(mApiService.getPointUseRule(), new Callback<RuleIntroBean>() {
            @Override
            public void onResponse(RuleIntroBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().refreshView(data.getSettingValue());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getRecommendUrl(String client, String token) {
        invoke(mApiService.getRecommendUrl(client, token), new Callback<RuleIntroBean>() {
            @Override
            public void onResponse(RuleIntroBean data) {
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    // The server returns only a relative path. It is appended to the fixed service
                    // prefix, and the joined string passes through MyApp.mapUrl before the view
                    // sees it. For example, a uri of invite/1 becomes the prefix followed by
                    // invite/1.
                    getView().refreshView(MyApp.mapUrl("http://service.example/" + data.getUri()));
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
