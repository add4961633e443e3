package com.dtf.face.utils;

/** Stand-in for Aliyun real-person face SDK's StringUtil. */
public class StringUtil {
    public static boolean isNullorEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
