/*
 * Receives the outcome of background work: result() must be implemented, while complete(), error()
 * and onSubscribe() default to doing nothing.
 */
package com.star.common.utils.thread;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ResultCallBack<T> {

    /**
     * 操作完成的回调
     *
     * @param data 返回结果
     */
    public abstract void result(T data);

    /**
     * 操作完成监听
     */
    public void complete() {

    }

    /**
     * 错误监听
     */
    public void error(Throwable e) {

    }

    /**
     * 订阅回调
     */
    public void onSubscribe(Disposable d) {

    }
}
