/*
 * Handles sign-up and password reset. The user requests a verification code and then submits the
 * form; on success, this presenter logs straight in with the same credentials through the
 * inherited login. A successful code request starts a 60-second countdown. A background ClassCut
 * thread lowers timeNumber once a second and posts messages to mHandler, which updates the
 * RegisterView on the handler's thread. The presenter also loads agreement text and returns the
 * requested role with it.
 */
package com.zenrevex.b.presenter.impl;

import android.os.Handler;
import android.os.Message;

import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.RegisterPresenter;
import com.zenrevex.b.ui.view.RegisterView;

/**
 * Extending LoginPresenterImpl<RegisterView> makes login available here, and its refreshView and
 * showError calls go to the RegisterView.
 */
public class RegisterPresenterImpl extends LoginPresenterImpl<RegisterView> implements RegisterPresenter {
    /**
     * Seconds left in the code countdown. The ClassCut thread lowers it and sets it back to 60
     * when its loop ends, and mHandler reads it to build the label.
     */
    int timeNumber = 60;

    public RegisterPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * A Handler built with the no-argument constructor attaches to the looper of the thread that
     * creates it. Messages sent from the ClassCut thread are therefore handled there, not on the
     * worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view may be detached by the time a tick arrives; returning early skips every
            // view call in that case.
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                // Message 1 is a tick. Because the worker sends each tick before sleeping and
                // lowering the count, the labels normally read 60s, 59s … down to 1s.
                case 1:
                    getView().updateCountDown(timeNumber + "s后重新获取");
                    break;
                // Message 2 ends the countdown and is sent once, after the loop exits.
                case 2:
                    getView().endCountDown();
                    break;
            }
        }
    };

    @Override
    public void sendRegisterCode(String phone) {
        invoke(mApiService.sendRegisterCode(phone), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseInfo) {
                getView().showToast(baseInfo.getMsg());
                if (baseInfo.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().startCountDown();
                    // Each successful code request starts a new ClassCut thread.
                    new Thread(new ClassCut()).start();
                }
            }
        });
    }

    @Override
    public void register(final String username, final String password, String affirmPassword, String verificationCode, int type) {
        invoke(mApiService.register(username, password, affirmPassword, verificationCode, type), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseInfo) {
                getView().showToast(baseInfo.getMsg());
                if (baseInfo.getCode() == ApiConst.SUCCESS_CODE) {
                    // After registration, the same username and password go to login, so success
                    // ends in refreshView(LoginBean) just like a normal login.
                    login(username, password);
                }
            }
        });
    }

    @Override
    public void sendForgetPswCode(String mobile) {
        invoke(mApiService.sendForgetCode(mobile), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseInfo) {
                getView().showToast(baseInfo.getMsg());
                if (baseInfo.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().startCountDown();
                    // This uses the same countdown as sendRegisterCode, so both screens share
                    // timeNumber and the handler.
                    new Thread(new ClassCut()).start();
                }
            }
        });
    }

    @Override
    public void forgetPsw(final String mobile, final String password, String affirmPassword, String verificationCode) {
        invoke(mApiService.forgetPsw(mobile, password, affirmPassword, verificationCode), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean baseInfo) {
                getView().showToast(baseInfo.getMsg());
                if (baseInfo.getCode() == ApiConst.SUCCESS_CODE) {
                    // The mobile number serves as the login username once the password has been
                    // reset.
                    login(mobile, password);
                }
            }
        });
    }

    @Override
    public void getAgreement(final int role) {
        invoke(mApiService.getAgreement(role), new Callback<AgreementBean>() {
            @Override
            public void onResponse(AgreementBean baseBean) {
                if (baseBean.getCode() == ApiConst.SUCCESS_CODE) {
                    // The captured role is passed back with the bean so the view knows which
                    // agreement arrived when it asks for more than one.
                    getView().getAgreementSuccess(role, baseBean);
                } else {
                    getView().showToast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Runs the countdown on its own thread. It sends one tick per second while timeNumber is above
     * zero, then sends the end message.
     */
    class ClassCut implements Runnable {
        @Override
        public void run() {
            while (timeNumber > 0) {
                try {
                    mHandler.sendEmptyMessage(1);
                    Thread.sleep(1000);
                    // The count drops only after a full sleep. If the sleep is interrupted, the
                    // drop is skipped and the same second is sent again.
                    timeNumber--;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mHandler.sendEmptyMessage(2);
            // The reset to 60 means the next code request counts down from the start.
            timeNumber = 60;
        }
    }
}
