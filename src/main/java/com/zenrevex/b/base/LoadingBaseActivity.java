/*
 * Base activity for screens that own a presenter and run requests. Subscriptions bound through
 * bindSubscription are collected and all cancelled in onDestroy. Request states passed to setState
 * drive one lazily created progress dialog or an error toast. Subclasses supply the presenter
 * through createPresenter.
 */
package com.zenrevex.b.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.Stateful;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class LoadingBaseActivity<P extends BasePresenter> extends BaseActivity
        implements LifeSubscription, Stateful, BaseView {
    protected P mPresenter;
    /**
     * Every subscription bound here is unsubscribed together in onDestroy; in RxJava 1, anything
     * added after that is unsubscribed at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private ProgressDialog mLoadingDialog;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so mPresenter is already set while BaseActivity.onCreate
        // runs.
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        mCompositeSubscription.unsubscribe();
        hideLoading();//请求中销毁时关掉加载框，免得其窗口泄漏
        super.onDestroy();
    }

    @Override
    public void setState(int state) {
        switch (state) {
            case ApiConst.STATE_LOADING:
                showLoading();
                break;
            case ApiConst.STATE_ERROR:
                showError();
                break;
            // Any state other than loading or error, such as success, closes the dialog.
            default:
                hideLoading();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created once and then reused, so repeated loading states show the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
        hideLoading();
        showToast("网络异常，请稍后重试");
    }
}
