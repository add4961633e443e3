/*
 * Supplies one lazily created EventBus whose background and async deliveries run on a dedicated
 * pool instead of the library's default executor. getInstance is synchronized and creates the
 * manager on first use. getEventBus builds the bus on its first call and returns the same bus
 * afterwards. DefaultThreadFactory names the pool threads, keeps them non-daemon and sets them to
 * maximum priority.
 */
package com.tortera.aismapp.utils.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    public EventBus eventBus;//使用全局的

    public static EventBusManager instance;

    public static synchronized EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public final EventBus getEventBus() {
        if (eventBus == null) {
            //使用独立的线程池
            eventBus = EventBus.builder().executorService(new ThreadPoolExecutor(20,20,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new DefaultThreadFactory())).build();
        }
        return eventBus;
    }

    public static class DefaultThreadFactory implements ThreadFactory {
        /**
         * This counter is static, so each factory gets a distinct pool number. For example, the
         * first factory's first thread is named "event-pool-1-thread-1".
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;
        public final int priority;

        public DefaultThreadFactory() {
            // 10 equals Thread.MAX_PRIORITY.
            this.priority = 10;
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = "event-pool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // A stack size of 0 requests the platform default. New threads inherit daemon status
            // from their creator, so the check below resets it.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            //确保不是守护进程
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(this.priority);
            return thread;
        }
    }

}
