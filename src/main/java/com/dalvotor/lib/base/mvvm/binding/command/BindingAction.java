/*
 * No-argument callback that BindingCommand's no-argument execute() runs.
 */
package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * 无参数的绑定动作
 */
public interface BindingAction {
    void call();
}
