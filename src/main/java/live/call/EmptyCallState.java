/*
 * A ListFooterModel subclass with no data of its own, only the super(0, 1, null) call.
 */
package live.call;

import androidx.compose.runtime.internal.StabilityInferred;

import model.ListFooterModel;

@StabilityInferred(parameters = 0)
public final class EmptyCallState extends ListFooterModel {
    public EmptyCallState() {
        super(0, 1, null);
    }
}
