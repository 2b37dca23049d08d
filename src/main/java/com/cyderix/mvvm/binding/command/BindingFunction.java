package com.cyderix.mvvm.binding.command;

/**
 * Returns a value, e.g. whether a BindingCommand may run.
 */
public interface BindingFunction<T> {
    T call();
}
