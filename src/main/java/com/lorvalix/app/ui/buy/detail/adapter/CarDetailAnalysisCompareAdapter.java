package com.lorvalix.app.ui.buy.detail.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDetailAnalysisCompareAdapter extends BaseQuickAdapter<VehicleDetailsModel.CompareInfo, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarDetailAnalysisCompareAdapter() {
        super(2131558522);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CompareInfo compareInfo) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, compareInfo}, this, changeQuickRedirect, false, 4839, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CompareInfo.class}, Void.TYPE).isSupported) {
            baseViewHolder.setText(2131362263, compareInfo.title).setText(2131362264, compareInfo.displayPrice).setText(2131362262, compareInfo.drivingMileage).setText(2131362265, compareInfo.carAge);
            // The three views are fetched once so that their typeface and colour can be set
            // together in either branch.
            TextView textView = (TextView) baseViewHolder.getView(2131362264);
            TextView textView2 = (TextView) baseViewHolder.getView(2131362262);
            TextView textView3 = (TextView) baseViewHolder.getView(2131362265);
            // The first item is highlighted as the selected one
            if (getItemPosition(compareInfo) == 0) {
                baseViewHolder.setBackgroundResource(2131362260, 2131230908);
                baseViewHolder.setImageResource(2131362261, 2131231323);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(getContext().getResources().getColor(2131100005));
                textView2.setTextColor(getContext().getResources().getColor(2131100005));
                textView3.setTextColor(getContext().getResources().getColor(2131100005));
                baseViewHolder.setTextColor(2131362263, getContext().getResources().getColor(2131100005));
                return;
            }
            // Every style the first row changes is reset here: background, icon, typeface and
            // colours. Holders are recycled, and a reused first-row holder would otherwise keep
            // bold text and highlight colours.
            baseViewHolder.setBackgroundResource(2131362260, 2131230949);
            textView.setTypeface(Typeface.DEFAULT);
            textView2.setTypeface(Typeface.DEFAULT);
            textView3.setTypeface(Typeface.DEFAULT);
            baseViewHolder.setImageResource(2131362261, 2131231325);
            textView.setTextColor(getContext().getResources().getColor(2131099802));
            textView2.setTextColor(getContext().getResources().getColor(2131099802));
            textView3.setTextColor(getContext().getResources().getColor(2131099802));
            baseViewHolder.setTextColor(2131362263, getContext().getResources().getColor(2131099764));
        }
    }
}
