/*
 * Shows a horizontal strip of recommended car series and sends taps to a required callback.
 * initView creates the adapter, attaches it with a horizontal layout manager and routes item
 * clicks to onSerialItemClick. setDataToView hides the whole view for a null or empty list.
 * Otherwise it shows the view with the list plus a trailing "更多车系" entry. Taps on series of type 0
 * are also sent to analytics, while the trailing type-1 entry only reaches the callback.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvadex.netlib.netModel.RecBrandCarSerialModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.RecCarSerialModel;
import com.lorvalix.app.databinding.RecBrandCarSerialViewBinding;
import com.lorvalix.app.ui.buy.adapter.RecBrandCarSerialAdapter;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyCarRecSerialView extends BaseCustomViewManager<RecBrandCarSerialViewBinding, RecCarSerialModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function1<RecBrandCarSerialModel, Unit> onItemClick;
    @Nullable
    private RecBrandCarSerialAdapter mRecBrandCarSerialAdapter;

    public BuyCarRecSerialView(@NotNull Context context, @NotNull Function1<? super RecBrandCarSerialModel, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<RecBrandCarSerialModel, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<RecBrandCarSerialModel, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // The adapter starts with no data, and items arrive only through setList in setDataToView.
        this.mRecBrandCarSerialAdapter = new RecBrandCarSerialAdapter(null);
        ((RecBrandCarSerialViewBinding) getBinding()).buyCarListSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((RecBrandCarSerialViewBinding) getBinding()).buyCarListSeriesRecycler.setAdapter(this.mRecBrandCarSerialAdapter);
        BaseQuickAdapter baseQuickAdapter = this.mRecBrandCarSerialAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuyCarRecSerialView.onSerialItemClick(BuyCarRecSerialView.this, adapter, view, position);
                }
            });
        }
    }

    private static final void onSerialItemClick(BuyCarRecSerialView serialView, BaseQuickAdapter adapter, View view, int position) {
        RecBrandCarSerialModel recBrandCarSerialModel;
        if (PatchProxy.proxy(new Object[]{serialView, adapter, view, new Integer(position)}, null, changeQuickRedirect, true, 5874, new Class[]{BuyCarRecSerialView.class, BaseQuickAdapter.class, View.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The position indexes the adapter's current list, which has the appended entry as its
        // last item.
        Object item = adapter.getData().get(position);
        if (item instanceof RecBrandCarSerialModel) {
            recBrandCarSerialModel = (RecBrandCarSerialModel) item;
        } else {
            recBrandCarSerialModel = null;
        }
        // Only type 0 items are tracked, with their position, name and serialId. For example,
        // tapping the appended last entry skips tracking.
        if (recBrandCarSerialModel != null && recBrandCarSerialModel.type == 0) {
            YCAnalysisManager.Companion companion = YCAnalysisManager.companion;
            YCAnalysisManager.trackClickWithDefaults(companion.getInstance(), view, "a0010037200000400000", position, recBrandCarSerialModel.name, YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), null, null, null, recBrandCarSerialModel.serialId, null, null, null, null, null, null, null, null, 4087, null), null, null, null, null, null, 992, null);
        }
        // Items of any other class get neither tracking nor the callback.
        if (recBrandCarSerialModel != null) {
            serialView.getOnItemClick().invoke(recBrandCarSerialModel);
        }
    }

    @Override
    public void setDataToView(@NotNull RecCarSerialModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5873, new Class[]{RecCarSerialModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hiding here also skips setList, so the adapter keeps its earlier list while the view is
        // hidden.
        if (data.getList() == null || data.getList().isEmpty()) {
            hide();
            return;
        }
        show();
        // The extra entry uses type 1 so the click handler can tell it apart, and it has an empty
        // serialId.
        RecBrandCarSerialModel recBrandCarSerialModel = new RecBrandCarSerialModel();
        recBrandCarSerialModel.name = "更多车系";
        recBrandCarSerialModel.type = 1;
        recBrandCarSerialModel.serialId = "";
        // A mutable copy is made so the appended entry does not change data's own list. For
        // example, three series become four adapter items.
        List list = CollectionsKt.toMutableList(data.getList());
        list.add(recBrandCarSerialModel);
        BaseQuickAdapter baseQuickAdapter = this.mRecBrandCarSerialAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rec_brand_car_serial_view;
    }
}
