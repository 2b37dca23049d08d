package com.lorvalix.app.ui.buy.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDetailBannerAdapter extends BaseBannerAdapter<VehicleDetailsModel.CarImage> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId(int viewType) {
        return 2131558873;
    }

    @Override
    public void bindData(@NotNull BaseViewHolder<VehicleDetailsModel.CarImage> baseViewHolder, @NotNull VehicleDetailsModel.CarImage carImage, int position, int pageSize) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, carImage, new Integer(position), new Integer(pageSize)}, this, changeQuickRedirect, false, 4841, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CarImage.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            View findViewById = baseViewHolder.findViewById(2131362270);
            // Loads SGImg into the image view, passing a drawable resource as the placeholder.
            ImageLoaderKt.loadUrl((ImageView) findViewById, carImage.SGImg, 0, false, false, 2131231174);
            // Both overlays are hidden first, so a reused page shows only what this image asks
            // for.
            baseViewHolder.setVisibility(2131362272, View.GONE);
            baseViewHolder.setVisibility(2131362271, View.GONE);
            // showVRType selects the action icon over the banner image
            int showVRType = carImage.showVRType;
            if (showVRType == 1) {
                baseViewHolder.setVisibility(2131362272, View.VISIBLE);
                baseViewHolder.setImageResource(2131362272, 2131231618);
            } else if (showVRType != 2) {
                baseViewHolder.setVisibility(2131362272, View.GONE);
            } else {
                baseViewHolder.setVisibility(2131362272, View.VISIBLE);
                baseViewHolder.setImageResource(2131362272, 2131231572);
            }
            // showVideoBtn is checked independently of showVRType, so both icons can appear
            // together.
            if (carImage.showVideoBtn) {
                baseViewHolder.setVisibility(2131362271, View.VISIBLE);
            }
        }
    }
}
