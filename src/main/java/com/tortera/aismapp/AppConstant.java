package com.tortera.aismapp;

import android.text.TextUtils;

public final class AppConstant {
   public abstract static class Common {
      public static int flagCounter;
      public static int defaultLevel = 1;
      public static String shareChannel = "";
      public static String shareKey = "";
      /**
       * Declared without a value; the disabledFlag initializer below sets it to FALSE during class
       * initialization.
       */
      public static Boolean cachedFlag;
      // Both flags start out as false
      public static Boolean disabledFlag = cachedFlag = Boolean.FALSE;
      public static Boolean enabledFlag = Boolean.TRUE;
      // True only when the build channel is "vivo"
      public static final Boolean isVivoChannel = TextUtils.equals("share", "vivo");
      // The share build shows the extra Reading tab; MainActivity and MainBottomBar both put the
      // message tab at index 3 in that case, so this follows isVivoChannel (false here).
      public static final boolean IS_SHARE = isVivoChannel;
      // True until the "Me" page has offered the profile-completion reward once.
      public static boolean ISFRISTJOINMEFRAGMENT = true;
      // True while the voice call's floating mini window is installed.
      public static boolean voice_call_mini_dialog = false;
   }
}
