/*
 * A ViewPager whose finger paging is off until setScanScroll(true) is called. Both touch callbacks
 * check the same flag. When it is false, the pager neither intercepts touches from its pages nor
 * consumes touches itself, so taps reach the page content and unhandled events go back up the view
 * tree.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts false, so a newly built pager ignores swipes; selecting pages from code does not go
     * through these touch callbacks.
     */
    private boolean isCanScroll = false;

    public MViewPager(Context context) {
        super(context);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否允许滑动
     */
    public void setScanScroll(boolean scanScroll) {
        isCanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12312, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Returning false here leaves the whole gesture to the child pages.
        if (isCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12311, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // 处理触屏事件，如果是可以滑动的状态交给父类处理，否则不处理
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
