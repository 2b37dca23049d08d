/*
 * A LinearLayout that on ACTION_DOWN stops its parent from intercepting touches. On each move it
 * compares the distance travelled since the down point, and once the vertical distance exceeds the
 * horizontal one it lets the parent intercept again. Mostly vertical drags can therefore go to the
 * parent while other gestures stay with this layout. Every event is still dispatched normally
 * afterwards.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TouchLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private boolean isIntercept;

    public TouchLinearLayout(@NotNull Context context) {
        super(context);
    }

    public TouchLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12621, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (ev.getAction()) {
            // The codes 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE;
            // ACTION_CANCEL is not handled, so after a cancel the flag stays set until the next
            // UP.
            case 0:
                // This assumes the layout is attached, because getParent would be null otherwise.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.downX = ev.getX();
                this.downY = ev.getY();
                break;
            case 1:
                if (this.isIntercept) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    this.isIntercept = false;
                }
                break;
            case 2:
                // Offsets are measured from the down point, not the previous move: with a down at
                // (10,10) and a move to (14,30), moveX is 4 and moveY is 20, so the parent may
                // intercept; equal magnitudes keep it blocked.
                this.moveX = ev.getX() - this.downX;
                this.moveY = ev.getY() - this.downY;
                if (Math.abs(this.moveY) > Math.abs(this.moveX)) {
                    this.isIntercept = true;
                    // Once released, the block is not requested again until the next ACTION_DOWN.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
        }

        return super.dispatchTouchEvent(ev);
    }
}
