package com.mob.secverify;

import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

/**
 * Stand-in for Mob SecVerify (one-click login through the carrier). The carrier gateway and Mob's servers
 * cannot be reached from this build, so one-click login is reported unsupported and every attempt fails
 * with {@link #CODE_UNAVAILABLE}; the app then falls back to phone-code login.
 */
public class SecVerify {
    /** Code of the failure this stand-in reports (not one of Mob's codes). */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "one-click login is not available in this build";

    private static boolean debugMode;
    private static int timeOut = 4000;
    private static boolean autoFinish = true;
    private static UiSettings uiSettings;
    private static LandUiSettings landUiSettings;
    private static OAuthPageEventCallback pageEventCallback;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }

    public static boolean isVerifySupport() {
        return false;
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new com.mob.secverify.common.exception.VerifyException(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** The login page cannot open: the page callback hears that, then the verify callback gets the failure. */
    public static void verify(PageCallback pageCallback, VerifyCallback callback) {
        if (pageCallback != null) pageCallback.pageCallback(CODE_UNAVAILABLE, UNAVAILABLE);
        if (callback != null) callback.onFailure(new com.mob.secverify.exception.VerifyException(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** Closes the login page, which never opens here. */
    public static void finishOAuthPage() {
    }

    public static void autoFinishOAuthPage(boolean finish) {
        autoFinish = finish;
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setLandUiSettings(LandUiSettings settings) {
        landUiSettings = settings;
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        pageEventCallback = callback;
        if (callback != null) callback.initCallback(new OAuthPageEventCallback.OAuthPageEventResultCallback());
    }
}
