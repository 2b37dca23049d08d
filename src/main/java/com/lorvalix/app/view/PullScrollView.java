package com.lorvalix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The valuation detail pages' scroll view: tells its listener when a drag starts and each time the
 * scroll position changes (the pages fade their title bar with it).
 */
public class PullScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollStart();

        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener listener;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onScrollStart();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            listener.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
