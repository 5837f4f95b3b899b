/*
 * Declares message actions, each taking a token: paged listing, detail lookup, marking read and
 * deletion.
 */
package com.zenrevex.b.presenter.impl;

public interface MessagePresenter {
    void getMsgList(String token, int page);

    /**
     * Id comes before token here, the reverse of getMsgList's order.
     */
    void getMsgDetail(String id, String token);

    void setMsgReaded(String id, String token);

    void deleteMsg(String id, String token);
}
