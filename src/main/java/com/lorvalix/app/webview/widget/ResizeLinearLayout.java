/*
 * Keeps the left, top and right system-window insets out of this LinearLayout's own inset
 * handling. Both inset callbacks record those three sides in mInsets, zero them, and let the
 * default handling see only the bottom inset. fitSystemWindows covers the Rect-based path and
 * onApplyWindowInsets the WindowInsets path. Each first asks PatchProxy, and when it reports the
 * call supported, its result is returned instead of running the body.
 */
package com.lorvalix.app.webview.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ResizeLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots 0, 1 and 2 hold the left, top and right insets in pixels from the latest inset
     * callback.
     */
    private final int[] mInsets;

    public ResizeLinearLayout(Context context) {
        super(context);
        this.mInsets = new int[4];
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mInsets = new int[4];
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mInsets = new int[4];
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mInsets = new int[4];
    }

    @Override
    public final boolean fitSystemWindows(Rect rect) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 11605, new Class[]{Rect.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        this.mInsets[0] = rect.left;
        this.mInsets[1] = rect.top;
        this.mInsets[2] = rect.right;
        // The caller's Rect is changed in place, so super and anything reading it afterwards see
        // zeros on these three sides.
        rect.left = 0;
        rect.top = 0;
        rect.right = 0;
        return super.fitSystemWindows(rect);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{insets}, this, changeQuickRedirect, false, 11606, new Class[]{WindowInsets.class}, WindowInsets.class);
        if (result.isSupported) {
            return (WindowInsets) result.result;
        }
        this.mInsets[0] = insets.getSystemWindowInsetLeft();
        this.mInsets[1] = insets.getSystemWindowInsetTop();
        this.mInsets[2] = insets.getSystemWindowInsetRight();
        // replaceSystemWindowInsets returns a new object; e.g. insets (0, 63, 0, 840) are stored
        // as {0, 63, 0} and passed on as (0, 0, 0, 840).
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }
}
