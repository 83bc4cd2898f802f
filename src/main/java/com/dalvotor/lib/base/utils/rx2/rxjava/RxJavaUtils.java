/*
 * Countdowns and a delay built on RxJava timers, delivering every value on the Android main
 * thread. The countdowns emit remaining time into the caller's BaseSubscriber and return it, so
 * the caller can dispose it.
 */
package com.dalvotor.lib.base.utils.rx2.rxjava;

import com.dalvotor.lib.base.utils.rx2.subsciber.BaseSubscriber;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 倒计时与延时（结果在主线程回调）
 */
public final class RxJavaUtils {

    /**
     * countDownM 的间隔（毫秒）
     */
    private static final long MILLIS_STEP = 100;

    private RxJavaUtils() {
    }

    /**
     * 秒级倒计时：立即发出 totalTime，之后每秒减一，直到 0，然后 onComplete
     */
    public static <T extends BaseSubscriber<Long>> T countDown(final long totalTime, T subscriber) {
        // For totalTime 3, the interval emits 0, 1, 2 and 3 one second apart, starting at once,
        // and map turns these into 3, 2, 1 and 0.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalTime + 1)
                .map(elapsed -> totalTime - elapsed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 毫秒级倒计时：每 100ms 发出剩余毫秒数，从 totalTime 到 0，然后 onComplete
     */
    public static <T extends BaseSubscriber<Long>> T countDownM(final long totalTime, T subscriber) {
        // For totalTime 250, steps is 2, so three ticks give 250, 150 and 0; the last value is
        // forced to 0 because the division drops the 50 left over.
        final long steps = totalTime / MILLIS_STEP;
        return Flowable.interval(0, MILLIS_STEP, TimeUnit.MILLISECONDS)
                .take(steps + 1)
                .map(step -> step == steps ? 0 : totalTime - step * MILLIS_STEP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * delay 秒后在主线程执行 consumer
     */
    public static Disposable delay(long delay, Consumer<Long> consumer) {
        return Flowable.timer(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
