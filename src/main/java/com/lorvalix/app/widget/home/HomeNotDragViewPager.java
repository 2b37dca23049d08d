/*
 * A ViewPager whose swiping can be turned off through isNoScroll, with isNested choosing how. When
 * not nested, the touch handlers refuse events. When nested, touches still reach the base pager,
 * but canScrollHorizontally reports that it cannot scroll. The one-argument setCurrentItem jumps
 * without animation unless isSmoothScroll is set. Each override first asks PatchProxy and returns
 * its result when that reports isSupported.
 */
package com.lorvalix.app.widget.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可禁止滑动的viewpager
 */
public class HomeNotDragViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All three flags start false, so by default the pager acts as a plain ViewPager except that
     * the one-argument setCurrentItem jumps.
     */
    private boolean isNoScroll = false;
    private boolean isSmoothScroll = false;
    private boolean isNested = false;

    public HomeNotDragViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNotDragViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 12988, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns false only when both flags are set, so views asking whether this pager can
        // scroll sideways see it as unable to.
        if (isNoScroll && isNested) {
            return false;
        } else {
            return super.canScrollHorizontally(direction);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12987, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // When nested, isNoScroll is ignored here; when not nested and isNoScroll is true, the
        // pager never intercepts, which leaves touches to its children.
        if (isNested) {
            return super.onInterceptTouchEvent(event);
        } else {
            return !isNoScroll && super.onInterceptTouchEvent(event);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12986, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Any exception from the base handling is printed, and the event is reported as not
        // handled.
        try {
            if (isNested) {
                return super.onTouchEvent(event);
            } else {
                return !isNoScroll && super.onTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (PatchProxy.proxy(new Object[]{new Integer(item), new Byte(smoothScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12989, new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 12990, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base one-argument call, which may animate, is used only after setSmoothScroll(true).
        if (isSmoothScroll) {
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.isNoScroll = noScroll;
    }

    public void setNested(boolean isNested) {
        this.isNested = isNested;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.isSmoothScroll = smoothScroll;
    }

}
