/*
 * Declares submitting an AdmitServeListBean together with the token.
 */
package com.zenrevex.b.presenter;

import com.zenrevex.b.bean.AdmitServeListBean;

public interface CheckListPresenter {
    void admitServe(String token, AdmitServeListBean admitServeListBean);
}
