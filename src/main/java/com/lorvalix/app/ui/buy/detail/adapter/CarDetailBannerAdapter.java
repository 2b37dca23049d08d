/*
 * Binds car images into banner pages of layout_car_detail_banner, loading each image's SGImg URL
 * into the page's image view. Two overlay views are hidden at the start of every bind. The first
 * then shows icon_vr_show or icon_qj_ns depending on showVRType, and the second appears only when
 * showVideoBtn is true.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.lorvalix.app.R;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDetailBannerAdapter extends BaseBannerAdapter<VehicleDetailsModel.CarImage> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same page layout.
        return R.layout.layout_car_detail_banner;
    }

    @Override
    public void bindData(@NotNull BaseViewHolder<VehicleDetailsModel.CarImage> baseViewHolder, @NotNull VehicleDetailsModel.CarImage carImage, int position, int pageSize) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, carImage, new Integer(position), new Integer(pageSize)}, this, changeQuickRedirect, false, 4841, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CarImage.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            View findViewById = baseViewHolder.findViewById(R.id.find_view_by_id);
            // The cast assumes find_view_by_id is an ImageView in the banner layout; the remaining
            // arguments, ending with default_image, go to loadUrl as given.
            ImageLoaderKt.loadUrl((ImageView) findViewById, carImage.SGImg, 0, false, false, R.drawable.default_image);
            // Both overlays are reset to GONE first, so a reused page never shows another image's
            // icons.
            baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01e0, View.GONE);
            baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01df, View.GONE);
            // showVRType selects the action icon over the banner image
            int showVRType = carImage.showVRType;
            // For example, showVRType 1 shows icon_vr_show, 2 shows icon_qj_ns, and 0 or any other
            // value keeps the icon view gone.
            if (showVRType == 1) {
                baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01e0, View.VISIBLE);
                baseViewHolder.setImageResource(R.id.car_detail_banner_adapter_id_01e0, R.drawable.icon_vr_show);
            } else if (showVRType != 2) {
                baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01e0, View.GONE);
            } else {
                baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01e0, View.VISIBLE);
                baseViewHolder.setImageResource(R.id.car_detail_banner_adapter_id_01e0, R.drawable.icon_qj_ns);
            }
            // No else branch is needed because the video view was already hidden above.
            if (carImage.showVideoBtn) {
                baseViewHolder.setVisibility(R.id.car_detail_banner_adapter_id_01df, View.VISIBLE);
            }
        }
    }
}
