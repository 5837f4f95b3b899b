/*
 * Declares a single login call taking a username and a password.
 */
package com.zenrevex.b.presenter;

public interface LoginPresenter {
    void login(String username, String password);
}
