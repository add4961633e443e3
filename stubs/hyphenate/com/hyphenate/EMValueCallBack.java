package com.hyphenate;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMValueCallBack: result of a call that returns a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
