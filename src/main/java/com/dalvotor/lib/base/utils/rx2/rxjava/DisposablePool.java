/*
 * Process-wide map of subscriptions by tag; adding under a tag disposes the subscription it
 * replaces, unless that is the same object or already disposed.
 */
package com.dalvotor.lib.base.utils.rx2.rxjava;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 按标签保存订阅；同一标签再次添加时先取消旧的订阅
 */
public final class DisposablePool {

    private static final DisposablePool INSTANCE = new DisposablePool();
    private final Map<String, Disposable> mPool = new HashMap<>();

    private DisposablePool() {
    }

    public static DisposablePool get() {
        return INSTANCE;
    }

    /**
     * Synchronized so the swap and the dispose of the old entry happen as one step per call.
     */
    public synchronized Disposable add(Disposable disposable, String tag) {
        Disposable old = mPool.put(tag, disposable);
        if (old != null && old != disposable && !old.isDisposed()) {
            old.dispose();
        }
        return disposable;
    }
}
