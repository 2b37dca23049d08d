/*
 * Renders one selectable option per LabelInfo as a TextView chip inside a single-layout adapter.
 * convert chooses the text, then styles the background and text color from item.isSelect through
 * createDrawable.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import app.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

public final class BuyCarLabelFilterAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BuyCarLabelFilterAdapter() {
        super(R.layout.buy_car_list_item_label_all_item_item, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LabelInfo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, BuyCarLabelFilterAdapter.changeQuickRedirect, false, 4458, new Class[]{BaseViewHolder.class,
                LabelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView tv = (TextView) holder.getView(R.id.tv_filter_label);
        // Falls back to content when labelText is null or empty.
        tv.setText(TextUtils.isEmpty(item.labelText) ? item.content : item.labelText);
        tv.setBackground(this.createDrawable(item.isSelect));
        tv.setTextColor(ContextCompat.getColor(this.getContext(), item.isSelect ? R.color.distribution_selected_color : R.color.distribution_text_color));
    }

    private final GradientDrawable createDrawable(boolean selected) {
        // The boolean is passed boxed as a Byte of 1 or 0, while the declared parameter type stays
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, BuyCarLabelFilterAdapter.changeQuickRedirect, false, 4459, new Class[]{Boolean.TYPE},
                GradientDrawable.class);
        if (result.isSupported) {
            return (GradientDrawable) result.result;
        } else {
            GradientDrawable normal = new GradientDrawable();
            // A new drawable is created on every bind, so chips never share mutable drawable
            // state.
            normal.setCornerRadius(ViewExtKt.dpToPxInt(4));
            normal.setColor(ColorStateList.valueOf(Color.parseColor(selected ? "#F2F5FF" : "#F3F4F9")));
            // Only selected chips get the 1dp stroke in colorPrimary. Unselected chips keep the
            // grey fill with no border.
            if (selected) {
                normal.setStroke(ViewExtKt.dpToPxInt(1), ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
            }

            return normal;
        }
    }
}
