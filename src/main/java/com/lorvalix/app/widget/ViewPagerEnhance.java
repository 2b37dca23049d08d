/*
 * A ViewPager whose paging by touch can be switched off at run time through the scrollable flag.
 * When the flag is false, it neither intercepts touches from its children nor passes its own
 * touches on to ViewPager, so swipes do not change pages. When the flag is true, both methods
 * defer to ViewPager unchanged.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewPagerEnhance extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true, so the pager acts as a plain ViewPager until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public ViewPagerEnhance(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 12645, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // With scrolling off, returning false leaves every touch to the children, so they still
        // get their taps.
        if (this.scrollable) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 12644, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returning true consumes the event without handing it to ViewPager, so no drag starts and
        // the page stays put.
        if (!this.scrollable) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public boolean isScrollable() {
        return this.scrollable;
    }

    /**
     * Takes effect from the next touch event on; it does not move the current page.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
