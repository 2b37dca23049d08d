/*
 * Binds salesman rows in a list. updateDisplayState stores two values shared by every row, whether
 * any salesman in the new list has isServe "1" and the work-order flag, and then replaces the
 * data. convert reads both values for each row to decide which service and contact icons appear.
 * Because the values are shared, they only change through updateDisplayState, and setting data any
 * other way leaves them as they were. The phone and WeChat icons are registered for child clicks,
 * so taps on them go to the adapter's child-click listener.
 */
package com.lorvalix.app.ui.buy.detail.salesman.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.netlib.netModel.SalesmanModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutSalesmanListItemBinding;

import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import util.DensityUtil;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SalesmanListAdapter extends BaseQuickAdapter<SalesmanModel.SalesmanItem, BaseViewHolder> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True when the last list given to updateDisplayState held at least one item with isServe
     * equal to "1". False for a null or empty list.
     */
    private boolean hasServeSalesman;
    /**
     * Only the value 1 lets a serving salesman count as the service salesman in convert.
     */
    private int currentHasWorkOrder;

    public SalesmanListAdapter() {
        // Every row uses this one layout, and the adapter starts with no data.
        super(R.layout.layout_salesman_list_item, null);
        // Taps on these two icons go to the child-click listener along with the row position, so
        // the host decides what they do.
        addChildClickViewIds(R.id.iv_phone, R.id.iv_wechat);
    }

    /**
     * Both fields are written before setNewInstance, because setting the data rebinds rows and
     * convert reads the fields while binding.
     */
    public final void updateDisplayState(@Nullable List<SalesmanModel.SalesmanItem> list, int currentHasWorkOrder) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the whole
        // body is skipped, including the field updates.
        if (PatchProxy.proxy(new Object[]{list, currentHasWorkOrder}, this, changeQuickRedirect, false, 5106,
                new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.currentHasWorkOrder = currentHasWorkOrder;
        // anyMatch stops at the first item whose isServe is exactly "1". areEqual compares a null
        // isServe without throwing.
        this.hasServeSalesman = list != null && list.stream().anyMatch(salesmanItem -> Intrinsics.areEqual(salesmanItem.isServe, "1"));
        setNewInstance(list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SalesmanModel.SalesmanItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 5107,
                new Class[]{BaseViewHolder.class, SalesmanModel.SalesmanItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // bind returns the existing binding when a recycled row is already bound. A null result
        // means the layout is not a data-binding layout, and the row is left unchanged.
        LayoutSalesmanListItemBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding == null) {
            return;
        }

        binding.tvSalesmanName.setText(item.saleName);
        // A missing or empty icon clears the image rather than skipping it, so a reused row does
        // not keep the previous salesman's picture.
        if (!(item.saleIcon == null || item.saleIcon.length() == 0)) {
            ImageView imageFilterView = binding.ivSalesmanHeadPic;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.ivSalesmanHeadPic");
            ImageLoaderKt.loadUrl(imageFilterView, item.saleIcon, DensityUtil.dp2px(2));
        } else {
            binding.ivSalesmanHeadPic.setImageDrawable(null);
        }

        // hasServeSalesman ignores the work-order flag, but isServiceSalesman needs it. Example:
        // one item has isServe "1" and currentHasWorkOrder is 0. Then hasServeSalesman is true and
        // no row is the service salesman, so every row hides its contact icons. With the flag at
        // 1, only that item shows them.
        boolean isServiceSalesman = Intrinsics.areEqual(item.isServe, "1") && currentHasWorkOrder == 1;
        // once a salesman serves the open work order, only that salesman keeps the contact buttons
        boolean showPhone = !hasServeSalesman || isServiceSalesman;
        // Each view gets its visibility set in both branches, because a recycled row may still
        // carry another item's state.
        if (isServiceSalesman) {
            ImageView imageView = binding.ivSalesmanService;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSalesmanService");
            ViewExtKt.show(imageView);
        } else {
            ImageView imageView = binding.ivSalesmanService;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSalesmanService");
            ViewExtKt.hide(imageView);
        }
        if (showPhone) {
            ImageView imageView2 = binding.ivPhone;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPhone");
            ViewExtKt.show(imageView2);
            ImageView imageView1 = binding.ivWechat;
            Intrinsics.checkNotNullExpressionValue(imageView1, "binding.ivWechat");
            ViewExtKt.show(imageView1);
            TextView textView = binding.tvPhone;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPhone");
            ViewExtKt.show(textView);
            TextView textView1 = binding.tvWechat;
            Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvWechat");
            ViewExtKt.show(textView1);
        } else {
            ImageView imageView3 = binding.ivPhone;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivPhone");
            ViewExtKt.hide(imageView3);
            ImageView imageView2 = binding.ivWechat;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivWechat");
            ViewExtKt.hide(imageView2);
            TextView textView1 = binding.tvPhone;
            Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvPhone");
            ViewExtKt.hide(textView1);
            TextView textView = binding.tvWechat;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWechat");
            ViewExtKt.hide(textView);
        }
        // The position label is shown only for a non-empty saleLevel. Hiding it otherwise keeps an
        // old level from staying on a reused row.
        if (!(item.saleLevel == null || item.saleLevel.length() == 0)) {
            TextView textView1 = binding.tvSalesmanPosition;
            Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvSalesmanPosition");
            ViewExtKt.show(textView1);
            binding.tvSalesmanPosition.setText(item.saleLevel);
        } else {
            TextView textView1 = binding.tvSalesmanPosition;
            Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvSalesmanPosition");
            ViewExtKt.hide(textView1);
        }
        // A count that is null, empty or exactly "0" hides both the label and its icon. Any other
        // text, such as "12", shows both with the label "12人好评".
        if ((item.praiseCount == null || item.praiseCount.length() == 0) || Intrinsics.areEqual(item.praiseCount, "0")) {
            TextView textView2 = binding.tvSalesmanLabel;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSalesmanLabel");
            ViewExtKt.hide(textView2);
            ImageView imageView3 = binding.ivZan;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivZan");
            ViewExtKt.hide(imageView3);
        } else {
            TextView textView2 = binding.tvSalesmanLabel;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSalesmanLabel");
            ViewExtKt.show(textView2);
            ImageView imageView3 = binding.ivZan;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivZan");
            ViewExtKt.show(imageView3);
            TextView textView1 = binding.tvSalesmanLabel;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // With an empty argument array, the built string comes back as written, so the label
            // is the count followed by the suffix.
            String format = String.format(item.praiseCount + "人好评", Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView1.setText(format);
        }
        // This is set on every row, so a null lastPraise clears the text a previous item left
        // behind.
        binding.tvSalesmanDesc.setText(item.lastPraise);
    }
}
