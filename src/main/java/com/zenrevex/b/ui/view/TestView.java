/*
 * Receives the TestListBean result of a test request.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.TestListBean;

public interface TestView extends BaseView {
    void testSuccess(TestListBean bean);
}
