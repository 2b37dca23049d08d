package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The car-detail page's scrolling content under a header of setHeaderHeight pixels. Each scroll
 * is reported to the scroll listener (the new top), and to the move listener as a slide distance
 * 0..254 across the header (the title bar fades with it), plus the direction with the distance
 * moved and the whole scroll.
 */
public class PullPushLayout extends ScrollView {

    public interface OnMyScrollListener {
        boolean onScroll(int t);
    }

    public interface OnTouchEventMoveListenre {
        void onSlide(int paraDistanceY);

        void onSlideUp(int paraDistanceY, int totalDistanceY);

        void onSlideDwon(int paraDistanceY, int totalDistanceY);
    }

    private static final int MAX_SLIDE = 254;

    private int mHeaderHeight;
    private OnMyScrollListener mOnScrollListener;
    private OnTouchEventMoveListenre mOnTouchEventMoveListenre;

    public PullPushLayout(Context context) {
        super(context);
    }

    public PullPushLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullPushLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeaderHeight(int headerHeight) {
        mHeaderHeight = headerHeight;
    }

    public void setOnScrollListener(OnMyScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnTouchEventMoveListenre(OnTouchEventMoveListenre listener) {
        mOnTouchEventMoveListenre = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
        if (mOnTouchEventMoveListenre != null) {
            int slide = mHeaderHeight <= 0 ? MAX_SLIDE : Math.min(MAX_SLIDE, Math.max(0, t) * MAX_SLIDE / mHeaderHeight);
            mOnTouchEventMoveListenre.onSlide(slide);
            if (t > oldt) {
                mOnTouchEventMoveListenre.onSlideUp(t - oldt, t);
            } else if (t < oldt) {
                mOnTouchEventMoveListenre.onSlideDwon(oldt - t, t);
            }
        }
    }
}
