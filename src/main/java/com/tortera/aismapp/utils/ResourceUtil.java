/*
 * Resolves colors, drawables and strings through the application instance. String lookups fall
 * back to empty text for non-positive ids or a failed lookup. The formatted variants format that
 * result, so a missing string yields empty text.
 */
package com.tortera.aismapp.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tortera.aismapp.CCApplication;

public abstract class ResourceUtil {
  public  static int getColor(int colorRes) {
    return ContextCompat.getColor(CCApplication.Companion.getInstance(), colorRes);
  }

  public static Drawable getDrawable(int res) {
    // Zero is treated as no resource and gives null.
    if (res == 0)
      return null;
    Drawable drawable = ContextCompat.getDrawable(CCApplication.Companion.getInstance(), res);

    return drawable;
  }

  public static String getString(int strResId) {
    String ret = "";

    if (strResId > 0) {
      try {
        ret = CCApplication.Companion.getInstance().getString(strResId);
      } catch (Exception e) {
      }
    }

    return ret;
  }

  public static String getFormattedString(int strResId, Object... params) {
    String format = getString(strResId);
    return String.format(format, params);
  }

  // The names other callers use for the lookups above.
  public static String getString(int strResId, Object... params) {
    return getFormattedString(strResId, params);
  }

  public static String getResString(int strResId) {
    return getString(strResId);
  }
}
