package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * BindingAction 的另一个名字
 */
public interface Action0 extends BindingAction {
}
