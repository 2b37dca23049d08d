package com.cyderix.mvvm.binding.command;

/**
 * A command body with no argument, run by BindingCommand.execute().
 */
public interface BindingAction {
    void call();
}
