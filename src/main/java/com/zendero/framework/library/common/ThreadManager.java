package com.zendero.framework.library.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool.
 */
public class ThreadManager {

    private static ExecutorService executor;

    /**
     * Runs the task on the pool; after shutdown a new pool is made.
     */
    public static synchronized void execute(Runnable runnable) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(runnable);
    }

    /**
     * Lets running tasks finish and accepts no more on this pool.
     */
    public static synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
