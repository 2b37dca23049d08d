package com.lorvalix.app.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The brand menu's drawer (the series slide-in panel): a drawer layout that can let taps outside an
 * open drawer reach the views beneath instead of closing it; a drag still moves the drawer.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    private boolean mInterceptForTap = true;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** False: a tap on the content beside an open drawer goes to the content. */
    public void setInterceptForTap(boolean interceptForTap) {
        mInterceptForTap = interceptForTap;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        return mInterceptForTap ? intercept : intercept && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
