/*
 * Fills item_pay_histroy rows from an order's payment records: the date, transaction type, price,
 * the tv_sign view and an optional status line. Each optional view is set to shown or hidden in
 * both branches, so a reused holder never carries over the previous row's state.
 */
package com.lorvalix.app.ui.mine.order.detail.view;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderDetailInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PayHistoryAdapter extends BaseQuickAdapter<OrderDetailInfo.PaymentItem, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PayHistoryAdapter() {
        super(R.layout.item_pay_histroy);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull OrderDetailInfo.PaymentItem paymentItem) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, paymentItem}, this, changeQuickRedirect, false, 8642, new Class[]{BaseViewHolder.class, OrderDetailInfo.PaymentItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(paymentItem, "item");
        baseViewHolder.setText(R.id.tv_date, paymentItem.getTime());
        // An empty transaction form name removes the separator line. tv_type is then
        // cleared.
        if (!TextUtils.isEmpty(paymentItem.getTransactionFormName())) {
            baseViewHolder.setText(R.id.tv_type, paymentItem.getTransactionFormName());
            baseViewHolder.setVisible(R.id.view_line, true);
        } else {
            baseViewHolder.setText(R.id.tv_type, "");
            baseViewHolder.setGone(R.id.view_line, true);
        }
        // Only the exact string "1" shows tv_sign. Null, "0" or any other value makes it GONE.
        if (Intrinsics.areEqual((Object) paymentItem.getGetPayUrlFlag(), (Object) "1")) {
            baseViewHolder.setVisible(R.id.tv_sign, true);
        } else {
            baseViewHolder.setGone(R.id.tv_sign, true);
        }
        // The price is written as it arrives, with no formatting.
        baseViewHolder.setText(R.id.tv_price, paymentItem.getPaymentPrice());
        // TextUtils.isEmpty treats null and "" the same, so a missing status name makes tv_des
        // GONE instead of leaving an empty line. When the name is present, the view is made
        // visible before its text is set, and the early return skips the GONE call.
        if (!TextUtils.isEmpty(paymentItem.getPaymentStatusName())) {
            baseViewHolder.setVisible(R.id.tv_des, true);
            baseViewHolder.setText(R.id.tv_des, paymentItem.getPaymentStatusName());
            return;
        }
        baseViewHolder.setGone(R.id.tv_des, true);
    }
}
