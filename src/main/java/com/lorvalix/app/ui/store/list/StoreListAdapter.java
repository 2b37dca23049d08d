/*
 * Binds each StoreEntity into a store list row built from layout_store_list_item. It fills in the
 * name, address, distance and hours, and wires a navigation button that opens a map dialog and
 * then records an analytics click. Open stores get the darker address colour, hide the status
 * label and pass row taps to the listener given to setOnSelectedClickListener; other stores show
 * their opening-status text and lose the row click. convert then compares the row with its
 * neighbours by city id to decide whether the city header and bottom divider show. It also puts
 * the name from setCityName into the empty-city and nearby-city headings.
 */
package com.lorvalix.app.ui.store.list;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.databinding.LayoutStoreListItemBinding;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.widget.MapUtil;

import app.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class StoreListAdapter extends BaseQuickAdapter<StoreEntity, BaseViewHolder> {
    /**
     * Robust patch hook read by every PatchProxy.proxy call below; when a loaded patch reports the
     * call as supported, the method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private String mCityName = "";
    @Nullable
    private Function2<? super View, ? super StoreEntity, Unit> mOnSelectedClickListener;

    public StoreListAdapter() {
        // Kotlin default-arguments constructor: only the layout is given
        super(R.layout.layout_store_list_item);
    }

    public final void setCityName(@Nullable String cityName) {
        this.mCityName = cityName;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull StoreEntity item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9443, new Class[]{BaseViewHolder.class, StoreEntity.class}, Void.TYPE).isSupported)
            return;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Reuses the binding already attached to a recycled itemView, or creates one; if bind
        // gives null, the row is left as it was and nothing below runs.
        LayoutStoreListItemBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding == null) {
            return;
        }
        binding.tvLocationCity.setText(item.getCityName());
        binding.subItem.storeMapItemName.setText(item.getStoreName());
        binding.subItem.storeMapItemAddress.setText("地址：" + item.getAddress());
        binding.subItem.storeMapItemDistance.setText(item.getDistance());
        // Set again on every bind so that, after recycling, the lambda captures the store now
        // shown in this row.
        binding.subItem.storeMapItemNav.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{item, view}, null, changeQuickRedirect, true, 9446, new Class[]{StoreEntity.class, View.class}, Void.TYPE).isSupported)
                return;
            ViewClickInjector.viewOnClick(null, view);
            Intrinsics.checkNotNullParameter(item, "$item");
            MapUtil mapUtil = MapUtil.INSTANCE;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // The dialog opens first and the click is tracked afterwards, tagged with the list
            // label to tell it apart from the map screen's identical event.
            mapUtil.showMapDialog(context, item.getMapInfo());
            YCAnalysisManager.Companion companion = YCAnalysisManager.companion;
            YCAnalysisManager.trackClickWithDefaults(companion.getInstance(), view, "a0010901000000000000", null, null,
                    YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), "列表", null, null, null, null, null, null, null, null, null, null,
                            null, 4094, null), null, null, null, null, item.getStoreId(), 492, null);
        });
        // Each view touched in one branch is reset in the other because holders are recycled: a
        // row that showed an open store and is rebound to a not-yet-open one must drop its row
        // click and the tvStoreCurrent badge.
        if (item.isStoreOpening()) {
            binding.subItem.storeMapItemAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_555555));
            binding.subItem.storeOpenStatus.setVisibility(View.GONE);
            binding.subItem.storeMapItemTime.setText("营业时间：" + item.getBusinessHours());
            // serviceStore is compared as the string "1"; any other value, including null, hides
            // the badge.
            if (Intrinsics.areEqual(item.getServiceStore(), "1")) {
                ViewExtKt.show(binding.subItem.tvStoreCurrent);
            } else {
                ViewExtKt.hide(binding.subItem.tvStoreCurrent);
            }
            binding.subItem.getRoot().setOnClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{this, item, view}, null, changeQuickRedirect, true, 9447, new Class[]{StoreListAdapter.class, StoreEntity.class, View.class}, Void.TYPE).isSupported)
                    return;
                ViewClickInjector.viewOnClick(null, view);
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                if (mOnSelectedClickListener != null) {
                    mOnSelectedClickListener.invoke(view, item);
                }
            });
        } else {
            binding.subItem.storeMapItemAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999));
            binding.subItem.storeOpenStatus.setVisibility(View.VISIBLE);
            binding.subItem.storeOpenStatus.setText(item.getOpeningStatusText());
            binding.subItem.storeMapItemTime.setText("营业时间：待营业");
            // Removes the listener left from an earlier bind as an open store, so a tap on this
            // row no longer reaches mOnSelectedClickListener.
            binding.subItem.getRoot().setOnClickListener(null);
            ViewExtKt.hide(binding.subItem.tvStoreCurrent);
        }

        // Runs after the branch, so the header visibility set here is final for tvLocationCity,
        // whose text was set above.
        updateCityDescUI(binding, item);
        updateCityTitleUI(binding, holder, item);
    }

    /**
     * 根据门店数据判断是否需要显示：无门店数据提示
     */
    private void updateCityDescUI(LayoutStoreListItemBinding binding, StoreEntity item) {
        if (PatchProxy.proxy(new Object[]{binding, item}, this, changeQuickRedirect, false, 9444, new Class[]{LayoutStoreListItemBinding.class, StoreEntity.class}, Void.TYPE).isSupported)
            return;
        // Both texts are set even while hidden; only the item's isEmptyStore and isFirstNearStore
        // flags decide what shows.
        binding.tvStoreListEmptyTip.setVisibility(item.isEmptyStore() ? View.VISIBLE : View.GONE);
        binding.tvStoreListEmptyTip.setText(mCityName + "暂无云帆门店，推荐附近城市门店");
        binding.tvStoreListNearTitle.setVisibility(item.isFirstNearStore() ? View.VISIBLE : View.GONE);
        binding.tvStoreListNearTitle.setText(mCityName + "附近城市门店");
    }

    /**
     * 根据门店数据判断是否需要显示：门店所在城市信息
     */
    private void updateCityTitleUI(LayoutStoreListItemBinding binding, BaseViewHolder holder, StoreEntity item) {
        if (PatchProxy.proxy(new Object[]{binding, holder, item}, this, changeQuickRedirect, false, 9445, new Class[]{LayoutStoreListItemBinding.class, BaseViewHolder.class, StoreEntity.class}, Void.TYPE).isSupported)
            return;

        // The city header shows on the first row and wherever the city id changes from the
        // previous row; for cities A, A, B it shows on rows 0 and 2.
        if (holder.getLayoutPosition() > 0) {
            StoreEntity prevItem = getItem(holder.getLayoutPosition() - 1);
            binding.tvLocationCity.setVisibility(!Intrinsics.areEqual(prevItem.getCityId(), item.getCityId()) ? View.VISIBLE : View.GONE);
        } else {
            binding.tvLocationCity.setVisibility(View.VISIBLE);
        }

        // The divider shows only when the next row is in another city. On the last row it shows,
        // as the layout has it.
        int layoutPosition = holder.getLayoutPosition() + 1;
        // For cities A, A, B: row 0's next row is A, so the divider is hidden; row 1's next row is
        // B, so it shows; row 2 has no next row and takes the else branch.
        if (layoutPosition < getItemCount()) {
            StoreEntity nextItem = getItem(layoutPosition);
            binding.viewBottomDivider.setVisibility(Intrinsics.areEqual(nextItem.getCityId(), item.getCityId()) ? View.GONE : View.VISIBLE);
        } else {
            binding.viewBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    public final void setOnSelectedClickListener(@NotNull Function2<? super View, ? super StoreEntity, Unit> listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 9442, new Class[]{Function2.class}, Void.TYPE).isSupported)
            return;
        // Throws on a null listener; a later call replaces the earlier listener.
        Intrinsics.checkNotNullParameter(listener, "l");
        mOnSelectedClickListener = listener;
    }
}
