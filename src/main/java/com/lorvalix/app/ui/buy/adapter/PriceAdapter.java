/*
 * Renders price breakdown rows with a name, an amount and optional tip and coupon sections. Two
 * optional callbacks connect it to its host: one for taps on the tip icon and one for toggling the
 * coupon checkbox. The coupon toggle flips the item's checked flag but does not redraw the row
 * itself, so the checkbox image and the credit layout only update when the row is bound again. The
 * amount text gets a minus sign when isReduce is "1". Its digits are highlighted, and its color
 * comes from the item or from a default.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.PriceEntity;

import app.ext.ViewExtKt;

import text.HighlightTextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.util3.WebNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PriceAdapter extends BaseQuickAdapter<PriceEntity, BaseViewHolder> {
    /**
     * Both callbacks may be null, in which case taps on the tip or the coupon only update local
     * state.
     */
    private final @Nullable
    Function1<String, Unit> onTipClick;
    private final @Nullable
    Function2<Boolean, View, Unit> checkedChangeListener;

    /**
     * The casts narrow the wildcard Kotlin function types so the callbacks can be stored as plain
     * fields.
     */
    public PriceAdapter(@Nullable Function1<? super String, Unit> onTipClick, @Nullable Function2<? super Boolean, ? super View, Unit> checkedChangeListener) {
        super(R.layout.item_price, null);
        this.onTipClick = (Function1<String, Unit>) onTipClick;
        this.checkedChangeListener = (Function2<Boolean, View, Unit>) checkedChangeListener;
    }

    public final @Nullable
    Function1<String, Unit> getOnTipClick() {
        return this.onTipClick;
    }

    public PriceAdapter() {
        this(null, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final @NotNull PriceEntity item) {
        baseViewHolder.setText(R.id.tv_price_name, item.getName());
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price_value);
        TextView tvName = baseViewHolder.getView(R.id.tv_price_name);
        ImageView ivTip = baseViewHolder.getView(R.id.iv_tip);

        // The tip icon shows if either the hint or the feeDesc list has content.
        if (TextUtils.isEmpty(item.getHint()) && (item.getFeeDesc() == null || item.getFeeDesc().isEmpty())) {
            ivTip.setVisibility(View.GONE);
        } else {
            ivTip.setVisibility(View.VISIBLE);
            ivTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTipClick != null) {
                        // Only the hint is passed, so when the icon is shown because of feeDesc
                        // alone, the callback gets an empty or null hint.
                        onTipClick.invoke(item.getHint());
                    }
                }
            });
        }

        if (item.getCouponInfo() != null) {
            baseViewHolder.setVisible(R.id.layout_man_price, true);
            baseViewHolder.setText(R.id.tv_man_price_title, item.getCouponInfo().getName());
            // The trailing " | " separates the expiry text from the neighbouring policy link text.
            baseViewHolder.setText(R.id.tv_man_price_time, item.getCouponInfo().getExpiredRule() + " | ");
            ImageView imCheck = baseViewHolder.getView(R.id.im_check);
            // The checkbox image and the credit layout both follow isChecked at bind time.
            if (item.isChecked()) {
                imCheck.setImageResource(R.drawable.checkbox_main_selected);
                ViewExtKt.show(baseViewHolder.getView(R.id.layout_credit_price));
            } else {
                imCheck.setImageResource(R.drawable.checkbox_main_unselected);
                ViewExtKt.hide(baseViewHolder.getView(R.id.layout_credit_price));
            }
            ConstraintLayout rlManPrice = baseViewHolder.getView(R.id.layout_man_price);
            rlManPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkedChangeListener != null) {
                        // The listener gets the new state (the inverse of the current flag) before
                        // the flag itself is flipped on the next line.
                        checkedChangeListener.invoke(!item.isChecked(), view);
                    }
                    item.setChecked(!item.isChecked());
                }
            });

            TextView tvManClick = baseViewHolder.getView(R.id.tv_click_coupon_policy);
            tvManClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The policy URL is read when the link is clicked, not when the row is bound.
                    WebNavigator.openUrl(item.getCouponInfo().getProtocolUrl(), getContext());
                }
            });
        } else {
            // The whole coupon block is hidden on reused rows that have no coupon.
            baseViewHolder.setGone(R.id.layout_man_price, true);
        }
        String reduce = "";
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.isReduce(), "1")) {
            reduce = "-";
        }
        // The highlighted part is the signed amount without the 元 unit. For example, isReduce "1"
        // with priceStr "500元" displays "-500元" and highlights "-500".
        String priceStr = StringsKt.replace(reduce + item.getPriceStr(), "元", "", false);
        tvPrice.setText(HighlightTextBuilder.create(reduce + item.getPriceStr()).highlight(priceStr).build());

        // A non-empty color must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // parsing throws.
        if (TextUtils.isEmpty(item.getColor())) {
            baseViewHolder.setTextColor(R.id.tv_price_value, getContext().getResources().getColor(R.color.price_default));
        } else {
            baseViewHolder.setTextColor(R.id.tv_price_value, Color.parseColor(item.getColor()));
        }


    }
}
