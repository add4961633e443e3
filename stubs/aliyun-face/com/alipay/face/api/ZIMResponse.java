package com.alipay.face.api;

/** Stand-in for Aliyun real-person face SDK's ZIMResponse: outcome of a face verification. */
public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
