package com.an.mo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for com.an.mo.CesCore, an unidentified request-signing / device SDK. Sgwork signs text with a
 * SHA-256 digest (lower-case hex); SmData computes the device fingerprint the same way, from the Android id
 * and the model.
 */
public class CesCore {
    private static CesCore instance;
    private final Context context;
    private String deviceData;

    public CesCore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CesCore getInstance(Context context) {
        if (instance == null) instance = new CesCore(context);
        return instance;
    }

    public String Sgwork(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized String SmData() {
        if (deviceData == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceData = Sgwork(androidId + "/" + Build.MANUFACTURER + "/" + Build.MODEL);
        }
        return deviceData;
    }
}
