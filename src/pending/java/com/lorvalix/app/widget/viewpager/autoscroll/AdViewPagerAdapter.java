package com.lorvalix.app.widget.viewpager.autoscroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


import java.util.List;

/**
 * Adapter over a fixed set of items. The count is read once here, so later changes to the list's
 * size are not seen by the pager.
 */
public class AdViewPagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final List<AdViewItem> mItems;
    private final int mCount;

    public AdViewPagerAdapter(List<AdViewItem> items) {
        mItems = items;
        mCount = items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so comparing by identity is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 13388, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported)
            return proxyResult.result;

        View view = mItems.get(position).createView(container.getContext());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 13389, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, so a data-set change makes the pager rebuild all of its
        // pages.
        return POSITION_NONE;
    }
}
