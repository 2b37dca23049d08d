// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): shrinks side pages to minScale.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private final float mMinScale;

    public ScaleInTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2f);
        // Puts the pivot straight on the far edge. The library's ScaleInTransformer moves it
        // gradually from the centre as the page moves, so pages close to the middle scale about a
        // different point here.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - mMinScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
