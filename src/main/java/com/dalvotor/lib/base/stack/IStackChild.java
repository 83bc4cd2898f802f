package com.dalvotor.lib.base.stack;

/**
 * 抽象Activity入栈或出栈时的抽象操作
 */
public interface IStackChild {
    /**
     * Activity加入到堆栈管理时调用
     */
    void onAddActivity();

    /**
     * Activity从堆栈管理移除时调用
     */
    void onRemoveActivity();
}
