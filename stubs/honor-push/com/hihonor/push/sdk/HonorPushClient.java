package com.hihonor.push.sdk;

import android.content.Context;

/**
 * Stand-in for Honor push's HonorPushClient. Honor push needs the Honor push service of an Honor device,
 * which is not here: the device is reported as not supporting it and no token is issued.
 */
public class HonorPushClient {
    /** Code this stand-in reports when asked for a token (not one of Honor's codes). */
    public static final int ERROR_NOT_SUPPORTED = -1;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "Honor push is not supported on this device");
    }
}
