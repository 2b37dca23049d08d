/*
 * Binds a list of CarListModel rows into small car cards and keeps each row's collection flag in
 * step with follow and unfollow events. Rendering goes through convert, which hands the card
 * layout to SmallBuyCarCarModelManager and then attaches click-tracking and exposure-tracking data
 * tagged with the pushId given at construction. Item clicks and collect-button clicks both pass
 * through one ClickThrottle, and a click it reports as rapid is dropped. The three status methods
 * change the models held by the adapter in place and then redraw every row with
 * notifyDataSetChanged.
 */
package com.lorvalix.app.ui.home.daily;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.view.SmallBuyCarCarModelManager;
import com.lorvalix.app.util.YCAnalysisManager;

import java.util.Iterator;
import java.util.List;

import app.util3.ClickThrottle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.ClickTrackHelper;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RecommendDailyAdapter extends BaseQuickAdapter<CarListModel, BaseViewHolder> {
    public static final int $stable = 8;
    /**
     * Set when a hot patch is loaded. Each method below first offers its call to PatchProxy.proxy
     * with this redirect and runs its own body only when the result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Optional identifier passed unchanged to every exposure event recorded in convert; null is
     * allowed.
     */
    @Nullable
    private final String pushId;

    @Nullable
    public final String getPushId() {
        return this.pushId;
    }
    /**
     * A single instance serves both setOnItemClick and setOnItemChildClick.
     */
    @NotNull
    private final ClickThrottle mAvoidMultiClickUtil;
    
    public RecommendDailyAdapter(@Nullable String pushId) {
        // Every row inflates layout_small_car_card_new; the null data argument starts the adapter
        // with no rows.
        super(R.layout.layout_small_car_card_new, null);
        this.pushId = pushId;
        // Registers the collect button so its taps arrive through setOnItemChildClick instead of
        // as item clicks.
        addChildClickViewIds(R.id.buy_car_item_collect);
        this.mAvoidMultiClickUtil = new ClickThrottle();
    }
    
    @Override
    public void setOnItemClick(@NotNull View view, int position) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view, Integer.valueOf(position)}, this, patchRedirect, false, 6901, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, "v");
            // When the throttle reports the click as rapid, the click is dropped. Otherwise the
            // base class dispatches it to the registered item click listener.
            if (!this.mAvoidMultiClickUtil.isRapidClick()) {
                super.setOnItemClick(view, position);
            }
        }
    }
    
    @Override
    public void setOnItemChildClick(@NotNull View view, int position) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view, Integer.valueOf(position)}, this, patchRedirect, false, 6902, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, "v");
            // Uses the same throttle check as item clicks before the base class dispatches the
            // child click.
            if (!this.mAvoidMultiClickUtil.isRapidClick()) {
                super.setOnItemChildClick(view, position);
            }
        }
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CarListModel carListModel) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, carListModel}, this, patchRedirect, false, 6903, new Class[]{BaseViewHolder.class, CarListModel.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
            Intrinsics.checkNotNullParameter(carListModel, "item");
            // Position is looked up from the model, not the holder. The last-row flag compares it
            // with size minus one, so with 5 rows only position 4 is passed true.
            int itemPosition = getItemPosition(carListModel);
            new SmallBuyCarCarModelManager(false).setData(baseViewHolder, carListModel, itemPosition, itemPosition == getData().size() - 1);
            // Tags the card view for click tracking with the model's page id, module, position,
            // store and car id; the last field is left empty.
            ClickTrackHelper.bindTrackData(baseViewHolder.itemView, String.valueOf(carListModel.local_pid), carListModel.local_module, this.getItemPosition(carListModel), carListModel.getStoreId(), String.valueOf(carListModel.getUcarID()), "");
            YCAnalysisManager.Companion companion = YCAnalysisManager.Companion;
            // Records an exposure for the card with the same module, car id, position and store,
            // plus this adapter's pushId. The remaining arguments are passed as given.
            YCAnalysisManager.trackExposureWithDefaults(companion.getInstance(), baseViewHolder.itemView, 43007, companion.getInstance().getReferrerEnd(), carListModel.local_module, String.valueOf(carListModel.getUcarID()), getItemPosition(carListModel), null, carListModel.getStoreId(), this.pushId, 64, null);
        }
    }
    
    /**
     * Toggles one model's collection flag: "1" becomes "0", and any other value, including null,
     * becomes "1". Null input does nothing. The whole list is redrawn, not just the changed row.
     */
    public final void dealFollowStatus(@Nullable CarListModel carListModel) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{carListModel}, this, patchRedirect, false, 6904, new Class[]{CarListModel.class}, Void.TYPE).isSupported && carListModel != null) {
            boolean areEqual = Intrinsics.areEqual(carListModel.getCollectionStatus(), "1");
            if (areEqual) {
                carListModel.setCollectionStatus("0");
            } else {
                carListModel.setCollectionStatus("1");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Sets every held model's collection flag to "0" and then redraws all rows once.
     */
    public final void clearAllCollectStatus() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6905, new Class[0], Void.TYPE).isSupported) {
            Iterator it = getData().iterator();
            while (it.hasNext()) {
                ((CarListModel) it.next()).setCollectionStatus("0");
            }
            notifyDataSetChanged();
        }
    }
    
    /**
     * Applies status to every held model whose car id, as a string, equals one of the ids in list.
     * If the list's first id equals carListModel's CollectionStatus field, nothing changes and no
     * redraw happens. A null or empty list also does nothing. Each id is compared against every
     * row, so the cost is ids times rows.
     */
    public final void dealFollowStatus(@Nullable List<String> list, @Nullable String status, @Nullable CarListModel carListModel) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{list, status, carListModel}, this, patchRedirect, false, 6906, new Class[]{List.class, String.class, CarListModel.class}, Void.TYPE).isSupported) {
            if (!(list == null || list.isEmpty())) {
                Intrinsics.checkNotNull(list);
                String firstItem = list.get(0);
                String currentStatus = carListModel != null ? carListModel.CollectionStatus : null;
                if (!Intrinsics.areEqual(firstItem, currentStatus)) {
                    for (String ucarId : list) {
                        for (CarListModel item : getData()) {
                            // Empty ids are skipped so they never match. The car id is converted
                            // with String.valueOf before comparing.
                            if (ucarId.length() > 0 && Intrinsics.areEqual(ucarId, String.valueOf(item.getUcarID()))) {
                                item.setCollectionStatus(status);
                            }
                        }
                    }
                    // Redraws once after all ids are processed, even if no row matched.
                    notifyDataSetChanged();
                }
            }
        }
    }
}
