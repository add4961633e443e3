package com.hyphenate;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMCallBack: result of an asynchronous IM call. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
