/*
 * Car authentication screen callbacks. refreshView receives the selectable type items, and
 * separate methods deliver car models, the existing authentication, submission success and an
 * agreement.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.CarTypeBean;
import com.zenrevex.b.bean.MyCarAuthBean;
import com.zenrevex.b.bean.SelectTypeBean;

import java.util.List;

public interface CarAuthView extends BaseDataView<List<SelectTypeBean.SelectTypeItem>> {
    void carModelSuccess(List<CarTypeBean.CarTypeItem> list);

    void getCarAuthSuccess(MyCarAuthBean bean);

    void admitCarAuthSuccess();

    void getAgreementSuccess(AgreementBean bean);
}
