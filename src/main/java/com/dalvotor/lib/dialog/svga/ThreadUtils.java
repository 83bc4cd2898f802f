package com.dalvotor.lib.dialog.svga;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared pool for I/O work of the animation queue.
 */
public final class ThreadUtils {
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static ExecutorService getIoPool() {
        return IO_POOL;
    }
}
