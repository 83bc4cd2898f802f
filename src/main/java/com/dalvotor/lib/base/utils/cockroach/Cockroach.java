/*
 * Installs, once per process, a default uncaught-exception handler that passes each uncaught
 * throwable from threads without a handler of their own to the ExceptionHandler, then also calls
 * onMayBeBlackScreen when the throwing thread is the main looper's. Later install calls are
 * ignored even with a different handler, and a null handler makes the installed one do nothing.
 */
package com.dalvotor.lib.base.utils.cockroach;

import android.os.Looper;

/**
 * 崩溃拦截：未捕获异常交给 ExceptionHandler。主线程的异常会结束主线程消息循环，
 * 所以除 onUncaughtExceptionHappened 外还回调 onMayBeBlackScreen，由应用决定退出。
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled = false;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (sExceptionHandler == null) {
                    return;
                }
                sExceptionHandler.onUncaughtExceptionHappened(t, e);
                if (t == Looper.getMainLooper().getThread()) {
                    sExceptionHandler.onMayBeBlackScreen(e);
                }
            }
        });
    }
}
