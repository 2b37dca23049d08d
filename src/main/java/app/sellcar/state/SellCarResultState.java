/*
 * Holds one possibly null sell-car result as a list footer model. The reference is final, so it is
 * set once in the constructor and never reassigned.
 */
package app.sellcar.state;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.SellCarResult;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SellCarResultState extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public final SellCarResult sellCarResult;

    public SellCarResultState(@Nullable SellCarResult sellCarResult) {
        super(0, 1, null);
        this.sellCarResult = sellCarResult;
    }

    @Nullable
    public final SellCarResult getSellCarResult() {
        return this.sellCarResult;
    }
}
