/*
 * Callbacks for message list and detail loads, and for delete and mark-read results keyed by
 * message id.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;
import com.zenrevex.b.bean.MessageBean;

import java.util.List;

public interface MessageView extends BaseView {
    void getListSuccess(List<MessageBean.MessageItem> list);

    void getInfoSuccess(MessageBean.MessageItem bean);

    void deleteSuccess(String id);

    void setReadedSuccess(String id);
}
