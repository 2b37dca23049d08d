/*
 * Shows home price labels as plain text rows whose views are built in code rather than inflated
 * from a layout. createBaseViewHolder wraps each new TextView from initPriceView in a holder, and
 * convert writes the label text into it. The isGreenBrandPage flag is fixed at construction and
 * chooses between green and orange text color and background for every row.
 */
package com.lorvalix.app.ui.home.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeRecommendLableList;

import util.DensityUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页 的价格列表的适配器
 */
public final class PriceDataAdapter extends BaseQuickAdapter<HomeRecommendLableList, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True selects color_9FE653 with shape_green_price_item; false selects color_D0B18E with
     * shape_orange_price_item.
     */
    private final boolean isGreenBrandPage;

    public PriceDataAdapter(@NotNull List<HomeRecommendLableList> data, boolean isGreenBrandPage) {
        // No layout resource is given (-1) because createBaseViewHolder builds each row view
        // itself.
        super(-1, data);
        this.isGreenBrandPage = isGreenBrandPage;
    }

    /**
     * Builds one row that fills the parent's width and is 28dp tall. Its text is centered at 12sp
     * with font padding off, so the glyphs sit in the middle of the fixed height.
     */
    private final TextView initPriceView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6890, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new TextView(getContext());
        // The height is converted from dp so rows keep the same size on
        // any screen density.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(28)));
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), this.isGreenBrandPage ? R.color.color_9FE653 : R.color.color_D0B18E));
        textView.setTextSize(12.0f);
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), this.isGreenBrandPage ? R.drawable.shape_green_price_item : R.drawable.shape_orange_price_item));
        return textView;
    }

    @Override
    @NotNull
    public BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(i)}, this, changeQuickRedirect, false, 6889, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        return new BaseViewHolder(initPriceView());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull HomeRecommendLableList item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6888, new Class[]{BaseViewHolder.class, HomeRecommendLableList.class}, Void.TYPE).isSupported) {
            return;
        }
        View view = holder.itemView;
        // The type check guards the cast. Rows from createBaseViewHolder are always TextViews, so
        // the text is set for each of them.
        if (view instanceof TextView) {
            ((TextView) view).setText(item.getText());
        }
    }
}
