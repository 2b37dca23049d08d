/*
 * Holds a possibly null list of RecBrandCarSerialModel entries as one list item. The list is set
 * once in the constructor and has no setter.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.RecBrandCarSerialModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HotBrandModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private final List<RecBrandCarSerialModel> datas;

    public HotBrandModel(@Nullable List<? extends RecBrandCarSerialModel> datas) {
        super(0, 1, null);
        // Accepts a list of any subtype and casts it to the field's exact element type, storing
        // the same reference without copying. Elements read back through getDatas are
        // RecBrandCarSerialModel values.
        this.datas = (List<RecBrandCarSerialModel>) datas;
    }

    @Nullable
    public final List<RecBrandCarSerialModel> getDatas() {
        return this.datas;
    }
}
