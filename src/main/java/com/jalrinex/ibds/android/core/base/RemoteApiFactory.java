/*
 * Builds Retrofit service proxies aimed at the host read from DBLoginConfig, and runs RxJava
 * observables so that their work subscribes on the io scheduler and their events reach a
 * three-method callback on the Android main thread. The two static methods share no state. An
 * Observable returned by a proxy's method can be passed to executeMethod, whose returned
 * Subscription is the handle a caller can unsubscribe to stop further callbacks.
 */
package com.jalrinex.ibds.android.core.base;

import com.jalrinex.ibds.android.core.base.LFModule.config.DBLoginConfig;

import retrofit.RestAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求工厂
 */
public class RemoteApiFactory {

    /**
     * 创建接口实例
     */
    public static <T> T createRemoteApi(Class<T> clazz) {
        // The endpoint is read on every call, so a changed host takes effect on the next request.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://" + DBLoginConfig.sf_getBASE_URL())
                .build();
        // Retrofit turns the interface into a dynamic proxy. Because a new adapter is built on
        // each call, no adapter is shared between APIs.
        return restAdapter.create(clazz);
    }

    /**
     * 执行请求，在io线程请求，在主线程回调
     */
    public static <T> Subscription executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        // subscribeOn puts the subscription, and with it the request, on the io pool. observeOn
        // hands every later event to the main looper, so the callbacks may touch views.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the Rx contract the stream ends after onError, so a failed request
                        // never reaches onCompleted.
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        // Each emitted item is forwarded to onSucceed. An observable that emits
                        // several items calls it once per item before onCompleted.
                        callBack.onSucceed(t);
                    }
                });
    }

    /**
     * Events arrive as onSucceed for each item, followed by exactly one of onCompleted or onError.
     */
    public interface OnCallBack<T> {
        void onSucceed(T result);

        void onError(Throwable e);

        void onCompleted();
    }
}
