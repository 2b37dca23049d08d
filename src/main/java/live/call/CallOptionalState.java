/*
 * Same shape as CallEntityState under another type: an optional, final LiveCallEntity carried as a
 * ListFooterModel.
 */
package live.call;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.LiveCallEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CallOptionalState extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final LiveCallEntity callEntity;

    public CallOptionalState(@Nullable LiveCallEntity callEntity) {
        super(0, 1, null);
        this.callEntity = callEntity;
    }

    /**
     * With bit 1 of mask set, the entity argument is dropped for null; with mask 0 it is kept,
     * e.g. (e, 0, null) stores e.
     */
    public /* synthetic */ CallOptionalState(LiveCallEntity liveCallEntity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : liveCallEntity);
    }

    /**
     * Creates a state whose entity is null, through the mask-1 path.
     */
    public CallOptionalState() {
        this(null, 1, null);
    }

    @Nullable
    public final LiveCallEntity getCallEntity() {
        return this.callEntity;
    }
}
