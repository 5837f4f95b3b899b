/*
 * Base for presenters. The constructor takes the screen that owns request lifetimes, keeps it as
 * the typed view too, and builds an ApiService from ApiConst's base URL with Gson conversion and
 * RxJava call adapters. Subclasses pass service Observables to invoke, which subscribes their
 * Callback and hands the subscription to that screen.
 */
package com.zenrevex.b.base;

import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.http.LifeSubscription;
import com.zenrevex.b.http.api.ApiService;
import com.zenrevex.b.http.utils.Callback;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<V> {
    protected ApiService mApiService;
    protected V mView;
    private LifeSubscription mLifeSubscription;

    @SuppressWarnings("unchecked")
    public BasePresenter(LifeSubscription mLifeSubscription) {
        this.mLifeSubscription = mLifeSubscription;
        // Unchecked cast: a screen that is not a V fails only at the point where mView is used as
        // V.
        this.mView = (V) mLifeSubscription;
        // The URL is read at construction, so an override set in MyApp.onCreate applies. Retrofit
        // rejects a base URL whose path does not end in "/".
        mApiService = new Retrofit.Builder()
                .baseUrl(ApiConst.BASE_SERVER_URL + ApiConst.URL_COMMON)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * 绑定生命周期的一方即是View
     */
    public V getView() {
        return mView;
    }

    /**
     * 在io线程请求，主线程回调，订阅随View的生命周期解除
     */
    protected <T> void invoke(Observable<T> observable, Callback<T> callback) {
        mLifeSubscription.bindSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }
}
