/*
 * Renders filter labels for the car list as a multi-type adapter. Type 0 is a text chip and type 1
 * is an image label. The shared state is expandedGroupId: setExpandedGroupId stores it and redraws
 * every row. isExpanded compares that id with each item's itemId, and both createDrawable and
 * setRightFilterDrawable use the result to pick the highlighted or plain style. A chip that has
 * sub-items gets a right-side indicator icon and asymmetric padding, while a chip without
 * sub-items has its icon cleared.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BuyCarLabelAdapter extends BaseMultiItemQuickAdapter<LabelInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the itemId of the one label currently expanded. A null or empty value means no label
     * counts as expanded.
     */
    @Nullable
    private String expandedGroupId;

    public BuyCarLabelAdapter() {
        super(null);
        this.addItemType(1, R.layout.layout_self_labe_all_item);
        this.addItemType(0, R.layout.buy_car_list_label_item);
    }

    public final void setExpandedGroupId(@Nullable String expandedGroupId) {
        if (PatchProxy.proxy(new Object[]{expandedGroupId}, this, BuyCarLabelAdapter.changeQuickRedirect, false, 4454, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.expandedGroupId = expandedGroupId;
        // A full notifyDataSetChanged is needed because both the previously expanded row and the
        // newly expanded one must restyle.
        this.notifyDataSetChanged();
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LabelInfo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, BuyCarLabelAdapter.changeQuickRedirect, false, 4453, new Class[]{BaseViewHolder.class,
                LabelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder.getItemViewType() == 0) {
            TextView tv = holder.<TextView>getView(R.id.tv_label);
            tv.setText(item.labelText);
            holder.itemView.setBackground(this.createDrawable(item));
            // Text uses the expand color when the label is expanded or selected, and the plain
            // color only when it is neither.
            if (!this.isExpanded(item) && !item.isSelect) {
                tv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.distribution_text_color));
            } else {
                tv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.buy_car_filter_expand_color));
            }

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = holder.getLayoutPosition() < this.getItemCount() - 1 ? ViewExtKt.dpToPxInt(7) : 0;
            }
            Collection items = item.items;
            // The conditional expression evaluates to 0 when items is non-null and non-empty, so
            // this branch handles chips that have sub-items.
            if (((items == null || items.isEmpty()) ? 1 : 0) == 0) {
                this.setRightFilterDrawable(item, tv);
                holder.itemView.setPadding(ViewExtKt.dpToPxInt(12), 0, ViewExtKt.dpToPxInt(8), 0);
            } else {
                // Clears any indicator icon left over from an earlier binding of this recycled
                // view.
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // Image labels reuse the same background rules as text chips, but show labelPic
            // instead of text.
            holder.itemView.setBackground(this.createDrawable(item));
            ImageLoaderKt.loadUrl(holder.<ImageView>getView(R.id.iv_label), item.labelPic, 0,
                    false, false, 0);
        }
    }

    /**
     * Builds a fresh drawable on each bind, with 4dp rounded corners. Unhighlighted labels get a
     * flat grey fill and no stroke. Highlighted labels get a 1dp stroke whose colors depend on
     * whether labelPic is empty: text labels get a blue tint and image labels get a red tint.
     */
    private final Drawable createDrawable(LabelInfo data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, BuyCarLabelAdapter.changeQuickRedirect, false, 4457, new Class[]{LabelInfo.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        } else {
            GradientDrawable normal = new GradientDrawable();
            normal.setCornerRadius(ViewExtKt.dpToPx(4.0f));
            if (!this.isExpanded(data) && !data.isSelect) {
                normal.setColor(ColorStateList.valueOf(Color.parseColor("#F3F4F9")));
            } else {
                normal.setColor(ColorStateList.valueOf(Color.parseColor(TextUtils.isEmpty(data.labelPic) ? "#F2F5FF" : "#FFEDED")));
                normal.setStroke(ViewExtKt.dpToPxInt(1), Color.parseColor(TextUtils.isEmpty(data.labelPic) ? "#C4D2FF" : "#FF3333"));
            }

            return normal;
        }
    }

    private final boolean isExpanded(LabelInfo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, BuyCarLabelAdapter.changeQuickRedirect, false, 4456, new Class[]{LabelInfo.class},
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            boolean hasGroupId;
            // An empty expandedGroupId is treated like null, so setting "" matches no item, even
            // one whose itemId is also empty.
            if (this.expandedGroupId != null) {
                CharSequence groupId = this.expandedGroupId;
                hasGroupId = groupId.length() > 0;
            } else {
                hasGroupId = false;
            }

            return hasGroupId && Intrinsics.areEqual(this.expandedGroupId, item.itemId);
        }
    }

    /**
     * Chooses the 10dp right icon in priority order. An expanded label gets the close icon in the
     * expand tint. A selected label that is not expanded gets the checked icon if isDismiss is
     * set, or the close icon otherwise, in the expand tint. Any other label gets the checked icon
     * in the plain text tint. If getDrawable returns null, the icon is left unchanged.
     */
    private final void setRightFilterDrawable(LabelInfo data, TextView tv) {
        if (PatchProxy.proxy(new Object[]{data, tv}, this, BuyCarLabelAdapter.changeQuickRedirect, false, 4455,
                new Class[]{LabelInfo.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.isExpanded(data)) {
            tv.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.buy_car_filter_expand_color)));
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_filter_close);
            if (drawable != null) {
                drawable.setBounds(0, 0, ViewExtKt.dpToPxInt(10), ViewExtKt.dpToPxInt(10));
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (data.isSelect) {
            tv.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.buy_car_filter_expand_color)));
            Drawable drawable;
            if (data.isDismiss) {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_filter_checked);
                if (drawable != null) {
                    drawable.setBounds(0, 0, ViewExtKt.dpToPxInt(10), ViewExtKt.dpToPxInt(10));
                    tv.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_filter_close);
                if (drawable != null) {
                    drawable.setBounds(0, 0, ViewExtKt.dpToPxInt(10), ViewExtKt.dpToPxInt(10));
                    tv.setCompoundDrawables(null, null, drawable, null);
                }
            }
        } else {
            tv.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.distribution_text_color)));
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_filter_checked);
            if (drawable != null) {
                drawable.setBounds(0, 0, ViewExtKt.dpToPxInt(10), ViewExtKt.dpToPxInt(10));
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }
}
