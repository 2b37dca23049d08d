/*
 * Serves a fixed list of image views to a ViewPager: each page is the list's view at that
 * position, added to the container when instantiated and removed when destroyed, and the view
 * itself is the page's key.
 */
package com.lorvalix.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The guide pages: one picture a page.
 */
public class GuidePagerAdapter extends PagerAdapter {

    private final List<ImageView> mViews;

    public GuidePagerAdapter(List<ImageView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
