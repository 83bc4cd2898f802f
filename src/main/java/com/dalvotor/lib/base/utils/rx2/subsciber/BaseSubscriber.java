/*
 * Adapts DisposableSubscriber to onSuccess plus a typed onError: every error reaches subclasses as
 * an RxException, wrapped once unless it already is one; completion does nothing unless
 * overridden.
 */
package com.dalvotor.lib.base.utils.rx2.subsciber;

import com.dalvotor.lib.base.utils.rx2.exception.RxException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 订阅者基类：onNext 转为 onSuccess，错误包装成 RxException 交给 onError(RxException)
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof RxException ? (RxException) e : new RxException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RxException e);
}
