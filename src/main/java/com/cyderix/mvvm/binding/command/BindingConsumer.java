package com.cyderix.mvvm.binding.command;

/**
 * A command body that takes one argument, run by BindingCommand.executeWith(T).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
