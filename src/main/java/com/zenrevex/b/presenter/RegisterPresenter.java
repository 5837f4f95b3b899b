/*
 * Declares sending registration and forgot-password codes, registering with a type, resetting a
 * password and fetching the agreement for a role.
 */
package com.zenrevex.b.presenter;

public interface RegisterPresenter {
    void sendRegisterCode(String phone);

    void register(String username, String password, String affirmPassword, String verificationCode, int type);

    void sendForgetPswCode(String mobile);

    void forgetPsw(String mobile, String password, String affirmPassword, String verificationCode);

    void getAgreement(int role);
}
