/*
 * Fills the car series analysis card with a cover image, series name, rank label, a group of count
 * and price figures, an advantage label, and a vertical comparison list. initView creates the
 * SerialAnalysisAdapter and attaches it with a LinearLayoutManager. setDataToView then writes each
 * field from data.getSerialAnalysis() and hands the compare list to that adapter. The rank label,
 * the figure group and the advantage label are each set visible or hidden on every bind, so
 * repeated binds show only the latest data.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SerialAnalysisModel;
import com.lorvalix.app.databinding.LayoutCarSerialAnalysisBinding;
import com.lorvalix.app.ui.buy.detail.adapter.SerialAnalysisAdapter;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CarDetailSerialAnalysisView extends BaseCustomViewManager<LayoutCarSerialAnalysisBinding, SerialAnalysisModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until initView runs; if setDataToView comes first, the comparison list is not updated.
     */
    @Nullable
    private SerialAnalysisAdapter mAdapter;

    public CarDetailSerialAnalysisView(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_car_serial_analysis;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5506, new Class[0], void.class).isSupported) {
            return;
        }
        super.initView();
        // Created on each initView; later binds push their lists into this instance.
        this.mAdapter = new SerialAnalysisAdapter();
        // LinearLayoutManager defaults to a vertical list.
        getBinding().serialAnalysisCompareRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().serialAnalysisCompareRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setDataToView(@NotNull SerialAnalysisModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5507,
                new Class[]{SerialAnalysisModel.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        VehicleDetailsModel.SerialAnalysis serialAnalysis = data.getSerialAnalysis();
        ImageView serialAnalysisCarImg = getBinding().serialAnalysisCarImg;
        Intrinsics.checkNotNullExpressionValue(serialAnalysisCarImg, "binding.serialAnalysisCarImg");
        ImageLoaderKt.loadUrl(serialAnalysisCarImg, serialAnalysis.serialCoverUrl, 0, false, false, R.drawable.app_placeholder_loading);
        getBinding().serialAnalysisName.setText(serialAnalysis.serialName);
        // Both branches set visibility, so rebinding never
        // leaves a stale label from earlier data.
        if (TextUtils.isEmpty(serialAnalysis.serialRank)) {
            getBinding().serialAnalysisLabel.setVisibility(View.GONE);
        } else {
            getBinding().serialAnalysisLabel.setVisibility(View.VISIBLE);
            getBinding().serialAnalysisLabel.setText(serialAnalysis.serialRank);
        }
        // When serialData is null, each of the three texts is set to null, which TextView displays
        // as empty.
        TextView textView = getBinding().serialAnalysisCount;
        VehicleDetailsModel.SerialData serialData = serialAnalysis.serialData;
        textView.setText(serialData != null ? serialData.count : null);
        TextView textView2 = getBinding().serialAnalysisPrice;
        VehicleDetailsModel.SerialData serialData2 = serialAnalysis.serialData;
        textView2.setText(serialData2 != null ? serialData2.priceText : null);
        TextView textView3 = getBinding().serialAnalysisNewPrice;
        VehicleDetailsModel.SerialData serialData3 = serialAnalysis.serialData;
        textView3.setText(serialData3 != null ? serialData3.guidePriceText : null);
        VehicleDetailsModel.SerialData serialData4 = serialAnalysis.serialData;
        // The group's visibility depends only on count: a null serialData or an empty count hides
        // it even when priceText or guidePriceText holds text.
        if (TextUtils.isEmpty(serialData4 != null ? serialData4.count : null)) {
            Group serialAnalysisGroup = getBinding().serialAnalysisGroup;
            Intrinsics.checkNotNullExpressionValue(serialAnalysisGroup, "binding.serialAnalysisGroup");
            ViewExtKt.hide(serialAnalysisGroup);
        } else {
            Group serialAnalysisGroup2 = getBinding().serialAnalysisGroup;
            Intrinsics.checkNotNullExpressionValue(serialAnalysisGroup2, "binding.serialAnalysisGroup");
            ViewExtKt.show(serialAnalysisGroup2);
        }
        // Follows the same show-or-hide rule as the rank label, keyed on advantageLabel.
        if (TextUtils.isEmpty(serialAnalysis.advantageLabel)) {
            getBinding().serialAnalysisCurrCarLabel.setVisibility(View.GONE);
        } else {
            getBinding().serialAnalysisCurrCarLabel.setVisibility(View.VISIBLE);
            getBinding().serialAnalysisCurrCarLabel.setText(serialAnalysis.advantageLabel);
        }
        BaseQuickAdapter baseQuickAdapter = this.mAdapter;
        if (baseQuickAdapter != null) {
            // setList replaces the adapter's items with this bind's compare list instead of
            // appending to them.
            baseQuickAdapter.setList(serialAnalysis.compare);
        }
    }
}
