// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): side pages shrink to minScale, fade to
// unSelectedItemAlpha, rotate by unSelectedItemRotation and slide under the current page by overlapPx.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * distance);
        page.setRotationY(unSelectedItemRotation * -Math.signum(position) * distance);
        float shift = -position * itemGap;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(shift);
        } else {
            page.setTranslationY(shift);
        }
        page.setTranslationZ(-Math.abs(position));
    }
}
