package com.dtf.face.utils;

import android.util.Base64;

/** Stand-in for Aliyun real-person face SDK's MiscUtil: Base64 without line breaks. */
public class MiscUtil {
    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
