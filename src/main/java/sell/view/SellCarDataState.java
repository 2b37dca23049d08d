/*
 * Wraps one C1SellCarData as a ListFooterModel for the sell view.
 */
package sell.view;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.C1SellCarData;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SellCarDataState extends ListFooterModel {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final C1SellCarData sellCarData;

    public SellCarDataState(@NotNull C1SellCarData sellCarData) {
        super(0, 1, null);
        this.sellCarData = sellCarData;
    }

    @NotNull
    public final C1SellCarData getSellCarData() {
        return this.sellCarData;
    }
}
