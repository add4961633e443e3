package com.dtf.face.network;

import java.util.Map;

/** Stand-in for Aliyun real-person face SDK's BizRequestProxy: the verification service cannot be reached from this build, so requests fail. */
public class BizRequestProxy {
    private static final BizRequestProxy INSTANCE = new BizRequestProxy();

    public static BizRequestProxy getInstance() {
        return INSTANCE;
    }

    public void zimOCRIdentify(Map<String, Object> params, APICallback<?> callback) {
        if (callback != null) callback.onError("UNAVAILABLE", "face verification service is not available in this build", null);
    }
}
