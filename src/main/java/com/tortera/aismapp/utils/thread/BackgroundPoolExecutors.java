/*
 * Holds one scheduled thread pool with as many threads as the device reports processors. It is
 * created when the class loads, and getInstance hands the same pool to every caller.
 */
package com.tortera.aismapp.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One shared pool for background and delayed background work.
 */
public final class BackgroundPoolExecutors {
    private static final ScheduledExecutorService INSTANCE =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

    private BackgroundPoolExecutors() {
    }

    public static ScheduledExecutorService getInstance() {
        return INSTANCE;
    }
}
