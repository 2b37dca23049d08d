/*
 * Holds one value in an ObservableField for data binding; clickCommand reads the value at click
 * time and passes it to handleValue, which subclasses override.
 */
package app.lifecycle;

import androidx.databinding.ObservableField;

import app.command.BindingCommand;

import com.cyderix.mvvm.base.BaseViewModel;
import com.cyderix.mvvm.binding.command.BindingAction;

public class ObservableValueModel<T> {
    public ObservableField<T> observableValue = new ObservableField<>();

    /**
     * Leaves the value null until setValue is called.
     */
    public ObservableValueModel() {

    }


    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            handleValue(observableValue.get());
        }
    });

    public ObservableValueModel(T value) {
        this.observableValue.set(value);
    }

    public void handleValue(T value) {
    }

    public BaseViewModel viewModel;

    public void setValue(T value) {
        this.observableValue.set(value);
    }
}
