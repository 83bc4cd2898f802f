// Stand-in for the android-startup library (io.github.idisfkj:android-startup, not served here).
package com.rousetime.android_startup;

import android.content.Context;
import android.util.Log;

import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs the added startups in dependency order: each one waits until its dependencies are created;
 * main-thread ones run inside start(), the others on worker threads. await() blocks until every
 * worker-thread startup that asks for it (waitOnMainThread) is done, or the configured timeout.
 */
public class StartupManager {
    private static final String TAG = "StartupManager";
    /**
     * Every worker-thread startup runs on this one shared pool, whereas the android-startup
     * library runs each one on the executor that its startup's createExecutor returns.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private final Context context;
    private final StartupConfig config;
    private final List<Startup<?>> sorted;
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();
    private final CountDownLatch awaited;

    private StartupManager(Context context, StartupConfig config, List<Startup<?>> startups) {
        this.context = context;
        this.config = config;
        Map<Class<?>, Startup<?>> byClass = new LinkedHashMap<>();
        for (Startup<?> s : startups) byClass.put(s.getClass(), s);
        sorted = new ArrayList<>();
        for (Startup<?> s : startups) visit(s, byClass, new ArrayList<>());
        int wait = 0;
        for (Startup<?> s : sorted) {
            done.put(s.getClass(), new CountDownLatch(1));
            if (!s.callCreateOnMainThread() && s.waitOnMainThread()) wait++;
        }
        awaited = new CountDownLatch(wait);
    }

    private void visit(Startup<?> s, Map<Class<?>, Startup<?>> byClass, List<Class<?>> path) {
        if (sorted.contains(s)) return;
        if (path.contains(s.getClass())) throw new IllegalStateException("Startup cycle: " + path);
        path.add(s.getClass());
        for (Class<?> d : deps(s)) {
            Startup<?> dep = byClass.get(d);
            if (dep == null) throw new IllegalStateException(d.getSimpleName() + " is not added");
            visit(dep, byClass, path);
        }
        path.remove(s.getClass());
        sorted.add(s);
    }

    private static List<Class<? extends Startup<?>>> deps(Startup<?> s) {
        List<Class<? extends Startup<?>>> d = s.dependencies();
        return d == null ? new ArrayList<>() : d;
    }

    public StartupManager start() {
        for (Startup<?> s : sorted) {
            if (s.callCreateOnMainThread()) run(s);
            else WORKERS.execute(() -> run(s));
        }
        return this;
    }

    private void run(Startup<?> s) {
        try {
            for (Class<?> d : deps(s)) done.get(d).await();
            long t = System.currentTimeMillis();
            // The value create returns is dropped here, whereas the android-startup library keeps
            // each startup's result so that others can read it afterwards.
            s.create(context);
            if (config.loggerLevel == LoggerLevel.DEBUG) {
                Log.d(TAG, s.getClass().getSimpleName() + " created in " + (System.currentTimeMillis() - t) + " ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            done.get(s.getClass()).countDown();
            if (!s.callCreateOnMainThread() && s.waitOnMainThread()) awaited.countDown();
        }
    }

    public void await() {
        try {
            if (!awaited.await(config.awaitTimeout, TimeUnit.MILLISECONDS)) {
                Log.e(TAG, "await timed out after " + config.awaitTimeout + " ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static class Builder {
        private StartupConfig config = new StartupConfig.Builder().build();
        private final List<Startup<?>> startups = new ArrayList<>();

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, config, startups);
        }
    }
}
