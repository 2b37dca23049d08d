/*
 * Carries a nullable list of footer-print beans and a count as a list-footer model item. Only
 * count can be reassigned after construction.
 */
package app.model2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FooterPrintList extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final List<FooterPrintBean> list;

    public int count;

    public FooterPrintList(@Nullable List<? extends FooterPrintBean> list, int count) {
        super(0, 1, null);
        // The unchecked cast only narrows the wildcard type. The caller's list reference is stored
        // as is, so later changes to that list show through getList.
        this.list = (List<FooterPrintBean>) list;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Nullable
    public final List<FooterPrintBean> getList() {
        return this.list;
    }
}
