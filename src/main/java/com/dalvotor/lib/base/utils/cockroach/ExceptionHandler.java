package com.dalvotor.lib.base.utils.cockroach;

/**
 * Cockroach 的回调
 */
public abstract class ExceptionHandler {

    /**
     * 任意线程出现未捕获异常
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程异常被拦下，应用继续运行
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 进入安全模式
     */
    protected abstract void onEnterSafeMode();

    /**
     * Activity 生命周期中出现异常，可能黑屏
     */
    protected void onMayBeBlackScreen(Throwable e) {
    }
}
