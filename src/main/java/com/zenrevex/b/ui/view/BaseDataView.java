/*
 * Generic view contract that receives one loaded result of type T through refreshView.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface BaseDataView<T> extends BaseView {
    void refreshView(T data);
}
