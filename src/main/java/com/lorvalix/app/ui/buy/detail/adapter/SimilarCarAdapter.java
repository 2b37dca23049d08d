/*
 * Lists similar cars in item_rv_similar_car rows, using a ViewHolder that wraps a view binding.
 * setParentInfo records the series id and model year of the car being viewed, and getTag compares
 * each listed car against them to choose one of three labels. convert fills mileage, year, name,
 * price and image from the CarListModel, and shows the leading spacer only on the first row. The
 * constructor registers tv_more_car for child clicks. A loading view can be stored and read back
 * by callers.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ext.ImageLoaderKt;

import com.ralvadex.netlib.model.CarListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.ItemRvSimilarCarBinding;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

@StabilityInferred(parameters = 0)
public final class SimilarCarAdapter extends BaseQuickAdapter<CarListModel, SimilarCarAdapter.ViewHolder> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only stored and returned through setLoadingView and getLoadingView; convert does not read
     * it.
     */
    @Nullable
    private View mLoadingView;
    /**
     * The parent car's model year and series id are replaced by setParentInfo and compared with
     * each item in getTag.
     */
    @Nullable
    private String parentCarYear = "";
    @Nullable
    private String parentSerialId = "";

    @StabilityInferred(parameters = 0)
    public static final class ViewHolder extends BaseViewHolder {
        public static final int $stable = 8;
        public static ChangeQuickRedirect changeQuickRedirect;
        @NotNull
        private final ItemRvSimilarCarBinding binding;

        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.binding = ItemRvSimilarCarBinding.bind(view);
        }

        @NotNull
        public final ItemRvSimilarCarBinding getBinding() {
            return this.binding;
        }
    }

    public SimilarCarAdapter() {
        super(R.layout.item_rv_similar_car, null);
        // Registering tv_more_car sends taps on that child view to the adapter's child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.tv_more_car);
    }

    /**
     * Returns the first label when the serialId and carYear both match the parent car. It returns
     * the second when only the serialId matches, and the third otherwise. For example, parent
     * 101/2020 against item 101/2019 gives the second label, and item 205/2020 gives the third.
     */
    private final String getTag(CarListModel carListModel) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{carListModel}, this, changeQuickRedirect, false, 4857, new Class[]{CarListModel.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (Intrinsics.areEqual(this.parentSerialId, carListModel.serialId) && Intrinsics.areEqual(this.parentCarYear, carListModel.carYear)) {
            return "同款车";
        }
        if (Intrinsics.areEqual(this.parentSerialId, carListModel.serialId) && !Intrinsics.areEqual(this.parentCarYear, carListModel.carYear)) {
            return "同系车";
        }
        return "同级车";
    }

    /**
     * Call this before rows are bound so getTag compares against the current car. It stores the
     * two values only and does not refresh rows already on screen.
     */
    public final void setParentInfo(@NotNull String serialId, @NotNull String carYear) {
        if (PatchProxy.proxy(new Object[]{serialId, carYear}, this, changeQuickRedirect, false, 4854, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(serialId, "serialId");
        Intrinsics.checkNotNullParameter(carYear, "carYear");
        this.parentSerialId = serialId;
        this.parentCarYear = carYear;
    }

    @Override
    public void convert(@NotNull ViewHolder viewHolder, @NotNull CarListModel carListModel) {
        if (PatchProxy.proxy(new Object[]{viewHolder, carListModel}, this, changeQuickRedirect, false, 4856, new Class[]{ViewHolder.class, CarListModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(carListModel, "item");
        int i = 0;
        boolean notFirst = viewHolder.getLayoutPosition() != 0;
        View view = viewHolder.getBinding().spaceStart;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.spaceStart");
        // Only the first item shows the leading space
        if (notFirst) {
            i = 8;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The visibility is set on every bind because a
        // holder recycled from position 0 would otherwise keep its spacer.
        view.setVisibility(i);
        viewHolder.getBinding().tvMile.setText(carListModel.getDrivingMileageText());
        TextView textView = viewHolder.getBinding().tvYear;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The format string has no arguments, so this only joins the year and a fixed suffix.
        // "2019" gives "2019" plus the suffix, and a null carYear prints as "null".
        String format = String.format(carListModel.carYear + "款", Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        viewHolder.getBinding().tvName.setText(carListModel.serialName);
        viewHolder.getBinding().tvPrice.setText(carListModel.ActivityPrice);
        // The image URL comes from the model's getImageURL and is loaded into the binding's ivPic.
        ImageLoaderKt.loadUrl(viewHolder.getBinding().ivPic, carListModel.getImageURL());
    }

    @Nullable
    public final View getLoadingView() {
        return this.mLoadingView;
    }

    /**
     * Stores the view for later retrieval through getLoadingView; nothing in this adapter displays
     * it.
     */
    public final void setLoadingView(@NotNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4855, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        this.mLoadingView = view;
    }
}
