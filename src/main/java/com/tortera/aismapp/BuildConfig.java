package com.tortera.aismapp;

public abstract class BuildConfig {
      public static final Boolean debugMode = Boolean.FALSE;
      public static final Boolean debugModeFallback = debugMode;
      public static final Boolean releaseMode = Boolean.TRUE;
      // HTTP logging follows the debug switch.
      public static final boolean ENABLE_LOG = debugMode;
      // The backend's base URL; the system property "app.api.base" points runs and tests elsewhere
      // (e.g. the stand-in server on 127.0.0.1).
      public static final String API_BASE_URL = System.getProperty("app.api.base", "https://api.app.example/");
}
