/*
 * Wraps one possibly null SerialInfo in a ListFooterModel subtype; the value is fixed in the
 * constructor and only read afterwards.
 */
package bean.serial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.SerialInfo;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SerialInfoHolder extends ListFooterModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null, and getSerialInfo passes it through unchanged, so callers must handle the null
     * case.
     */
    @Nullable
    public final SerialInfo serialInfo;

    public SerialInfoHolder(@Nullable SerialInfo serialInfo) {
        this.serialInfo = serialInfo;
    }

    @Nullable
    public final SerialInfo getSerialInfo() {
        return this.serialInfo;
    }
}
