/*
 * Holds an optional LiveCallEntity as a ListFooterModel; the entity is final and may be null.
 */
package live.call;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.LiveCallEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CallEntityState extends ListFooterModel {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final LiveCallEntity callEntity;

    public CallEntityState(@Nullable LiveCallEntity callEntity) {
        super(0, 1, null);
        this.callEntity = callEntity;
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of mask is set, the passed entity is ignored and
     * null is used, so (x, 1, null) gives a state with no entity.
     */
    public /* synthetic */ CallEntityState(LiveCallEntity liveCallEntity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : liveCallEntity);
    }

    /**
     * Equivalent to new CallEntityState(null), reached through the mask-1 path above.
     */
    public CallEntityState() {
        this(null, 1, null);
    }

    @Nullable
    public final LiveCallEntity getCallEntity() {
        return this.callEntity;
    }
}
