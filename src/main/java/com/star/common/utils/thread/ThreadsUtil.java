/*
 * Runs a ThreadRequest on RxJava's io scheduler and delivers its single result to a ResultCallBack
 * on the Android main thread. getObservable wraps the request so that subscribing calls run() once
 * and emits its value. getObserver forwards each Rx event to the callback and skips all of them
 * when the callback is null. The source only emits onNext and never onComplete, so complete() is
 * reached through onNext itself. Exceptions thrown by run() are passed to error().
 */
package com.star.common.utils.thread;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;

/**
 * 线程工具类
 */
public class ThreadsUtil {

    /**
     * 开启一个子线程进行操作，并在主线程获取结果
     *
     * @param threadRequest 请求数据
     */
    @SuppressLint("CheckResult")
    public static <T> void operate(final ThreadRequest<T> threadRequest) {
        // Passes a null callback, so the work still runs but its result and any error are dropped.
        operate(threadRequest, null);
    }

    /**
     * 开启一个子线程进行操作，并在主线程获取结果
     *
     * @param threadRequest 请求数据
     * @param resultBack    请求类
     */
    @SuppressLint("CheckResult")
    public static <T> void operate(final ThreadRequest<T> threadRequest, ResultCallBack<T> resultBack) {
        // subscribeOn runs the create block, and so run(), on an io thread. observeOn moves every
        // callback, including error, to the main thread. Cancelling is only possible through the
        // Disposable handed to ResultCallBack.onSubscribe.
        Observable
                .create(getObservable(threadRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(resultBack));
    }

    public static <T> Observer<T> getObserver(ResultCallBack<T> resultBack) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                if (resultBack != null) resultBack.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull T data) {
                // Calls result() and then complete(), in that order, for the one emitted value.
                if (resultBack != null) {
                    resultBack.result(data);
                    onComplete();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (resultBack != null) resultBack.error(e);
            }

            @Override
            public void onComplete() {
                if (resultBack != null) resultBack.complete();
            }
        };
    }

    @NonNull
    public static <T> ObservableOnSubscribe<T> getObservable(final ThreadRequest<T> request) {
        return new ObservableOnSubscribe<T>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> e) throws NoSuchMethodException, InvocationTargetException {
                // A null result is rejected by RxJava's emitter and reported to error() instead of
                // result().
                T result = request.run();
                e.onNext(result);
            }
        };
    }
}
