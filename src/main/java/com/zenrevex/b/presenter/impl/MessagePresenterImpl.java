/*
 * Handles the message inbox: a paged list, one message's detail, marking a message read, and
 * deleting a message. Each call passes the token to mApiService. On ApiConst.SUCCESS_CODE it calls
 * the matching MessageView method; otherwise it shows the server message as a toast. For read and
 * delete, the view gets back the id the caller passed rather than anything from the response, so
 * it can update that entry in its own list.
 */
package com.zenrevex.b.presenter.impl;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.MessageBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.ui.view.MessageView;

public class MessagePresenterImpl extends BasePresenter<MessageView> implements MessagePresenter {

    public MessagePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getMsgList(String token, int page) {
        // The page size is fixed at ApiConst.PAGE_LIMIT, so callers choose only the page number.
        invoke(mApiService.getMessageList(token, page, ApiConst.PAGE_LIMIT), new Callback<MessageBean>() {
            @Override
            public void onResponse(MessageBean msgInfo) {
                if (msgInfo.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().getListSuccess(msgInfo.getMessageList());
                }else{
                    getView().showToast(msgInfo.getMsg());
                }
            }
        });
    }

    @Override
    public void getMsgDetail(String id, String token) {
        // The argument order here is id then token, the reverse of getMsgList. The same order
        // holds for setMsgReaded and deleteMsg.
        invoke(mApiService.getMessageDetail(id, token), new Callback<MessageBean>() {
            @Override
            public void onResponse(MessageBean msgInfoDetail) {
                if (msgInfoDetail.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().getInfoSuccess(msgInfoDetail.getMessage());
                }else{
                    getView().showToast(msgInfoDetail.getMsg());
                }
            }
        });
    }

    @Override
    public void setMsgReaded(String id, String token) {
        invoke(mApiService.setMessageReaded(id, token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean msgInfoDetail) {
                if (msgInfoDetail.getCode() == ApiConst.SUCCESS_CODE) {
                    // id is the method parameter captured by the anonymous callback, so it must
                    // stay effectively final.
                    getView().setReadedSuccess(id);
                }else{
                    getView().showToast(msgInfoDetail.getMsg());
                }
            }
        });
    }

    @Override
    public void deleteMsg(String id, String token) {
        invoke(mApiService.deleteMessage(id, token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean msgInfoDetail) {
                if (msgInfoDetail.getCode() == ApiConst.SUCCESS_CODE) {
                    // On success, the view receives the same id that was sent, so it can drop that
                    // row without reloading the list.
                    getView().deleteSuccess(id);
                }else{
                    getView().showToast(msgInfoDetail.getMsg());
                }
            }
        });
    }
}
