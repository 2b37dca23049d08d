/*
 * Shows a horizontal strip of hot car series and passes taps to a required callback, using the
 * same layout resource as the recommended-series strip. initView sets the view's orientation,
 * creates a HotSerialAdapter, attaches it horizontally and routes item clicks to
 * onHotSerialItemClick. setDataToView hands the model's list straight to the adapter. Each click
 * is sent to analytics with a title derived from the item's source, then passed to itemClick when
 * the item is a HotSerial.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvadex.netlib.netModel.HotSerial;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.RecBrandCarSerialViewBinding;
import com.lorvalix.app.ui.buy.adapter.HotSerialAdapter;
import com.lorvalix.app.ui.buy.model.HotSerialModel;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyCarSerialViewHolder extends BaseCustomView<RecBrandCarSerialViewBinding, HotSerialModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function1<HotSerial, Unit> itemClick;
    @Nullable
    private HotSerialAdapter hotSerialAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.rec_brand_car_serial_view;
    }

    public BuyCarSerialViewHolder(@NotNull Context context, @NotNull Function1<? super HotSerial, Unit> itemClick) {
        super(context);
        this.itemClick = (Function1<HotSerial, Unit>) itemClick;
    }

    @Nullable
    public final HotSerialAdapter getHotSerialAdapter() {
        return this.hotSerialAdapter;
    }

    @NotNull
    public final Function1<HotSerial, Unit> getItemClick() {
        return this.itemClick;
    }

    public final void setHotSerialAdapter(@Nullable HotSerialAdapter hotSerialAdapter) {
        this.hotSerialAdapter = hotSerialAdapter;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // Children of this view are stacked vertically.
        setOrientation(LinearLayout.VERTICAL);
        this.hotSerialAdapter = new HotSerialAdapter(null);
        ((RecBrandCarSerialViewBinding) getBinding()).buyCarListSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((RecBrandCarSerialViewBinding) getBinding()).buyCarListSeriesRecycler.setAdapter(this.hotSerialAdapter);
        HotSerialAdapter hotSerialAdapter = this.hotSerialAdapter;
        if (hotSerialAdapter != null) {
            hotSerialAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuyCarSerialViewHolder.onHotSerialItemClick(BuyCarSerialViewHolder.this, adapter, view, position);
                }
            });
        }
    }

    private static final void onHotSerialItemClick(BuyCarSerialViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        HotSerial hotSerial;
        if (PatchProxy.proxy(new Object[]{holder, adapter, view, new Integer(position)}, null, changeQuickRedirect, true, 5886, new Class[]{BuyCarSerialViewHolder.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item at the tapped position is used only if it is a HotSerial. Otherwise its name,
        // serialId and source stay null.
        Object item = adapter.getData().get(position);
        String serialId = null;
        if (item instanceof HotSerial) {
            hotSerial = (HotSerial) item;
        } else {
            hotSerial = null;
        }
        // Tracking runs for every click, even when the item is not a HotSerial.
        YCAnalysisManager.Companion companion = YCAnalysisManager.companion;
        YCAnalysisManager manager = companion.getInstance();
        // A missing item gives a null source, which getMDTitle maps to "普通".
        String mDTitle = holder.getMDTitle(hotSerial != null ? hotSerial.getSource() : null);
        if (hotSerial != null) {
            serialId = hotSerial.getId();
        }
        YCAnalysisManager.trackClickWithDefaults(manager, view, "a0010037200000400000", position, hotSerial != null ? hotSerial.getName() : null, YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), mDTitle, null, null, serialId, null, null, null, null, null, null, null, null, 4086, null), null, null, null, null, null, 992, null);
        if (hotSerial != null) {
            holder.getItemClick().invoke(hotSerial);
        }
    }

    /**
     * Maps a source code to a label: "1" gives "偏好", "2" gives "热门", and anything else, null
     * included, gives "普通". equals is called on the literal, so a null input does not throw.
     */
    private final String getMDTitle(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 5884, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if ("1".equals(str)) {
            return "偏好";
        }
        return "2".equals(str) ? "热门" : "普通";
    }

    @Override
    public void setDataToView(@NotNull HotSerialModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5885, new Class[]{HotSerialModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before initView the adapter is null and this is a no-op. Otherwise the model's list is
        // handed to the adapter with no filtering.
        HotSerialAdapter hotSerialAdapter = this.hotSerialAdapter;
        if (hotSerialAdapter != null) {
            hotSerialAdapter.setList(data.getList());
        }
    }
}
