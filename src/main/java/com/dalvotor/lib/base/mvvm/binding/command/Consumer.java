package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * BindingConsumer 的另一个名字
 */
public interface Consumer<T> extends BindingConsumer<T> {
}
