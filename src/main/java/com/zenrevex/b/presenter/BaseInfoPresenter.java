/*
 * Declares sex update, head image upload and stop-work requests, each taking the token.
 */
package com.zenrevex.b.presenter;

import okhttp3.MultipartBody;

public interface BaseInfoPresenter {
    void updateSex(String token, String sex);

    void updateHeadImg(String token, MultipartBody.Part headImg);

    void stopWork(String token);
}
