/*
 * Immutable ListFooterModel list item holding an optional list of RecBrandCarSerialModel entries,
 * set once in the constructor and read through getList.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.RecBrandCarSerialModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RecCarSerialModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final List<RecBrandCarSerialModel> list;

    public RecCarSerialModel(@Nullable List<? extends RecBrandCarSerialModel> list) {
        super(0, 1, null);
        // An unchecked cast that keeps the same list object, widening List<? extends
        // RecBrandCarSerialModel> to the field's type without copying.
        this.list = (List<RecBrandCarSerialModel>) list;
    }

    @Nullable
    public final List<RecBrandCarSerialModel> getList() {
        return this.list;
    }
}
