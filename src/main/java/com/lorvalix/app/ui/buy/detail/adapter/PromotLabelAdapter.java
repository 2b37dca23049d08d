/*
 * Binds promotion labels into rows that pair a tag text with its content, painting the tag in
 * colors fixed when the adapter is built.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.model.Label;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PromotLabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Color resource ids rather than color values; convert resolves them through ContextCompat
     * against the adapter's context on each bind.
     */
    private final int labelBgColor;
    private final int labelColor;

    public PromotLabelAdapter(int labelColor, int labelBgColor) {
        super(R.layout.layout_promot_label);
        this.labelColor = labelColor;
        this.labelBgColor = labelBgColor;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Label label) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, label}, this, changeQuickRedirect, false, 4845, new Class[]{BaseViewHolder.class, Label.class}, Void.TYPE).isSupported) {
            // The text color and background apply only to the tag view 0807; the content view 0806
            // keeps the styling from its layout.
            baseViewHolder.setText(R.id.promot_label_adapter_id_0807, label.label).setText(R.id.promot_label_adapter_id_0806, label.content).setTextColor(R.id.promot_label_adapter_id_0807, ContextCompat.getColor(getContext(), this.labelColor)).setBackgroundColor(R.id.promot_label_adapter_id_0807, ContextCompat.getColor(getContext(), this.labelBgColor));
        }
    }
}
