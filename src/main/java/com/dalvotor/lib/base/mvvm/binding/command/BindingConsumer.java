/*
 * One-argument callback that BindingCommand's execute(T) runs.
 */
package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * 带一个参数的绑定动作
 */
public interface BindingConsumer<T> {
    void call(T t);
}
