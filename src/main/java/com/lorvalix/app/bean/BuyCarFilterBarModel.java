/*
 * A ListFooterModel item holding an optional list of LabelInfo. It is built with no labels and
 * gets them later through setLabelList; the superclass constructor gets the fixed arguments 0, 1
 * and null.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyCarFilterBarModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The wildcard type lets a list of any LabelInfo subtype be stored as given, without copying
     * it.
     */
    @Nullable
    private List<? extends LabelInfo> labelList;

    public BuyCarFilterBarModel() {
        super(0, 1, null);
    }

    /**
     * Returns the stored list, or null before setLabelList is called. The cast is unchecked and
     * does no runtime check on the elements.
     */
    @Nullable
    public final List<LabelInfo> getLabelList() {
        return (List<LabelInfo>)this.labelList;
    }

    public final void setLabelList(@Nullable List<? extends LabelInfo> labelList) {
        this.labelList = labelList;
    }
}
