/*
 * Binds StoreEntity pages for a banner view using adapter_store_map_item, matching the list row's
 * fields: name, address, distance, hours, the navigation button and the open or not-open styling.
 * The nav button records an analytics click tagged with the map label, then opens the map dialog
 * with the store's map info. For open stores the whole page is tappable and passes the store and
 * its page position to the callback stored through setMClick. Stores that are not open show their
 * status text and clear that click.
 */
package com.lorvalix.app.ui.store.map;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.widget.MapUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class StoreMapAdapter extends BaseBannerAdapter<StoreEntity> {
    /**
     * Robust patch hook; when a patch reports a PatchProxy.proxy call as supported, that method
     * returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private Function2<? super StoreEntity, ? super Integer, Unit> mClick;

    @Override
    public void bindData(@Nullable BaseViewHolder<StoreEntity> baseViewHolder, @NotNull StoreEntity data, int position, int pageSize) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, data, new Integer(position), new Integer(pageSize)}, this, changeQuickRedirect, false, 9464, new Class[]{BaseViewHolder.class, StoreEntity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        Intrinsics.checkNotNullParameter(data, "data");
        // The holder is nullable, and every write below checks it on its own, so a null holder
        // leaves bindData doing nothing beyond the data check.
        BaseViewHolder holder = baseViewHolder;
        if (holder != null) {
            holder.setText(R.id.storename, data.getStoreName());
        }
        if (holder != null) {
            holder.setText(R.id.address, "地址：" + data.getAddress());
        }
        if (holder != null) {
            holder.setText(R.id.distance, data.getDistance());
        }
        if (holder != null) {
            holder.setOnClickListener(R.id.storenav, view -> {
                if (PatchProxy.proxy(new Object[]{data, view}, null, changeQuickRedirect, true, 9465, new Class[]{StoreEntity.class, View.class}, Void.TYPE).isSupported)
                    return;
                ViewClickInjector.viewOnClick(null, view);
                Intrinsics.checkNotNullParameter(data, "$data");
                YCAnalysisManager.Companion companion = YCAnalysisManager.companion;
                // Unlike the list row, the click is tracked before the dialog opens; the map label
                // separates this source from the list's.
                YCAnalysisManager.trackClickWithDefaults(companion.getInstance(), view, "a0010901000000000000", null, null,
                        YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), "地图", null, null, null, null, null, null, null, null, null, null,
                                null, 4094, null), null, null, null, null, data.getStoreId(), 492, null);
                MapUtil mapUtil = MapUtil.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                mapUtil.showMapDialog(context, data.getMapInfo());
            });
        }
        // Both branches set the same views because pages are reused: colour, status label, hours
        // text, badge and page click are all rewritten on every bind.
        if (data.isStoreOpening()) {
            if (holder != null) {
                holder.setTextColor(R.id.address, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.color_555555));
            }
            if (holder != null) {
                holder.setVisibility(R.id.openstatus, View.GONE);
            }
            if (holder != null) {
                holder.setText(R.id.time, "营业时间：" + data.getBusinessHours());
            }
            // Only the string "1" shows the badge; null or any other value hides it.
            if (Intrinsics.areEqual(data.getServiceStore(), "1")) {
                if (holder != null) {
                    holder.setVisibility(R.id.tv_store_current, View.VISIBLE);
                }
            } else {
                if (holder != null) {
                    holder.setVisibility(R.id.tv_store_current, View.GONE);
                }
            }
            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.setOnClickListener(v -> {
                        if (PatchProxy.proxy(new Object[]{this, data, new Integer(position), v}, null, changeQuickRedirect, true, 9466, new Class[]{StoreMapAdapter.class, StoreEntity.class, Integer.TYPE, View.class}, Void.TYPE).isSupported)
                            return;
                        ViewClickInjector.viewOnClick(null, v);
                        Intrinsics.checkNotNullParameter(this, "this$0");
                        Intrinsics.checkNotNullParameter(data, "$data");
                        Function2<? super StoreEntity, ? super Integer, Unit> click = mClick;
                        if (click != null) {
                            // The position is the bindData argument captured when this page was
                            // bound, not looked up at tap time.
                            click.invoke(data, position);
                        }
                    });
                }
            }
        } else {
            if (holder != null) {
                holder.setTextColor(R.id.address, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.color_999999));
            }
            if (holder != null) {
                holder.setVisibility(R.id.openstatus, View.VISIBLE);
            }
            if (holder != null) {
                holder.setText(R.id.openstatus, data.getOpeningStatusText());
            }
            if (holder != null) {
                holder.setText(R.id.time, "营业时间：待营业");
            }
            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    // Clears the listener left from an earlier open-store bind, so this page no
                    // longer triggers mClick.
                    itemView.setOnClickListener(null);
                }
            }
            if (holder != null) {
                holder.setVisibility(R.id.tv_store_current, View.GONE);
            }
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used whatever the viewType.
        return R.layout.adapter_store_map_item;
    }

    @Nullable
    public final Function2<StoreEntity, Integer, Unit> getMClick() {
        // Casts the stored wildcard-typed function to the exact Function2 type callers expect; the
        // stored reference itself is returned.
        return (Function2<StoreEntity, Integer, Unit>) this.mClick;
    }

    public final void setMClick(@Nullable Function2<? super StoreEntity, ? super Integer, Unit> click) {
        this.mClick = click;
    }
}
