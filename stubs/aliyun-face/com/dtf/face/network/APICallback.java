package com.dtf.face.network;

/** Stand-in for Aliyun real-person face SDK's APICallback: result of a request to the verification service. */
public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMsg, String response);
}
