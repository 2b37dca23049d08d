/*
 * Binds car series rows with an image that falls back to default_car, a name, a price range and a
 * car count label whose number is highlighted. The brand type fixed at construction decides how
 * selection shows. For car-list types the select layout's selected state follows the item. For
 * other types the layout is hidden and the name turns tc2 when selected and tc1 when not.
 */
package com.lorvalix.app.ui.brand.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.model.UcarModelItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaychang.st.Range;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.model.BrandType;

import app.ext.ImageLoaderKt;

import text.HighlightTextBuilder;

import java.util.List;

import app.util3.CarFilterHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NewSerialAdapter extends BaseQuickAdapter<UcarModelItem, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    private final int brandType;

    public NewSerialAdapter(int brandsType) {
        super(R.layout.brand_item_new_serial, null);
        brandType = brandsType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull UcarModelItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 4120, new Class[]{BaseViewHolder.class, UcarModelItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // R.drawable.default_car is given to the loader for rows that have no usable image.
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.car_img), item.getImage(), 0, false, false, R.drawable.default_car);
        holder.setText(R.id.car_name, item.getName());
        holder.setText(R.id.car_price, item.getPriceRange());
        // Any exception in the count or selection steps is logged, and the rest of this block is
        // skipped for that row.
        try {
            // A null, empty or "0" count clears the label, so a recycled row never shows a stale
            // count.
            if (item.getCarCount() == null || item.getCarCount().length() == 0 || Intrinsics.areEqual("0", item.getCarCount())) {
                holder.setText(R.id.car_num, "");
            } else {
                // The count is followed by a fixed suffix, and the ranges found for the count
                // itself are coloured brand_tc222222. For example, a count of "12" gives "12辆车"
                // with "12" at the start marked.
                String str = item.getCarCount() + "辆车";

                List<Range> ranges = CarFilterHelper.findAllIndexes(str.toString(), item.getCarCount());
                HighlightTextBuilder text = HighlightTextBuilder.from(str).ranges(ranges)
                        .textColor(R.color.brand_tc222222);
                Intrinsics.checkNotNullExpressionValue(text, "from(it).ranges(ranges).\u2026222\n                    )");
                holder.setText(R.id.car_num, text);
            }
            // Only the select layout changes in this branch; the name colour is left as the view
            // already has it.
            if (BrandType.Companion.isCarListType(brandType)) {
                View view = holder.getView(R.id.select_layout);
                view.setSelected(item.isSelect());
            } else {
                holder.setGone(R.id.select_layout, true);
                if (item.isSelect()) {
                    holder.setTextColor(R.id.car_name, ContextCompat.getColor(getContext(), R.color.tc2));
                } else {
                    holder.setTextColor(R.id.car_name, ContextCompat.getColor(getContext(), R.color.tc1));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
