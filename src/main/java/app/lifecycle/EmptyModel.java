/*
 * Model with no state; onCleared has nothing to release.
 */
package app.lifecycle;

import com.cyderix.mvvm.base.IModel;

public class EmptyModel implements IModel {
    @Override
    public void onCleared() {

    }
}
