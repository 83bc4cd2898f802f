/*
 * Feeds every lifecycle event of one owner into a BehaviorSubject, and bindToLifecycle ends a
 * bound Observable when ON_DESTROY arrives.
 */
package com.dalvotor.lib.base.utils.rx2.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 把 Observable 绑定到 Activity/Fragment 的生命周期：界面销毁时结束订阅
 */
public final class RxLifecycle {

    /**
     * Replays the latest event to new subscribers, so an Observable bound after ON_DESTROY
     * completes right away.
     */
    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    private RxLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.onNext(event));
    }

    public static RxLifecycle with(LifecycleOwner owner) {
        return new RxLifecycle(owner);
    }

    /**
     * 收到 ON_DESTROY 时结束上游
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(events.filter(event -> event == Lifecycle.Event.ON_DESTROY));
    }
}
