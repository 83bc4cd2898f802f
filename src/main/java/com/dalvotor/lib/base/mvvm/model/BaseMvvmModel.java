/*
 * Collects the RxJava subscriptions a model makes so they can be disposed together when it is
 * cleared.
 */
package com.dalvotor.lib.base.mvvm.model;

import androidx.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Model基础类
 */
public class BaseMvvmModel implements IBaseMvvmModel {
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        //如果需要则创建
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        //添加
        disposables.add(disposable);
    }

    /**
     * 请求数据后，清理所有任务
     */
    @CallSuper
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            // The composite is kept rather than reset, so RxJava disposes any disposable added
            // after this at once instead of holding it.
            disposables.dispose();
        }
    }
}
