/*
 * Wraps one nullable LiveCallEntity as a ListFooterModel so it can sit in a list with the other
 * list states. The field is final, set once in the constructor and read through getCallEntity.
 */
package live.call;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.LiveCallEntity;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CallEntityHolder extends ListFooterModel {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final LiveCallEntity callEntity;

    public CallEntityHolder(@Nullable LiveCallEntity callEntity) {
        super(0, 1, null);
        this.callEntity = callEntity;
    }

    @Nullable
    public final LiveCallEntity getCallEntity() {
        return this.callEntity;
    }
}
