/*
 * Wraps a Callable. execute returns its result, returns null when none was given, and passes its
 * exceptions to the caller.
 */
package com.dalvotor.lib.base.mvvm.binding.command;

import java.util.concurrent.Callable;

/**
 * 执行后返回结果的命令
 */
public class ResponseCommand<T, R> {
    private final Callable<R> execute;

    public ResponseCommand(Callable<R> execute) {
        this.execute = execute;
    }

    public R execute() throws Exception {
        return execute == null ? null : execute.call();
    }
}
