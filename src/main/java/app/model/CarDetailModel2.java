/*
 * List entry shaped like CarDetailHolder: a nullable vehicle detail record set once in the
 * constructor, left null when the entry is built with no arguments.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

@StabilityInferred(parameters = 0)
public final class CarDetailModel2 extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    public final VehicleDetailsModel.Data carDetail;
    
    public CarDetailModel2(@Nullable VehicleDetailsModel.Data data) {
        this.carDetail = data;
    }
    
    public CarDetailModel2() {
        this(null);
    }
    
    @Nullable
    public final VehicleDetailsModel.Data getCarDetail() {
        return this.carDetail;
    }
}
