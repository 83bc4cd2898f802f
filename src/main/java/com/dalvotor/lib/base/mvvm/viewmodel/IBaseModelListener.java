package com.dalvotor.lib.base.mvvm.viewmodel;

/**
 * ViewModel 与 Model 交互回调
 */
public interface IBaseModelListener<T> {
    /**
     * 加载完成
     */
    void onLoadFinish(int type, T t);

    /**
     * 加载失败
     */
    void onLoadFail(int type, String errorInfo);
}
