/*
 * Relays whole-process lifecycle events to registered listeners. A single instance is created
 * lazily through a holder class and attached with registerLifecycle. After that, ON_CREATE,
 * ON_START and ON_STOP reach onAppCreate, onAppForeground and onAppBackground, and each of these
 * calls the matching method on every listener.
 */
package com.tortera.aismapp.utils.framework;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppLifecycleMonitor implements LifecycleObserver {

    public static final Logger logger = LoggerFactory.getLogger("AppBackgroundMonitor");

    /**
     * The JVM builds INSTANCE on the first getInstance call, and class initialization is
     * thread-safe, so no locking is needed.
     */
    public abstract static class AppLifecycleMonitorLazyHolder {
        public static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    }

    public static AppLifecycleMonitor getInstance() {
        return AppLifecycleMonitorLazyHolder.INSTANCE;
    }

    public boolean inBackground = false;

    /**
     * Copy-on-write lets the dispatch loops iterate a snapshot, so a listener may add or remove
     * listeners during a callback without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Observes the whole app process, so ON_START/ON_STOP mean the app came to the foreground or
     * went to the background. Must run on the main thread.
     */
    public void registerLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        logger.debug("onAppBackground");
        for (AppLifecycleListener listener : listeners)
            listener.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        logger.debug("onAppForeground");
        for (AppLifecycleListener listener: listeners)
            listener.onForeground();
    }


    /**
     * A newly added lifecycle observer is brought up to the current state, so registering late
     * still delivers ON_CREATE, and then ON_START if the app is in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
        logger.debug("onAppCreate");
        for (AppLifecycleListener listener: listeners)
            listener.onCreate();
    }
}
