/*
 * Carries vehicle details and a call entity together as a ListFooterModel; both may be null.
 */
package live.call;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.LiveCallEntity;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CarDetailState extends ListFooterModel {
    public  static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unlike the other call states, these fields are public and not final. They can be replaced
     * after construction, and the getters return whatever is current.
     */
    @Nullable
    public VehicleDetailsModel.Data carDetail;
    @Nullable
    public LiveCallEntity callEntity;

    public CarDetailState(@Nullable VehicleDetailsModel.Data detail, @Nullable LiveCallEntity callEntity) {
        super(0, 1, null);
        this.carDetail = detail;
        this.callEntity = callEntity;
    }

    @Nullable
    public final LiveCallEntity getCallEntity() {
        return this.callEntity;
    }

    @Nullable
    public final VehicleDetailsModel.Data getCarDetail() {
        return this.carDetail;
    }
}
