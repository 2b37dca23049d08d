/*
 * Wraps one C1PopupInfo as a ListFooterModel for the sell view.
 */
package sell.view;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.C1PopupInfo;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PopupInfoState extends ListFooterModel {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final C1PopupInfo popupInfo;

    public PopupInfoState(@NotNull C1PopupInfo popupInfo) {
        super(0, 1, null);
        this.popupInfo = popupInfo;
    }

    @NotNull
    public final C1PopupInfo getPopupInfo() {
        return this.popupInfo;
    }
}
