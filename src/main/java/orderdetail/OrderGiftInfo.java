/*
 * Immutable list-row model for an order's gift section, holding an optional label, the gift list
 * and the gift address info.
 */
package orderdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.OrderDetailInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

@StabilityInferred(parameters = 0)
public final class OrderGiftInfo extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public final String label;
    @Nullable
    public final List<OrderDetailInfo.GiftInfo> gifts;
    @Nullable
    public final OrderDetailInfo.GiftAddressInfo giftAddress;

    /**
     * Every argument may be null and is stored as given. The getters return these same references,
     * so the list is shared with whoever passed it in.
     */
    public OrderGiftInfo(@Nullable String label, @Nullable List<OrderDetailInfo.GiftInfo> gifts, @Nullable OrderDetailInfo.GiftAddressInfo giftAddress) {
        super(0, 1, null);
        this.label = label;
        this.gifts = gifts;
        this.giftAddress = giftAddress;
    }

    @Nullable
    public final OrderDetailInfo.GiftAddressInfo getGiftAddress() {
        return giftAddress;
    }

    @Nullable
    public final List<OrderDetailInfo.GiftInfo> getGifts() {
        return gifts;
    }

    @Nullable
    public final String getLabel() {
        return label;
    }
}
