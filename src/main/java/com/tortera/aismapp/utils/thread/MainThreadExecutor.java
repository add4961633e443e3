package com.tortera.aismapp.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread through one shared main-looper Handler.
 */
public class MainThreadExecutor implements Executor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
