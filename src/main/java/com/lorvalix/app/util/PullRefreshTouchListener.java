package com.lorvalix.app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a carousel inside a pull-to-refresh list or an outer pager: while a finger is
 * on the carousel its parents may not take the gesture, so a swipe moves the carousel only. The
 * carousel still handles the touch itself.
 */
public class PullRefreshTouchListener implements View.OnTouchListener {
    private View mView;

    public PullRefreshTouchListener(View view) {
        mView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mView.getParent() != null) {
            int action = event.getActionMasked();
            mView.getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
