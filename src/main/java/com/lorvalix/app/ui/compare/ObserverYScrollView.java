/*
 * A ScrollView that reports its vertical scroll position to one listener and signals the start of
 * a touch gesture to another. onScrollChanged forwards the new top offset after the superclass
 * runs. onInterceptTouchEvent notifies on a down event and then leaves the intercept decision to
 * ScrollView, so the hook never changes which view receives the touch.
 */
package com.lorvalix.app.ui.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ObserverYScrollView extends ScrollView {
    /**
     * Robust patch hook: when a patch supports a call, the patch's result replaces the method
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObserverYScrollView(Context context) {
        super(context);
    }

    public ObserverYScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverYScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 滑动同步回调
     */
    public interface OnScrollListener {
        /**
         * Y轴移动距离
         *
         * @param offsetY Y轴位移距离
         */
        void onScroll(int offsetY);
    }

    private OnScrollListener listener;

    /**
     * 滑动位移回调
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }


    public interface onScrollTouchListener {
        void onTouchDown();
    }

    private onScrollTouchListener onScrollTouchListener;

    public void setOnScrollTouchListener(ObserverYScrollView.onScrollTouchListener onScrollTouchListener) {
        this.onScrollTouchListener = onScrollTouchListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.proxy(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 6437, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != listener) {
            // Reports the absolute offset t rather than the change: scrolling from 40 back to 0
            // reports 0.
            listener.onScroll(t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6438, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Observed in the intercept pass rather than in dispatchTouchEvent, so the callback gets
        // no MotionEvent. The unmasked getAction() matches only the first pointer's down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && onScrollTouchListener != null) {
            onScrollTouchListener.onTouchDown();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
