/*
 * Binds Baidu map search results (PoiInfo) into list rows showing each place's name, address and
 * distance from a location stored in AppConfigHolder. BaseQuickAdapter calls convert for each row,
 * which fills the name through setPoiName, sets the address directly and fills the distance
 * through setPoiDistance. The keyword stored by setKeyword is shared state read on every bind to
 * colour the matching part of the name. Each method first asks the Robust PatchProxy whether a
 * patch handles the call, and returns early if it does.
 */
package com.lorvalix.app.ui.sell.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import app.util3.AppConfigHolder;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.ItemRvPoiResultBinding;

import java.util.Arrays;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PoiResultAdapter extends BaseQuickAdapter<PoiInfo, PoiResultAdapter.ViewHolder> {
    public static final int $stable = 8;
    /**
     * Robust redirect consulted by every PatchProxy.proxy call in this class; each call passes its
     * own distinct id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts empty; an empty keyword is found at index 0 by indexOf, so setPoiName then applies a
     * zero-length span and no text is coloured.
     */
    @NotNull
    private String mKeyword = "";

    @StabilityInferred(parameters = 0)
    public static final class ViewHolder extends BaseViewHolder {
        public static final int $stable = 8;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bound once from the row view in the constructor; setBinding can swap it later.
         */
        @NotNull
        private ItemRvPoiResultBinding binding;

        public ViewHolder(@NotNull View view) {
            super(view);
            ItemRvPoiResultBinding bind = ItemRvPoiResultBinding.bind(view);
            this.binding = bind;
        }

        @NotNull
        public final ItemRvPoiResultBinding getItemBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull ItemRvPoiResultBinding itemRvPoiResultBinding) {
            if (PatchProxy.proxy(new Object[]{itemRvPoiResultBinding}, this, changeQuickRedirect, false, 9271, new Class[]{ItemRvPoiResultBinding.class}, Void.TYPE).isSupported) {
                return;
            }
            this.binding = itemRvPoiResultBinding;
        }
    }

    public PoiResultAdapter() {
        super(R.layout.item_rv_poi_result);
    }

    // Shows the distance from the stored location; hidden when no location is known
    private final void setPoiDistance(ViewHolder viewHolder, PoiInfo poiInfo) {
        // When the Robust redirect reports the call as supported, it has already run in place of
        // this body, so the method returns without touching the view.
        if (PatchProxy.proxy(new Object[]{viewHolder, poiInfo}, this, changeQuickRedirect, false, 9270, new Class[]{ViewHolder.class, PoiInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        AppConfigHolder appConfigHolder = AppConfigHolder.instance;
        String latitude = appConfigHolder.getLatitude();
        String longitude = appConfigHolder.getLongitude();
        // A null or empty string for either coordinate hides the view; because rows are reused,
        // the other branch must set VISIBLE again or a recycled row would stay hidden.
        if ((latitude == null || latitude.length() == 0) || (longitude == null || longitude.length() == 0)) {
            TextView tvPoiDistance = viewHolder.getItemBinding().tvPoiDistance;
            tvPoiDistance.setVisibility(View.GONE);
            return;
        }
        TextView tvPoiDistance2 = viewHolder.getItemBinding().tvPoiDistance;
        tvPoiDistance2.setVisibility(View.VISIBLE);
        // The stored coordinates are strings parsed on each bind, so a value that is not a number
        // makes parseDouble throw NumberFormatException; the result is in metres.
        double distance = DistanceUtil.getDistance(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), poiInfo.location);
        // Under one kilometre the distance is truncated to whole metres, e.g. 999.9 becomes
        // "999m".
        if (distance < 1000.0d) {
            TextView textView = viewHolder.getItemBinding().tvPoiDistance;
            String format = String.format("%sm", Arrays.copyOf(new Object[]{Integer.valueOf((int) distance)}, 1));
            textView.setText(format);
            return;
        }
        TextView textView2 = viewHolder.getItemBinding().tvPoiDistance;
        // From 1000 up it is shown in kilometres with one decimal, e.g. 1234.5 / 1000 = 1.2345,
        // printed as "1.2km".
        String format2 = String.format("%.1fkm", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1000)}, 1));
        textView2.setText(format2);
    }

    // Highlights the first occurrence of the keyword in the POI name
    private final void setPoiName(ViewHolder viewHolder, PoiInfo poiInfo) {
        if (PatchProxy.proxy(new Object[]{viewHolder, poiInfo}, this, changeQuickRedirect, false, 9269, new Class[]{ViewHolder.class, PoiInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        SpannableString spannableString = new SpannableString(poiInfo.name);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(viewHolder.getItemBinding().tvPoiName.getContext(), R.color.color_5e72bd));
        String name = poiInfo.name;
        // The search is case-sensitive (ignoreCase false) and starts at 0, so only an exact-case
        // match counts.
        int index = StringsKt.indexOf(name, this.mKeyword, 0, false);
        if (index >= 0) {
            // The span runs from the match to match plus keyword length, e.g. "Central Park" with
            // "Park" covers 8 to 12.
            spannableString.setSpan(foregroundColorSpan, index, this.mKeyword.length() + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.getItemBinding().tvPoiName.setText(spannableString);
        } else {
            // Setting the plain name also replaces any highlighted text left on a recycled row.
            viewHolder.getItemBinding().tvPoiName.setText(poiInfo.name);
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull ViewHolder holder, @NotNull PoiInfo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9268, new Class[]{ViewHolder.class, PoiInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every field is set on each bind because the holder may still carry text from a
        // previously shown item.
        setPoiName(holder, item);
        holder.getItemBinding().tvPoiAddress.setText(item.address);
        setPoiDistance(holder, item);
    }

    public final void setKeyword(@NotNull String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 9267, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // No notify is sent, so rows already on screen keep the old highlight until they are bound
        // again.
        this.mKeyword = keyword;
    }
}
