package com.hihonor.push.sdk;

/** Stand-in for Honor push's HonorPushCallback: result of a push client call. */
public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
