/*
 * Drives page changes with a Runnable on a main-looper Handler. startAutoScroll posts it after
 * interval ms, and each run moves one page with a smooth scroll and then reposts itself.
 * stopAutoScroll clears the flag and removes the pending run.
 */
package com.lorvalix.app.widget.viewpager.autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval milliseconds while auto scroll is on.
 * With cycle set, the last page is followed by the first; without it, scrolling stops there.
 */
public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500L;
    private boolean isCycle = true;
    private boolean isAutoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // With no adapter or only one page, the chain ends without reposting; only another
            // startAutoScroll begins it again.
            if (!isAutoScroll || count <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            // With 4 pages and page 3 showing, next is 4. In cycle mode it becomes 0; otherwise
            // auto scroll switches off.
            if (next >= count) {
                if (!isCycle) {
                    isAutoScroll = false;
                    return;
                }
                next = 0;
            }
            setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing the pending run first keeps repeated starts from scheduling two chains.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }
}
