/*
 * Runs delayed or repeating work on the Android main thread through a single shared instance.
 * obtain creates that instance on first use and replaces the stored activity on every call.
 * interval repeats a callback every given number of seconds until cancel is called. timer fires
 * once after a delay and is bound to the activity's lifecycle. Both store their subscription in
 * the one disposable field, and cancel disposes whichever subscription was stored last.
 */
package com.solravio.ralnevex.base.sys.util;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.base.utils.rx2.lifecycle.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {
    /**
     * Lazily created by obtain; shared by every caller, so timers started from different screens
     * share one disposable.
     */
    public static RxTimerUtil instance;
    /**
     * Set by each obtain call; timer binds to whichever activity was passed most recently.
     */
    public AppCompatActivity activity;

    /**
     * Only the most recent subscription is held, so starting a second interval or timer leaves the
     * earlier one running beyond cancel's reach.
     */
    public Disposable disposable;

    /**
     * The lock covers only creation; the activity assignment happens outside it, so concurrent
     * callers can overwrite each other's activity.
     */
    public static RxTimerUtil obtain(AppCompatActivity activity) {
        synchronized (RxTimerUtil.class) {
            if (instance == null) {
                instance = new RxTimerUtil();
            }
        }
        instance.activity = activity;

        return instance;
    }

    //每隔second秒执行一次next操作
    public void interval(long second, final IRxNext next) {
        // The first tick comes after one full period and the values count up from 0; for example,
        // second=5 gives doNext(0) at 5s and doNext(1) at 10s. It is not tied to the lifecycle and
        // runs until cancel.
        Observable.interval(second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overwrites any earlier subscription reference, making this interval the
                        // target of cancel.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (null != next) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * milliseconds毫秒后执行next操作
     */
    public void timer(long milliseconds, final IRxNext next) {
        // Emits a single value after the delay. The lifecycle binding ends it together with the
        // activity, so next is not called after that.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(activity).bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    // Remembers this subscription so completion and error can tell whether
                    // disposable still refers to it.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cancels only if no newer interval or timer has replaced disposable in
                        // the meantime.
                        if (disposable == own) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != next) {
                            // The callback always receives 0 and runs on completion rather than in
                            // onNext.
                            next.doNext(0);
                        }
                        if (disposable == own) {
                            cancel();
                        }
                    }
                });

    }


    /**
     * Disposes only the subscription stored last; calling it again, or when nothing was started,
     * does nothing.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Callback for both methods: the tick count for interval, always 0 for timer.
     */
    public interface IRxNext {

        void doNext(long number);
    }
}
