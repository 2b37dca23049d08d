package com.lorvalix.app.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cyderix.mvvm.base.BaseViewModel;
import com.cyderix.mvvm.base.IModel;
import com.cyderix.mvvm.binding.command.BindingAction;

import app.command.BindingCommand;

/**
 * View model of the shared title bar (layout_toolbar): title text, left and right icon
 * visibility; the back icon finishes the page.
 */
public class ToolbarViewModel<M extends IModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    // the layouts bind their toolbar include to viewModel.toolbarViewModel: this model
    public ToolbarViewModel toolbarViewModel = this;
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.VISIBLE);

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setLeftIconVisible(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }

    /**
     * What the right icon does; a page's view model overrides it.
     */
    protected void rightIconOnClick() {
    }
}
