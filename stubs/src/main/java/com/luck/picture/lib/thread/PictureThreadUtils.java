// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task's background part on a shared IO pool and hands its result to the main thread. */
public final class PictureThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Task<?>, ExecutorService> TASKS = new ConcurrentHashMap<>();
    private static ExecutorService ioPool;

    public static synchronized ExecutorService getIoPool() {
        if (ioPool == null) {
            ioPool = Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1);
        }
        return ioPool;
    }

    public static <T> void executeByIo(Task<T> task) {
        ExecutorService pool = getIoPool();
        TASKS.put(task, pool);
        pool.execute(task);
    }

    /** Cancels every task still pending or running on the pool; their results are not delivered. */
    public static void cancel(ExecutorService pool) {
        for (Map.Entry<Task<?>, ExecutorService> e : TASKS.entrySet()) {
            if (e.getValue() == pool) {
                e.getKey().cancel();
            }
        }
    }

    public abstract static class Task<T> implements Runnable {
        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onCancel() {
        }

        public void onFail(Throwable t) {
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                deliver(() -> onSuccess(result));
            } catch (Throwable t) {
                deliver(() -> onFail(t));
            }
        }

        private void deliver(Runnable r) {
            MAIN.post(() -> {
                TASKS.remove(this);
                if (cancelled) {
                    onCancel();
                } else {
                    r.run();
                }
            });
        }
    }

    public abstract static class SimpleTask<T> extends Task<T> {
        @Override
        public void onFail(Throwable t) {
            android.util.Log.e("PictureThreadUtils", "task failed", t);
        }
    }
}
