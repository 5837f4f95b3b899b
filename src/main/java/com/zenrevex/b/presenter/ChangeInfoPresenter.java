/*
 * Declares a single request that updates the nickname for a token.
 */
package com.zenrevex.b.presenter;

public interface ChangeInfoPresenter {
    void updateNickname(String token, String nickname);
}
