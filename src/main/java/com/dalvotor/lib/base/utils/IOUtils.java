/*
 * Runs tasks on a shared cached thread pool, which reuses idle threads and creates new ones when
 * all are busy.
 */
package com.dalvotor.lib.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * IO 线程
 */
public final class IOUtils {

    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private IOUtils() {
    }

    public static void runOnIOThread(Runnable runnable) {
        IO.execute(runnable);
    }
}
