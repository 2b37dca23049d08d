/*
 * Immutable list-row model holding an order's pending payment info for display, built on
 * ListFooterModel with fixed arguments 0, 1 and null.
 */
package orderdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.OrderDetailInfo;

import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

/**
 * 待支付信息。
 */
@StabilityInferred(parameters = 0)
public final class PendingPaymentHolder extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public final OrderDetailInfo.PendingPaymentInfo pendingPayment;

    /**
     * The info object is stored as given, with null allowed and no copy made.
     */
    public PendingPaymentHolder(@Nullable OrderDetailInfo.PendingPaymentInfo pendingPayment) {
        super(0, 1, null);
        this.pendingPayment = pendingPayment;
    }

    @Nullable
    public final OrderDetailInfo.PendingPaymentInfo getPendingPayment() {
        return pendingPayment;
    }
}
