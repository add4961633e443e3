package com.alipay.face.api;

import android.content.Context;

/** Stand-in for Aliyun real-person face SDK's ZIMFacadeBuilder. */
public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
