/*
 * List entry wrapping a possibly null vehicle detail record. The no-argument constructor creates
 * one holding null, so callers of getCarDetail must handle null.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

@StabilityInferred(parameters = 0)
public final class CarDetailHolder extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    public final VehicleDetailsModel.Data carDetail;
    
    public CarDetailHolder(@Nullable VehicleDetailsModel.Data data) {
        this.carDetail = data;
    }
    
    public CarDetailHolder() {
        this(null);
    }
    
    @Nullable
    public final VehicleDetailsModel.Data getCarDetail() {
        return this.carDetail;
    }
}
