/*
 * Supplies shared executors: one that posts to the Android main thread, a background pool, a
 * single-thread executor and a cached pool, all static finals made when the class loads. The
 * background pool gets its threads from a TrackingThreadFactory. That factory names each thread
 * through namedThreadFactory and records it, so dumpThreads can list each thread's state and
 * stack.
 */
package com.jalnodex.android.util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppExecutors {
    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Queues the task on the main looper instead of running it at once, even when called
            // from the main thread.
            handler.post(command);
        }
    }






    public static final Executor mainThreadExecutor = new MainThreadExecutor(); // 主线程执行
    public static final ExecutorService backgroundExecutor = createBackgroundExecutor(); // 后台线程池
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(); // 单线程
    public static final ExecutorService cachedThreadExecutor = Executors.newCachedThreadPool();     // 可缓存线程池

    private static ExecutorService createBackgroundExecutor() {
        // ThreadPoolExecutor makes threads beyond the core size only when its queue is full, and
        // an unbounded LinkedBlockingQueue never fills. So at most 2 threads run, and further
        // tasks wait in the queue.
        return new ThreadPoolExecutor(
                2, 4, // 核心线程数 + 最大线程数
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new AppExecutors.TrackingThreadFactory("bgExecutor")
        );
    }

    // === 自定义命名线程工厂 ===
    public static ThreadFactory namedThreadFactory(final String poolName) {
        // Each returned factory has its own counter starting at 1, so the background pool's
        // threads are named bgExecutor=1, bgExecutor=2 and so on.
        final AtomicInteger counter = new AtomicInteger(1);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, poolName + "=" + counter.getAndIncrement());
            }
        };
    }

    // === 追踪线程的工厂 ===
    public static class TrackingThreadFactory implements ThreadFactory {
        private final ThreadFactory delegate;
        /**
         * Threads are held as weak keys, so an entry disappears once nothing else refers to that
         * thread; the values are unused nulls.
         */
        private final WeakHashMap<Thread, Object> liveThreads;

        public TrackingThreadFactory(String poolName) {
            this.delegate = namedThreadFactory(poolName);
            this.liveThreads = new WeakHashMap<>();
        }

        public String dumpThreads() {
            StringBuilder sb = new StringBuilder();
            // Iterates under the lock that newThread takes, so a thread created during a dump
            // waits for it.
            synchronized (liveThreads) {
                for (Thread t : liveThreads.keySet()) {
                    sb.append(t.getName()).append(": state=").append(t.getState()).append("\n");
                    StackTraceElement[] stackTrace = t.getStackTrace();
                    for (StackTraceElement ste : stackTrace) {
                        sb.append("\tat ").append(ste).append("\n");
                    }
                }
            }
            return sb.toString();
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = delegate.newThread(r);
            synchronized (liveThreads) {
                liveThreads.put(t, null);
            }
            return t;
        }
    }


}
