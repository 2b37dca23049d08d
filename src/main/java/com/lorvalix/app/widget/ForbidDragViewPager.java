package com.lorvalix.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager the finger cannot drag: pages change only through setCurrentItem (the main screen's
 * tab buttons).
 */
public class ForbidDragViewPager extends ViewPager {

    public ForbidDragViewPager(Context context) {
        super(context);
    }

    public ForbidDragViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
