/*
 * Binds coupon entries to rows of the dialog_coupon_item layout in a quick-adapter list, with
 * convert writing each coupon's price, name and validity end date into the row's three text views
 * straight from the CouponEntity.
 */
package com.lorvalix.app.ui.mine.coupon.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CouponEntity;
import com.lorvalix.app.ext.StringExtKt;

import text.HighlightTextBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogCouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passing the layout id lets the base adapter inflate the row view for each item; convert only
     * fills in text.
     */
    public DialogCouponAdapter() {
        super(R.layout.dialog_coupon_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CouponEntity item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 8247, new Class[]{BaseViewHolder.class, CouponEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        CharSequence couponsPrice = item.getCouponsPrice();
        boolean hasPrice = true;
        // A null or empty price leaves the price view empty instead of showing the prefix
        // character alone; otherwise the text is the prefix plus the price, and only the price
        // part is highlighted at size 26, so a price of 50 shows the prefix and then a large 50.
        if (couponsPrice == null || couponsPrice.length() == 0) {
            hasPrice = false;
        }
        // The date text is a fixed label followed by the use end time passed through
        // formatDateOnly.
        holder.setText(R.id.tv_price, hasPrice ? HighlightTextBuilder.create("\uffe5" + item.getCouponsPrice()).highlight(item.getCouponsPrice()).textSize(26) : "").setText(R.id.tv_title, item.getCouponsName()).setText(R.id.tv_date, "有效期：至" + StringExtKt.formatDateOnly(item.getUseEndTime()));
    }
}
