/*
 * Holds device helpers: word capitalizing, header-value escaping, a layout-direction check, and a
 * device id built as the MD5 hex of the IMEI, Android ID and serial joined together. getDeviceUid
 * computes that id once and keeps it in a static field, along with any IMEI it found, so later
 * calls return the stored value.
 */
package com.tortera.aismapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.tortera.aismapp.CCApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DeviceUtil {

  public static final Logger logger = LoggerFactory.getLogger(DeviceUtil.class);


  /**
   * Upper-cases the first letter at the start or after whitespace. Other characters do not end the
   * wait, so "3rd floor" becomes "3Rd Floor". Empty or null input is returned as is.
   */
  public static String capitalizeWords(String words) {
    if (TextUtils.isEmpty(words)) {
      return words;
    }
    char[] chars = words.toCharArray();
    boolean capitalizeNext = true;
    StringBuilder phrase = new StringBuilder();
    for (char c : chars) {
      if (capitalizeNext && Character.isLetter(c)) {
        phrase.append(Character.toUpperCase(c));
        capitalizeNext = false;
        continue;
      } else if (Character.isWhitespace(c)) {
        capitalizeNext = true;
      }
      phrase.append(c);
    }

    return phrase.toString();
  }

  /**
   * OkHttp accepts only printable ASCII (and tab) in header values; other characters, e.g. in a
   * device model name, are written as \\uXXXX.
   */
  public static String fixHeaderUa(String value) {
    if (value == null) return "";
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\t' || (c > '\u001f' && c < '\u007f')) {
        sb.append(c);
      } else {
        sb.append(String.format("\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }

  /** True when the current locale is written right to left. */
  public static boolean isRTL() {
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Stays empty until a lookup finds an IMEI, and once set it is reused without asking the system
   * again.
   */
  public static String imei = "";
  public static String cachedDeviceUid = null;

  public static String getDeviceUid() {
    if (null == cachedDeviceUid) {
      String str2 = "";
      String str3 = null;
      String str4 = "";

      // a failed IMEI lookup still goes on with the other identifiers
      try {
        if (!TextUtils.isEmpty(imei)) {
          str4 = imei;
        } else {
          // The IMEI is only requested on Android 9 and lower, and only when READ_PHONE_STATE is
          // granted.
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (null != CCApplication.Companion.getInstance() && PackageManager.PERMISSION_GRANTED == CCApplication.Companion.getInstance().checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())) {
              String tmp = ((TelephonyManager) CCApplication.Companion.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
              if (!"000000000000000".equals(tmp)) {
                imei = tmp;
              }
            }
          }

          if (!TextUtils.isEmpty(imei)) {
            str4 = imei;
          }
        }
      } catch (Exception e) {
        if (!TextUtils.isEmpty(imei)) {
          str4 = imei;
        }
      }

      try {
        str2 = Settings.System.getString(CCApplication.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

        // the serial is only read once the Android ID was read; it stays null if this fails
        try {
          Class clazz = Class.forName("android.os.SystemProperties");
          Method get = clazz.getMethod("get", String.class);

          // The method is static, so the receiver passed to invoke is ignored.
          str3 = (String) get.invoke(clazz, "ro.serialno");
        } catch (Exception e) {

        }
      } catch (Exception e) {
        e.printStackTrace();
        // After an Android ID failure the ID part keeps its empty start value and the serial part
        // becomes empty too.
        str3 = "";
      }

      try {
        // The parts are joined with no separator, and a null serial adds the text null. md5
        // returns empty text when MD5 is unavailable, and that result is cached like any other.
        cachedDeviceUid = md5(str4 + str2 + str3);
      } catch (Exception e) {
        e.printStackTrace();
      }

      String msg = ">>>m2--->" + cachedDeviceUid;
      logger.debug("get_m2 {}", msg);
    }

    return cachedDeviceUid;
  }

  public static String md5(String string) {
    byte[] hash;
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      try {
        hash = digest.digest(string.getBytes("UTF-8"));
      } catch (UnsupportedEncodingException ex) {
        hash = digest.digest(string.getBytes());
      }

      StringBuffer hexString = new StringBuffer(64);
      for (int i = 0; i < hash.length; i++) {
        // Java bytes are signed, so masking maps for example -1 to 255, printed as ff. Values
        // under 16 get a leading zero, so each byte takes two characters and the result is 32
        // characters long.
        int value = (int) hash[i] & 0xff;
        if (value < 0x10)
          hexString.append("0");
        hexString.append(Integer.toHexString(value));
      }

      return hexString.toString();
    } catch (NoSuchAlgorithmException e) {
      return "";
    }
  }


}
