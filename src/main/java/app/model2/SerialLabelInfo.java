/*
 * Holds the display state of one make entry: the nullable make item, its index, its serial labels,
 * and whether it is selected and expanded. Every field is final and read through plain getters, so
 * a change of state means building a new instance.
 */
package app.model2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.SerialLabel;
import com.ralvadex.netlib.model.UcarMakeItem;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SerialLabelInfo extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public final UcarMakeItem makeItem;

    public final int index;

    @NotNull
    public final List<SerialLabel> serialLabels;

    public final boolean selected;

    public final boolean expanded;

    /**
     * Callers must pass a non-null serialLabels list. The constructor stores it without any check,
     * and getSerialLabels returns whatever was passed.
     */
    public SerialLabelInfo(@Nullable UcarMakeItem makeItem, int index, @NotNull List<? extends SerialLabel> serialLabels, boolean selected, boolean expanded) {
        super(0, 1, null);

        this.makeItem = makeItem;
        this.index = index;
        // The cast only drops the wildcard; the same list object is kept, so the caller's changes
        // to it stay visible here.
        this.serialLabels = (List<SerialLabel>) serialLabels;
        this.selected = selected;
        this.expanded = expanded;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final List<SerialLabel> getSerialLabels() {
        return this.serialLabels;
    }

    @Nullable
    public final UcarMakeItem getMakeItem() {
        return this.makeItem;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }
}
