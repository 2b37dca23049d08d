/*
 * Binds comparison cars into cards showing title, price, mileage and age, and styles the card at
 * index 0 apart from the rest. The first card gets the bg_dee9ff_fff background, the
 * ic_analysis_curr_pk icon, bold value texts and one highlight color on all four texts. Every
 * other card gets the bg_f9f9f9_fff background, the ic_analysis_pk icon and normal weight, and its
 * title takes a color separate from its values. Both branches set the background, icon, typeface
 * and colors, so a recycled card never carries the wrong style.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDetailAnalysisCompareAdapter extends BaseQuickAdapter<VehicleDetailsModel.CompareInfo, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarDetailAnalysisCompareAdapter() {
        super(R.layout.car_detail_analysis_compare_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CompareInfo compareInfo) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, compareInfo}, this, changeQuickRedirect, false, 4839, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CompareInfo.class}, Void.TYPE).isSupported) {
            baseViewHolder.setText(R.id.car_detail_analysis_compare_adapter_id_01d7, compareInfo.title).setText(R.id.car_detail_analysis_compare_adapter_id_01d8, compareInfo.displayPrice).setText(R.id.car_detail_analysis_compare_adapter_id_01d6, compareInfo.drivingMileage).setText(R.id.car_detail_analysis_compare_adapter_id_01d9, compareInfo.carAge);
            // BaseViewHolder has no typeface setter, so the price, mileage and age views are
            // fetched directly.
            TextView textView = (TextView) baseViewHolder.getView(R.id.car_detail_analysis_compare_adapter_id_01d8);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.car_detail_analysis_compare_adapter_id_01d6);
            TextView textView3 = (TextView) baseViewHolder.getView(R.id.car_detail_analysis_compare_adapter_id_01d9);
            // The first item is highlighted as the selected one
            if (getItemPosition(compareInfo) == 0) {
                // The position comes from getItemPosition on the item, so only the item at index 0
                // of the data list takes this branch.
                baseViewHolder.setBackgroundResource(R.id.car_detail_analysis_compare_adapter_id_01d4, R.drawable.bg_dee9ff_fff);
                baseViewHolder.setImageResource(R.id.car_detail_analysis_compare_adapter_id_01d5, R.drawable.ic_analysis_curr_pk);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
                textView2.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
                textView3.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
                baseViewHolder.setTextColor(R.id.car_detail_analysis_compare_adapter_id_01d7, getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
                // Returning here keeps the default styling below from overwriting the highlight.
                return;
            }
            // Each property set in the highlight branch is set again here, since holders are
            // reused across positions.
            baseViewHolder.setBackgroundResource(R.id.car_detail_analysis_compare_adapter_id_01d4, R.drawable.bg_f9f9f9_fff);
            textView.setTypeface(Typeface.DEFAULT);
            textView2.setTypeface(Typeface.DEFAULT);
            textView3.setTypeface(Typeface.DEFAULT);
            baseViewHolder.setImageResource(R.id.car_detail_analysis_compare_adapter_id_01d5, R.drawable.ic_analysis_pk);
            textView.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_009a));
            textView2.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_009a));
            textView3.setTextColor(getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_009a));
            // The title uses the label_formatter_color_0074 resource, unlike the 009a color of the
            // three value texts.
            baseViewHolder.setTextColor(R.id.car_detail_analysis_compare_adapter_id_01d7, getContext().getResources().getColor(R.color.label_formatter_color_0074));
        }
    }
}
