/*
 * Shows a title above a horizontal list of description labels. initView creates a CarDesAdapter
 * and attaches it with a horizontal layout manager. setDataToView fills the adapter with the
 * model's labels and then sets the title. resetScroll moves the list back to its first label.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutBuyCarDescBinding;
import com.lorvalix.app.ui.buy.detail.adapter.CarDesAdapter;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import app.model.BuyCarDescModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CarDescView extends BaseCustomViewManager<LayoutBuyCarDescBinding, BuyCarDescModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private CarDesAdapter adapter;

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5915, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        this.adapter = new CarDesAdapter();
        ((LayoutBuyCarDescBinding) getBinding()).carDescRecycler.setAdapter(this.adapter);
        ((LayoutBuyCarDescBinding) getBinding()).carDescRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public CarDescView(@NotNull Context context) {
        super(context);
    }

    @Nullable
    public final CarDesAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable CarDesAdapter carDesAdapter) {
        this.adapter = carDesAdapter;
    }

    @Override
    public void setDataToView(@NotNull BuyCarDescModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5916, new Class[]{BuyCarDescModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an adapter the labels are skipped, but the title is still set.
        CarDesAdapter carDesAdapter = this.adapter;
        if (carDesAdapter != null) {
            carDesAdapter.setList(data.getLabels());
        }
        ((LayoutBuyCarDescBinding) getBinding()).carDescTitle.setText(data.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_buy_car_desc;
    }

    /**
     * Jumps the label list back to position 0 without animation. The scroll needs the binding, so
     * it is only valid after the view has been created.
     */
    public final void resetScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((LayoutBuyCarDescBinding) getBinding()).carDescRecycler.scrollToPosition(0);
    }
}
