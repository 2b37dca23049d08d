/*
 * Turns a drag past the end of a horizontal list into a leftward bounce of the whole view, and
 * calls the load-more callback when the bounce goes far enough. onTouchEvent keeps the gesture
 * state in the fields: DOWN clears it, MOVE records the drag origin once the end is reached and
 * moves translationX, and UP or CANCEL checks the threshold, calls the callback and animates the
 * view back.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import util.DensityUtil;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OverScrollRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    /**
     * Set only by a consumed over-drag MOVE; UP or CANCEL fires the callback only when it is set.
     */
    private boolean isOverScrolling;
    @Nullable
    private Function0<Unit> onLoadMoreTriggered;
    private float startOverDragX;
    private float startOverDragY;
    /**
     * Compared against translationX, which is a third of the drag: if this is -30 px, the finger
     * must move more than 90 px left of the origin.
     */
    private int triggerThresholdInPx;

    @JvmOverloads
    public OverScrollRecyclerView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public OverScrollRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public OverScrollRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Negative: the list has to be dragged this far to the left past its end
        this.triggerThresholdInPx = DensityUtil.dpToPxInt(-10);
    }

    /**
     * Bit 2 of mask swaps in a null attributeSet and bit 4 a defStyleAttr of 0; the shorter
     * constructors pass 6 and 4.
     */
    public OverScrollRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Nullable
    public final Function0<Unit> getOnLoadMoreTriggered() {
        return this.onLoadMoreTriggered;
    }

    public final void setOnLoadMoreTriggered(@Nullable Function0<Unit> onLoadMoreTriggered) {
        this.onLoadMoreTriggered = onLoadMoreTriggered;
    }

    @Override // android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent e) {
        // If a patch registered through changeQuickRedirect handles this call, its result is
        // returned and the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5961, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Actions 0, 1, 2 and 3 are DOWN, UP, MOVE and CANCEL.
        switch (e.getAction()) {
            case 0:
                this.startOverDragX = 0.0f;
                this.startOverDragY = 0.0f;
                this.isOverScrolling = false;
                break;
            case 1:
            case 3:
                if (this.isOverScrolling && getTranslationX() < this.triggerThresholdInPx) {
                    Function0<Unit> onLoadMoreTriggered = this.onLoadMoreTriggered;
                    if (onLoadMoreTriggered != null) {
                        onLoadMoreTriggered.invoke();
                    }
                }
                // Runs on each UP or CANCEL, so the view springs back over 200 ms whether or not
                // the callback fired.
                animate().translationX(0.0f).setDuration(200L).start();
                this.isOverScrolling = false;
                this.startOverDragX = 0.0f;
                break;
            case 2:
                if (!canScrollHorizontally(1)) {
                    // 0 means the start of the over-drag has not been recorded yet
                    if (this.startOverDragX == 0.0f) {
                        this.startOverDragX = e.getX();
                        this.startOverDragY = e.getY();
                    }
                    float x = e.getX() - this.startOverDragX;
                    float y = e.getY() - this.startOverDragY;
                    // Only a leftward, mostly horizontal move counts; returning true keeps the
                    // event from RecyclerView, so the list does not also scroll.
                    if (x < 0.0f && Math.abs(x) > Math.abs(y)) {
                        this.isOverScrolling = true;
                        // Follow the finger with resistance
                        setTranslationX(x / 3);
                        return true;
                    }
                    break;
                }
                break;
        }
        // Reached when a MOVE is not consumed, such as a rightward or vertical drag, so the
        // over-drag state is dropped before normal handling.
        if (this.isOverScrolling) {
            this.isOverScrolling = false;
            this.startOverDragX = 0.0f;
        }
        return super.onTouchEvent(e);
    }
}
