/*
 * Fills each order row of order_item_layout from an OrderInfo: the status label with its text and
 * colours, a price tag for type 1 orders, an amount line, the car image and the title. The label's
 * text, font colour and background colour are each read separately from orderStatusLabel, and a
 * missing label counts as empty text or colour. Item clicks go through a ClickThrottle before
 * reaching the base adapter's handler.
 */
package com.lorvalix.app.ui.mine.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LabelText;
import com.lorvalix.app.bean.OrderInfo;

import app.ext.ImageLoaderKt;

import text.HighlightTextBuilder;

import app.util3.ClickThrottle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OrderAdapterNew extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final ClickThrottle mAvoidMultiClickUtil = new ClickThrottle();

    public OrderAdapterNew() {
        super(R.layout.order_item_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull OrderInfo item) {
        CharSequence statusText;
        CharSequence fontColor;
        CharSequence backgroundColor;
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 8384, new Class[]{BaseViewHolder.class, OrderInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        boolean hasPayPrice = true;
        if (item.getOrderStatusLabel() != null) {
            LabelText orderStatusLabel = item.getOrderStatusLabel();
            statusText = orderStatusLabel != null ? orderStatusLabel.getText() : null;
        } else {
            statusText = "";
        }
        boolean hasCarPrice = false;
        // Null or empty label text hides the status view with setGone; setVisible in the other
        // branch brings it back when a recycled row shows a label again.
        if (!(statusText == null || statusText.length() == 0)) {
            int statusId = R.id.orderStatus;
            LabelText orderStatusLabel2 = item.getOrderStatusLabel();
            holder.setText(statusId, orderStatusLabel2 != null ? orderStatusLabel2.getText() : null).setVisible(R.id.orderStatus, true);
        } else {
            holder.setGone(R.id.orderStatus, true);
        }
        if (item.getOrderStatusLabel() != null) {
            LabelText orderStatusLabel3 = item.getOrderStatusLabel();
            fontColor = orderStatusLabel3 != null ? orderStatusLabel3.getFontColor() : null;
        } else {
            fontColor = "";
        }
        // A colour is applied only when non-empty and must be a string Color.parseColor accepts,
        // such as "#FF3B30"; when empty, the view keeps whatever colour it already had.
        if (!(fontColor == null || fontColor.length() == 0)) {
            int statusId2 = R.id.orderStatus;
            LabelText orderStatusLabel4 = item.getOrderStatusLabel();
            holder.setTextColor(statusId2, Color.parseColor(orderStatusLabel4 != null ? orderStatusLabel4.getFontColor() : null));
        }
        if (item.getOrderStatusLabel() != null) {
            LabelText orderStatusLabel5 = item.getOrderStatusLabel();
            backgroundColor = orderStatusLabel5 != null ? orderStatusLabel5.getBackgroundColor() : null;
        } else {
            backgroundColor = "";
        }
        if (!(backgroundColor == null || backgroundColor.length() == 0)) {
            int statusId3 = R.id.orderStatus;
            LabelText orderStatusLabel6 = item.getOrderStatusLabel();
            holder.setBackgroundColor(statusId3, Color.parseColor(orderStatusLabel6 != null ? orderStatusLabel6.getBackgroundColor() : null));
        }
        // Only type 1 orders can show the price tag; for any other type, or an empty carPriceTxt,
        // the view is gone. A carPriceTxt of "12.5" becomes "12.5万" with "12.5" highlighted and
        // bold.
        if (item.getType() == 1) {
            CharSequence carPriceTxt = item.getCarPriceTxt();
            if (carPriceTxt != null && carPriceTxt.length() != 0) {
                hasCarPrice = true;
            }
            if (hasCarPrice) {
                String carPriceTxt2 = String.valueOf(item.getCarPriceTxt());
                holder.setVisible(R.id.tv_order_carPrice, true);
                holder.setText(R.id.tv_order_carPrice, HighlightTextBuilder.create(carPriceTxt2).highlight(carPriceTxt2).bold().append("万").textSize(12));
            } else {
                holder.setGone(R.id.tv_order_carPrice, true);
            }
        } else {
            holder.setGone(R.id.tv_order_carPrice, true);
        }
        CharSequence payPrice = item.getPayPrice();
        if (payPrice == null || payPrice.length() == 0) {
            hasPayPrice = false;
        }
        // The amount line is filled only when payPrice is non-empty and cleared otherwise. For type 1,
        // showPaymentAmount "1" shows the deposit amount instead of the order amount. Other types
        // show the car price text as the deal amount.
        if (hasPayPrice) {
            if (item.getType() == 1) {
                // Intrinsics.areEqual tolerates a null showPaymentAmount, which, like any value
                // other than "1", falls to the order-amount text.
                if (Intrinsics.areEqual(item.getShowPaymentAmount(), "1")) {
                    holder.setText(R.id.pay_amount_tv, "意向金金额：" + item.getPaymentAmountStr());
                } else {
                    holder.setText(R.id.pay_amount_tv, "订单金额：" + item.getPayPriceStr());
                }
            } else {
                // For other types the line shows carPriceTxt, though the check above still tests
                // payPrice.
                holder.setText(R.id.pay_amount_tv, "交易金额：" + item.getCarPriceTxt());
            }
        } else {
            holder.setText(R.id.pay_amount_tv, "");
        }
        // Image and title are set for every row, whatever the type or price.
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.car_img), item.getCarImgUrl());
        holder.setText(R.id.car_tv, item.getCarTitle());
    }

    @Override
    public void setOnItemClick(@NotNull View v, int position) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 8383, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(v, "v");
        // Ignore repeated taps in quick succession
        if (this.mAvoidMultiClickUtil.isRapidClick()) {
            return;
        }
        // Only taps that pass the throttle reach the base adapter's item click handling.
        super.setOnItemClick(v, position);
    }
}
