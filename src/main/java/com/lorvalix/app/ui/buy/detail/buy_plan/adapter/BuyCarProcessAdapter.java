/*
 * Renders the purchase-process steps, one WholeProcess per item_rv_buy_car_process row. Each row
 * shows step icon and label images, a title, an overview, and an optional HTML-formatted note with
 * a trailing drawable. A separator line is removed on the last row. The type passed at
 * construction is stored and exposed through getType; convert does not read it.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import app.ext.ImageLoaderKt;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BuyCarProcessAdapter extends BaseQuickAdapter<VehicleDetailsModel.WholeProcess, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int type;

    /**
     * Bridge for a defaulted type argument. When bit 0 of mask is set, the given type is ignored
     * and 0 is used.
     */
    public BuyCarProcessAdapter(int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type);
    }

    public BuyCarProcessAdapter(int type) {
        super(R.layout.item_rv_buy_car_process, null);
        this.type = type;
    }

    /**
     * Calls the bridge with mask 1, which makes this the same as BuyCarProcessAdapter(0).
     */
    public BuyCarProcessAdapter() {
        this(0, 1, null);
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.WholeProcess wholeProcess) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, wholeProcess}, this, changeQuickRedirect, false, 5013, new Class[]{BaseViewHolder.class, VehicleDetailsModel.WholeProcess.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(wholeProcess, "item");
        ImageLoaderKt.loadUrl((ImageView) baseViewHolder.getView(R.id.iv_icon), wholeProcess.stepIcon, 0, false, false, 0);
        baseViewHolder.setText(R.id.tv_step_title, wholeProcess.stepTitle);
        ImageLoaderKt.loadUrl((ImageView) baseViewHolder.getView(R.id.iv_tag), wholeProcess.stepLabel, 0, false, false, 0);
        baseViewHolder.setText(R.id.tv_title_desc, wholeProcess.stepOverview);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_loyalty_program);
        // A null note becomes an empty string so Html.fromHtml always receives text. The note is
        // parsed as HTML, so any tags in it render as formatting.
        String str = wholeProcess.processClueTypeText;
        if (str == null) {
            str = "";
        }
        textView.setText(Html.fromHtml(str));
        // The trailing ic_buy_car_access drawable appears only for a non-empty note. The else
        // branch clears all four drawables, so a recycled row that had a note loses the drawable.
        if (!TextUtils.isEmpty(wholeProcess.processClueTypeText)) {
            ((TextView) baseViewHolder.getView(R.id.tv_loyalty_program)).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_buy_car_access), (Drawable) null);
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_loyalty_program)).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // The separator is removed only when the layout position equals the last data index. With
        // 4 steps, the row at position 3 has no line and positions 0 to 2 show it.
        baseViewHolder.setGone(R.id.view_row_line, baseViewHolder.getLayoutPosition() == getData().size() - 1);
    }
}
