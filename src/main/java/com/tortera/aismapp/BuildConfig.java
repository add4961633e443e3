package com.tortera.aismapp;

public abstract class BuildConfig {
      public static final Boolean debugMode = Boolean.FALSE;
      public static final Boolean debugModeFallback = debugMode;
      public static final Boolean releaseMode = Boolean.TRUE;
}
