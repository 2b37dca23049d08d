/*
 * Draws a delivery-progress timeline in which each DeliveryProgressItem becomes an
 * item_order_logistics row showing its description and time. The row's position decides its
 * styling: the first row gets the highlighted point and darker text, and the last row drops the
 * connecting line and has tighter bottom padding.
 */
package com.lorvalix.app.ui.mine.order.detail.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderDetailInfo;

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OrderLogisticsAdapter extends BaseQuickAdapter<OrderDetailInfo.DeliveryProgressItem, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderLogisticsAdapter() {
        super(R.layout.item_order_logistics);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull OrderDetailInfo.DeliveryProgressItem deliveryProgressItem) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, deliveryProgressItem}, this, changeQuickRedirect, false, 8622, new Class[]{BaseViewHolder.class, OrderDetailInfo.DeliveryProgressItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(deliveryProgressItem, "item");
        baseViewHolder.setText(R.id.tv_des, deliveryProgressItem.getDesc());
        baseViewHolder.setText(R.id.tv_date, deliveryProgressItem.getTime());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.img_process_point);
        // Only position 0 gets shape_point_1 and text_color_2D. Every other row is reset to
        // shape_point_2 and text_color_66, which matters because holders are reused across
        // positions.
        if (baseViewHolder.getLayoutPosition() == 0) {
            imageView.setImageResource(R.drawable.shape_point_1);
            baseViewHolder.setTextColor(R.id.tv_des, imageView.getContext().getColor(R.color.text_color_2D));
            baseViewHolder.setTextColor(R.id.tv_date, imageView.getContext().getColor(R.color.text_color_2D));
        } else {
            imageView.setImageResource(R.drawable.shape_point_2);
            baseViewHolder.setTextColor(R.id.tv_des, imageView.getContext().getColor(R.color.text_color_66));
            baseViewHolder.setTextColor(R.id.tv_date, imageView.getContext().getColor(R.color.text_color_66));
        }
        // With three items, positions 0 and 1 keep the line and 16dp padding, while position 2
        // hides the line and gets 10dp. With a single item, position 0 is both first and last, so
        // it is highlighted and has no line.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            // setVisible(false) makes the line INVISIBLE rather than GONE, so it still takes up
            // its space in the layout.
            baseViewHolder.setVisible(R.id.view_line, false);
            ((TextView) baseViewHolder.getView(R.id.tv_des)).setPadding(0, 0, 0, DensityUtil.dp2px(10));
            return;
        }
        baseViewHolder.setVisible(R.id.view_line, true);
        ((TextView) baseViewHolder.getView(R.id.tv_des)).setPadding(0, 0, 0, DensityUtil.dp2px(16));
    }
}
