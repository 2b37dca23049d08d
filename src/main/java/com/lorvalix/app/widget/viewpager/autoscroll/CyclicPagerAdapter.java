/*
 * Wraps another PagerAdapter so a ViewPager can scroll without end. For more than one real page it
 * reports Integer.MAX_VALUE pages and maps each virtual position to a real one by modulo before
 * delegating page creation and removal. The view-identity check, update bracketing and state
 * saving and restoring are forwarded unchanged, so the inner adapter keeps its own paging
 * contract.
 */
package com.lorvalix.app.widget.viewpager.autoscroll;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyclicPagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Its getCount is read again on every call, so the cycle length follows the inner adapter.
     */
    private final PagerAdapter mAdapter;

    public CyclicPagerAdapter(final PagerAdapter adapter) {
        mAdapter = adapter;
    }

    private int getRealCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13419, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;

        return mAdapter.getCount();
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13417, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;

        // Zero or one page is not repeated, so it cannot be swiped. Otherwise, Integer.MAX_VALUE
        // virtual pages leave room to scroll in both directions from a start far from zero.
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 13418, new Class[]{View.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported)
            return (Boolean) proxyResult.result;

        return mAdapter.isViewFromObject(view, object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 13420, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported)
            return proxyResult.result;

        // With no real pages there is nothing to delegate to, and the modulo below would divide by
        // zero.
        if (getRealCount() == 0)
            return null;
        // With 3 real pages, position 300 maps to 0 and 302 maps to 2. Pager positions are
        // non-negative, so the result stays within the real range.
        int virtualPosition = position % getRealCount();
        // Several virtual positions can map to one real index, such as 300 and 303 with 3 pages.
        // AdViewPagerAdapter builds a new view on each call, so each gets its own view.
        return mAdapter.instantiateItem(container, virtualPosition);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 13421, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        if (getRealCount() == 0)
            return;
        int virtualPosition = position % getRealCount();
        // The same modulo gives the inner adapter the real index it handed out, and the object is
        // the key instantiateItem returned for this position.
        mAdapter.destroyItem(container, virtualPosition, object);
    }

    @Override
    public void startUpdate(final ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 13425, new Class[]{ViewGroup.class}, Void.TYPE).isSupported)
            return;
        // Forwarded so the inner adapter goes through the same update cycle as the pager.
        mAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 13422, new Class[]{ViewGroup.class}, Void.TYPE).isSupported)
            return;
        mAdapter.finishUpdate(container);
    }

    @Override
    public void restoreState(final Parcelable bundle, final ClassLoader classLoader) {
        if (PatchProxy.proxy(new Object[]{bundle, classLoader}, this, changeQuickRedirect, false, 13423, new Class[]{Parcelable.class, ClassLoader.class}, Void.TYPE).isSupported)
            return;
        // State is restored by the inner adapter only; this wrapper keeps none of its own.
        mAdapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13424, new Class[0], Parcelable.class);
        if (proxyResult.isSupported)
            return (Parcelable) proxyResult.result;

        // Saved state comes from the inner adapter only, matching restoreState.
        return mAdapter.saveState();
    }
}
