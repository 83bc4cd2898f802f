package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * 绑定到视图事件的命令：无参的 execute() 调 BindingAction，带参的 execute(T) 调 BindingConsumer
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * For Kotlin callers passing a bare lambda: it means the no-argument action.
     */
    public BindingCommand(final kotlin.jvm.functions.Function0<kotlin.Unit> execute) {
        this.execute = new BindingAction() {
            @Override
            public void call() {
                execute.invoke();
            }
        };
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
