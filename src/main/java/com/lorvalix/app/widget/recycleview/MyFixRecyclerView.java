/*
 * A RecyclerView that settles, per gesture, whether its parent may take the touch stream. The down
 * event records a start point and blocks parent interception. Each move compares the distance from
 * that point and hands control back to the parent only when horizontal travel dominates and
 * exceeds 50 px. Up or cancel releases the block. onTouchEvent repeats the move rule but never
 * records the start point, so it relies on onInterceptTouchEvent or the setters for it.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util4.Log2;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class MyFixRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    /**
     * Reference point of the current gesture in view-local coordinates, written on down and
     * readable or replaceable through the accessors.
     */
    private float startX;
    private float startY;

    @JvmOverloads
    public MyFixRecyclerView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public MyFixRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final float getStartX() {
        return this.startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    @JvmOverloads
    public MyFixRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 13153, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // 横向滑动超过阈值时交给父容器处理，纵向滑动自己处理
                float abs = Math.abs(motionEvent.getX() - this.startX);
                // Example: from (100, 100), a move to (170, 120) gives 70 against 20, so the
                // parent may intercept; equal distances count as vertical.
                if (abs > Math.abs(motionEvent.getY() - this.startY)) {
                    // Horizontal travel of 50 px or less changes nothing, so whatever was last
                    // requested stays in force.
                    if (abs > 50.0f) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return super.onTouchEvent(motionEvent);
        } catch (Exception e) {
            // Any exception, such as one from a missing parent, is logged and the event is
            // reported unhandled.
            Log2.logMessage("MyFixRecyclerView onTouchEvent发生错误");
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 13154, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            if (motionEvent != null) {
                int action = motionEvent.getAction();
                // Pointer actions carry index bits and match none of these.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action != MotionEvent.ACTION_MOVE) {
                            if (action == MotionEvent.ACTION_CANCEL) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            float abs = Math.abs(motionEvent.getX() - this.startX);
                            if (abs > Math.abs(motionEvent.getY() - this.startY)) {
                                if (abs > 50.0f) {
                                    getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else {
                        // Up ends the gesture, so the block is lifted.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Each gesture starts here, so later moves measure from this point, and the
                    // parent stays blocked until a move or release says otherwise.
                    this.startX = motionEvent.getX();
                    this.startY = motionEvent.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return super.onInterceptTouchEvent(motionEvent);
        } catch (Exception e) {
            Log2.logMessage("MyFixRecyclerView onInterceptTouchEvent发生错误");
            // After a failure the base class still decides interception, so touch handling
            // continues.
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    public MyFixRecyclerView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 swaps in a null attribute set and bit 4 a defStyle of 0; the one-argument
        // constructor passes 6 to default both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
