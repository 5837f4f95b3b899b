/*
 * Fetches a TestListBean list from the inherited API service, passing sort, key, time, page and
 * page size through unchanged; the lifecycle subscription from the constructor goes straight to
 * the base presenter.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.TestListBean;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.TestPresenter;
import com.zenrevex.b.ui.view.TestView;

public class TestPresenterImpl extends BasePresenter<TestView> implements TestPresenter {
    public TestPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void test(String sort, String key, String time, int page, int pagesize) {
        // The request and its typed callback both go to the inherited invoke, which takes the
        // place of a direct call.
        invoke(mApiService.testApi(sort, key, time, page, pagesize), new Callback<TestListBean>() {
            @Override
            public void onResponse(TestListBean data) {
                //这里可以回调更新UI数据
            }
        });
    }
}
