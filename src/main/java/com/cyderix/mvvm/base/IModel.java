package com.cyderix.mvvm.base;

/**
 * A view model's data source; onCleared runs when the view model is cleared.
 */
public interface IModel {
    void onCleared();
}
