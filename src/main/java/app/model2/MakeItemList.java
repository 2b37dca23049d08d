/*
 * Carries a nullable list of make items and a count as a list-footer model item. Both fields are
 * fixed once the constructor has run.
 */
package app.model2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MakeItemList extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final List<UcarMakeItem> list;

    public final int count;

    public MakeItemList(@Nullable List<? extends UcarMakeItem> list, int count) {
        super(0, 1, null);

        // The unchecked cast turns the wildcard list into List<UcarMakeItem> and keeps the
        // caller's reference, so the getter returns that same list.
        this.list = (List<UcarMakeItem>) list;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Nullable
    public final List<UcarMakeItem> getList() {
        return this.list;
    }
}
