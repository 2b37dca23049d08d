package com.lorvalix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * The valuation detail pages' scroll view: tells its listener when a drag starts and each time the
 * scroll position changes (the pages fade their title bar with it). The pull view (the header
 * image) stretches while the page is pulled down at its top and springs back on release.
 */
public class PullScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollStart();

        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener listener;
    private View pullView;
    private int pullViewHeight;
    private float downY = -1;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    public void setPullViewId(View view) {
        this.pullView = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onScrollStart();
        }
        if (pullView != null) {
            ViewGroup.LayoutParams lp = pullView.getLayoutParams();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE && getScrollY() == 0 && lp != null) {
                if (downY < 0) {
                    downY = ev.getY();
                    pullViewHeight = pullView.getHeight();
                }
                float dy = ev.getY() - downY;
                if (dy > 0 && pullViewHeight > 0) {
                    lp.height = pullViewHeight + (int) (dy / 2);
                    pullView.setLayoutParams(lp);
                    return true;
                }
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && downY >= 0) {
                downY = -1;
                if (lp != null && pullViewHeight > 0) {
                    lp.height = pullViewHeight;
                    pullView.setLayoutParams(lp);
                }
            }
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
