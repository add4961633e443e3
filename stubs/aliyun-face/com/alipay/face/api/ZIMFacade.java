package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for Aliyun real-person face SDK's ZIMFacade. The face capture and the verification service are
 * not in this build: getMetaInfos describes the device as the SDK does, and every verification ends with
 * {@link #CODE_SYSTEM_ERROR}.
 */
public class ZIMFacade {
    /** The SDK's code for a verification that could not run. */
    public static final int CODE_SYSTEM_ERROR = 1001;
    private static Context appContext;
    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Device and app description the server needs to start a verification, as JSON. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            // leaves out what cannot be read
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useVideo, HashMap<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_SYSTEM_ERROR;
        response.reason = "UNAVAILABLE";
        response.msg = "face verification is not available in this build";
        if (callback != null) callback.response(response);
    }
}
