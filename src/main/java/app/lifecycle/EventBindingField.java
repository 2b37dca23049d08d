/*
 * Binds one value for a list item: the value sits in a single-live event, the owning view model is
 * kept for subclasses, and clickCommand hands the event's current value to handleValue, which does
 * nothing unless overridden.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import app.command.BindingCommand;

import com.cyderix.mvvm.base.BaseViewModel;
import com.cyderix.mvvm.binding.command.BindingAction;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;

public class EventBindingField<T, VM extends BaseViewModel> {

    public SingleLiveEvent<T> valueEvent = new SingleLiveEvent<>();

    /**
     * The same event under the name the generated item bindings read (viewModel.itemDataEvent).
     */
    public SingleLiveEvent<T> itemDataEvent = valueEvent;

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            handleValue(valueEvent.getValue());
        }
    });

    public void handleValue(T value) {
    }

    public VM viewModel;
    public EventBindingField(T value, @NonNull VM viewModel) {
        this.viewModel = viewModel;
        // LiveData's setValue must run on the main thread, so construction belongs there.
        valueEvent.setValue(value);
    }

}
