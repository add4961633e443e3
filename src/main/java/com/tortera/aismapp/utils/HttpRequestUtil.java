/*
 * A response counts as successful only when it exists and its code is 200, and isSuccessWithData
 * also needs non-null data.
 */
package com.tortera.aismapp.utils;

import com.tortera.aismapp.data.response.HttpResponse;

public abstract class HttpRequestUtil {
  public static boolean isSuccess(HttpResponse resp) {
    return null != resp && resp.getCode() == 200;
  }

  public static boolean isSuccessWithData(HttpResponse resp) {
    return isSuccess(resp) && resp.getData() != null;
  }
}
