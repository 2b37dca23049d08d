/*
 * Immutable list-row model that carries an order's payment item list for display, built on
 * ListFooterModel with fixed arguments 0, 1 and null.
 */
package orderdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.OrderDetailInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

/**
 * 付款明细。
 */
@StabilityInferred(parameters = 0)
public final class PaymentItemsHolder extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public final List<OrderDetailInfo.PaymentItem> paymentItems;

    /**
     * A null list is kept as null, not replaced by an empty one.
     */
    public PaymentItemsHolder(@Nullable List<OrderDetailInfo.PaymentItem> paymentItems) {
        super(0, 1, null);
        this.paymentItems = paymentItems;
    }

    @Nullable
    public final List<OrderDetailInfo.PaymentItem> getPaymentItems() {
        return paymentItems;
    }
}
