/*
 * Wraps a no-argument action and an optional one-argument consumer behind a shared guard. execute
 * runs the action and executeWith passes a value to the consumer, each only when its target is set
 * and canExecute() returns true.
 */
package app.command;

import com.cyderix.mvvm.binding.command.BindingAction;
import com.cyderix.mvvm.binding.command.BindingConsumer;
import com.cyderix.mvvm.binding.command.BindingFunction;

public class BindingCommand<T> {
    public BindingFunction<Boolean> canExecute;
    public BindingAction action;
    public BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    // Without a condition the command may always run.
    public final boolean canExecute() {
        if (canExecute == null || canExecute.call())
            return true;
        return false;
    }

    public void execute() {
        if (action != null && canExecute())
            action.call();
    }

    public void executeWith(T param) {
        if (consumer != null && canExecute())
            consumer.call(param);
    }
}
