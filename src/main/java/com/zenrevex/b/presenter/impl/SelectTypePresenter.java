/*
 * Loads a dictionary list of selectable types for a given status and hands the items to any view
 * that accepts such a list. The view type is left generic so subclasses such as
 * ShopAuthPresenterImpl can narrow it while reusing getSelectType.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.SelectTypeBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.BaseDataView;

import java.util.List;

public class SelectTypePresenter<V extends BaseDataView<List<SelectTypeBean.SelectTypeItem>>> extends BasePresenter<V> {

    public SelectTypePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getSelectType(int status) {
        invoke(mApiService.getSelectType(status), new Callback<SelectTypeBean>() {
            @Override
            public void onResponse(SelectTypeBean selectTypeBean) {
                // On failure the view only gets the server's message, and refreshView is not
                // called.
                if (selectTypeBean.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().refreshView(selectTypeBean.getDictionaryList());
                } else {
                    getView().showToast(selectTypeBean.getMsg());
                }
            }
        });
    }
}
