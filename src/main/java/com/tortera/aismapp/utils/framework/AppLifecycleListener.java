package com.tortera.aismapp.utils.framework;

/**
 * Told by AppLifecycleMonitor when the app process is created, comes to the foreground or goes to
 * the background.
 */
public interface AppLifecycleListener {
    void onCreate();

    void onForeground();

    void onBackground();
}
