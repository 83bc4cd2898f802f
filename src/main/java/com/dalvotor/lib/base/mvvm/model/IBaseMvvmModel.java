package com.dalvotor.lib.base.mvvm.model;

/**
 * Model 接口
 */
public interface IBaseMvvmModel {
    /**
     * 清理任务
     */
    void onCleared();
}
