/*
 * Drives the add-bank-card screen: it requests a verification code for a phone number, confirms
 * the card, and runs a 60-second resend countdown. Network replies arrive through callbacks. The
 * countdown runs in a Runnable that posts numbered messages to a Handler, and the Handler updates
 * the view. timeNumber is the state the two share: it counts down from 60 and is reset when the
 * countdown ends.
 */
package com.zenrevex.b.presenter.impl;

import android.os.Handler;
import android.os.Message;

import com.zenrevex.b.base.BasePresenter;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.utils.Callback;
import com.zenrevex.b.presenter.WalletAddBankPresenter;
import com.zenrevex.b.ui.view.WalletAddBankView;

public class WalletAddBankPresenterImpl<V extends WalletAddBankView> extends BasePresenter<V> implements WalletAddBankPresenter {

    public WalletAddBankPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void sendCode(String phone) {
        invoke(mApiService.sendAddBankCardCode(phone), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                // The server's message is shown whether or not the request succeeded. The
                // countdown starts only for the success code.
                getView().showToast(data.getMsg());
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().startCountDown();
                }
            }
        });
    }

    @Override
    public void confirmAddBank(String code, String mobile, String name, String cardNumber, int bankDeposit, String token) {
        invoke(mApiService.addMyBankCard(code, mobile, name, cardNumber, bankDeposit, token), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                getView().showToast(data.getMsg());
                // As with sendCode, the message is always shown first, and addSuccess follows only
                // for the success code.
                if (data.getCode() == ApiConst.SUCCESS_CODE) {
                    getView().addSuccess();
                }
            }
        });
    }

    /**
     * The countdown Runnable and the Thread wrapping it are created once, together with the
     * presenter.
     */
    ClassCut classCut = new ClassCut();
    Thread thread = new Thread(classCut);

    /**
     * Seconds left on the countdown. The Handler reads it for the label, and the Runnable changes
     * it.
     */
    int timeNumber = 60;
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is one tick and shows the seconds still left. Message 2 ends the
            // countdown.
            switch (msg.what) {
                case 1:
                    getView().updateCountDown(timeNumber + "s后重新获取");
                    break;
                case 2:
                    getView().endCountDown();
                    break;
            }
        }
    };

    // Ticks the countdown once per second, then signals the end and resets the timer.
    class ClassCut implements Runnable {
        @Override
        public void run() {
            // Each pass posts a tick before it sleeps and decrements. The labels therefore run
            // from 60s down to 1s over about sixty seconds, and 0 is never posted as a tick.
            while (timeNumber > 0) {
                try {
                    mHandler.sendEmptyMessage(1);
                    Thread.sleep(1000);
                    timeNumber--;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mHandler.sendEmptyMessage(2);
            // The reset comes after the end message so that the next countdown again starts at 60.
            timeNumber = 60;
        }
    }
}
