package com.alipay.face.api;

/** Stand-in for Aliyun real-person face SDK's ZIMCallback: receives the outcome of ZIMFacade.verify. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
