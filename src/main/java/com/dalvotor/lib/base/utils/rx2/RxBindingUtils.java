/*
 * Turns a view's clicks into an Observable and passes only the first click in each window to
 * clickAction. Subscribing replaces the view's click listener, and disposing the returned handle
 * sets it to null.
 */
package com.dalvotor.lib.base.utils.rx2;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 视图点击防抖：windowDuration 内只响应第一次点击
 */
public final class RxBindingUtils {

    private RxBindingUtils() {
    }

    public static Disposable setViewClicks(final View view, long windowDuration, TimeUnit unit, Consumer<Object> clickAction) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }).throttleFirst(windowDuration, unit).subscribe(clickAction);
    }
}
