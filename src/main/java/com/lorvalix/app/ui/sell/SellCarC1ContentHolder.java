/*
 * Custom view that binds a SellCarDataState to a market section. It shows two counts as text,
 * lists serial entries through a SellCarMarketAdapter and forwards clicks on the action text to
 * the caller's listener. Every setDataToView call creates a new layout manager and a new adapter
 * and attaches them, replacing those from any earlier bind.
 */
package com.lorvalix.app.ui.sell;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.C1SellCarData;
import com.lorvalix.app.bean.C1SellSerialInfo;
import com.lorvalix.app.databinding.LayoutSellCarMarketBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import org.jetbrains.annotations.NotNull;

import sell.view.SellCarDataState;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SellCarC1ContentHolder extends BaseCustomView<LayoutSellCarMarketBinding, SellCarDataState> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final View.OnClickListener onEvaluateClick;

    public SellCarC1ContentHolder(@NotNull Context context, @NotNull View.OnClickListener onEvaluateClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onEvaluateClick, "onEvaluateClick");
        this.onEvaluateClick = onEvaluateClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sell_car_market;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setDataToView(@NotNull SellCarDataState data) {
        // A supported patch skips all binding below.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 9113, new Class[]{SellCarDataState.class}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(data, "data");
        // Both counts and the serial list are read from this one object.
        C1SellCarData sellCarData = data.getSellCarData();
        ((LayoutSellCarMarketBinding) this.getBinding()).tvSellCarHeatUserCount.setText(String.valueOf(sellCarData.getC1UserCount()));
        ((LayoutSellCarMarketBinding) this.getBinding()).tvSellCarHeatSellCount.setText(String.valueOf(sellCarData.getC1SellCount()));
        // The vertical, non-reversed manager is recreated on every bind and set before the
        // adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        ((LayoutSellCarMarketBinding) this.getBinding()).llSellCarMarketList.setLayoutManager(manager);
        BaseQuickAdapter<C1SellSerialInfo, BaseViewHolder> adapter = new SellCarMarketAdapter();
        ((LayoutSellCarMarketBinding) this.getBinding()).llSellCarMarketList.setAdapter(adapter);
        // The adapter is attached before its list is set, so the RecyclerView shows the new rows
        // directly.
        adapter.setList(sellCarData.getSellSerialList());
        ((LayoutSellCarMarketBinding) this.getBinding()).tvSellCarMarketAction.setOnClickListener(this.onEvaluateClick);
    }
}
