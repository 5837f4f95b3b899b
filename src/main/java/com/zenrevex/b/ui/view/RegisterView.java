/*
 * Registration screen contract. refreshView receives the LoginBean result, alongside agreement
 * loading by type and countdown start, tick and end callbacks.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.LoginBean;

public interface RegisterView extends BaseDataView<LoginBean> {
    void updateCountDown(String time);

    void getAgreementSuccess(int type, AgreementBean bean);

    void startCountDown();

    void endCountDown();
}
