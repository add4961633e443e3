package com.dtf.face.utils;

/** Stand-in for Aliyun real-person face SDK's ClientConfigUtil: no backup service addresses are configured. */
public class ClientConfigUtil {
    public static boolean getNeedBackupUrl() {
        return false;
    }
}
