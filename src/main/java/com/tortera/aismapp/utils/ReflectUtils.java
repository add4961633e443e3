/*
 * Searches the given class and then each superclass below Object for a declared no-argument method
 * named currentProcessName, private ones included, and throws RuntimeException when none declares
 * it.
 */
package com.tortera.aismapp.utils;

import java.lang.reflect.Method;

public abstract class ReflectUtils {
  //用反射获取getDeclaredMethod
  public static Method findCurrentProcessNameMethod(Class<?> class1) {
    Class<?> class2 = class1;
    while (class2 != Object.class) {
      try {
        return class2.getDeclaredMethod("currentProcessName");
      } catch (Exception e) {

      }
      class2 = class2.getSuperclass();
    }

    throw new RuntimeException("getDeclaredMethod exception, object = " + class1 + ", methodName = currentProcessName");
  }
}
