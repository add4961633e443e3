/*
 * Offers two ways to hand off work. runOnMainThread posts to a Handler on the main looper, made on
 * first use. Tasks that AsyncTask.THREAD_POOL_EXECUTOR rejects are posted instead to a single
 * dedicated HandlerThread. That thread is started on first need and rebuilt when its looper has
 * ended or an uncaught exception kills it, so later rejected tasks still have a queue to land on.
 */
package com.tortera.aismapp.view.video.player;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Posts work to the main thread, and sends tasks rejected by {@link AsyncTask#THREAD_POOL_EXECUTOR}
 * to a dedicated thread.
 */
public abstract class ThreadExecutor {

    public static final Executor threadPool = AsyncTask.THREAD_POOL_EXECUTOR;
    static {
        // tasks the pool rejects run on the dedicated thread instead
        if (threadPool instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor)threadPool).setRejectedExecutionHandler(new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                    // A null queue means the looper is not running, so a new thread and handler
                    // are set up before posting.
                    if (dedicatedThread == null || dedicatedThread.queue == null) {
                        ensureDedicatedThread();
                    }
                    dedicatedHandler.post(r);
                }
            });
        }
    }

    public static Handler mainHandler;
    /**
     * The Handler is created on first use under the class lock, so callers on any thread share one
     * instance bound to the main looper.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (ThreadExecutor.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static HandlerThreadExt dedicatedThread;
    public static Handler dedicatedHandler;
    /**
     * Synchronized so concurrent callers start only one thread; getLooper() blocks until the new
     * thread has prepared its looper, so dedicatedHandler is ready when this returns.
     */
    public static synchronized void ensureDedicatedThread() {
        if (dedicatedThread == null || dedicatedThread.queue == null) {
            dedicatedThread = new HandlerThreadExt();
            dedicatedThread.start();
            dedicatedThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    try {
                        // This runs on the failing thread itself, so the looper is quit without
                        // waiting for the thread to end.
                        dedicatedThread.quit();
                    } catch (Exception inner) {
                        inner.printStackTrace();
                    } finally {
                        // Clearing queue makes the nested ensureDedicatedThread call start a
                        // replacement thread and handler; tasks still queued on the failed thread
                        // are not moved over.
                        dedicatedThread.queue = null;
                        ensureDedicatedThread();
                    }
                }
            });
            dedicatedHandler = new Handler(dedicatedThread.getLooper());
        }
    }

    /**
     * A {@link HandlerThread} that exposes its message queue while its looper runs.
     */
    public static class HandlerThreadExt extends HandlerThread {

        public HandlerThreadExt() {
            super("DedicatedThread", 8);
        }

        /**
         * Non-null only while the looper runs: set once the looper is prepared and cleared when
         * run() returns after the loop ends.
         */
        public MessageQueue queue;

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            queue = Looper.myQueue();
        }
        @Override
        public void run() {
            super.run();
            queue = null;
        }
    }
}
