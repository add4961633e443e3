package chat.bithouse.kachi.lib.gallery.utils;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Scheduler that runs work through a Handler on the main thread, for results that touch views.
 */
public final class HandlerScheduler {
    private static final Scheduler MAIN_THREAD = AndroidSchedulers.from(Looper.getMainLooper());

    private HandlerScheduler() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
