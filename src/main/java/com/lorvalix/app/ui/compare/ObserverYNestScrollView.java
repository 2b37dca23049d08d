/*
 * A NestedScrollView that reports its vertical scroll position and the start of each touch to
 * optional callbacks. onScrollChanged forwards the new top offset to the OnScrollListener after
 * the superclass has run. dispatchTouchEvent notifies the touch callback of a down event before
 * normal dispatch continues. Each listener is a single slot, so a setter replaces the previous
 * listener and null turns reporting off.
 */
package com.lorvalix.app.ui.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ObserverYNestScrollView extends NestedScrollView {
    /**
     * Robust patch hook used by the overrides below: when a patch supports a call, the patch's
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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

    public ObserverYNestScrollView(Context context) {
        super(context);
    }

    public ObserverYNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverYNestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 滑动位移回调
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    private onTouchLisener onTouchLisener;

    public interface onTouchLisener {
        void onTouch(MotionEvent ev);
    }

    /**
     * Overloads View.setOnTouchListener with this class's own interface, so a View.OnTouchListener
     * passed here goes to the platform method instead.
     */
    public void setOnTouchListener(onTouchLisener onTouchLisener) {
        this.onTouchLisener = onTouchLisener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.proxy(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 6436, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the absolute scroll offset, not t - oldt: scrolling from 100 to 130 reports 130.
        if (null != listener) {
            listener.onScroll(t);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6435, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // getAction() is compared unmasked, so only the first finger's down matches. The callback
        // runs before super, so it fires even when a child consumes the event.
        if (null != onTouchLisener && ev.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchLisener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
