/*
 * Wraps one shared Gson instance, and toJson turns a null object into empty text rather than
 * passing it to Gson.
 */
package com.tortera.aismapp.utils;

import com.google.gson.Gson;

public abstract class GsonConverter {
  public static final Gson gson = new Gson();

  public static <T> T fromJson(final String json, final Class<T> clz) {
    return gson.fromJson(json, clz);
  }

  public static String toJson(final Object obj) {
    String json = "";
    if (null == obj) {
      return json;
    }
    return gson.toJson(obj);
  }
}
