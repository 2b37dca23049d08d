/*
 * Holds a single child, the adapter's view for mCurrentAdapterIndex. Each setSelection replaces it
 * with the adapter's view for the new position, passing the old child for reuse. Horizontal flings
 * step one position, and a main-looper Runnable steps forward every mTimeSpan ms while auto flow
 * is on. moveTo ignores positions outside the adapter, so nothing wraps around. After each
 * replacement the indicator receives onScrolled and then onSwitched. Its circle count comes from
 * getViewsCount, which returns the side buffer rather than the adapter count.
 */
package com.lorvalix.app.widget.viewflow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import android.support.v4.view.ViewPager;

/**
 * A carousel over an adapter: it shows the view at the current position, a horizontal fling or
 * the auto-flow timer (every timeSpan ms) moves to the next or previous position, and the flow
 * indicator is told of each switch. The side buffer is the number of distinct items, which the
 * indicator shows.
 */
public class ViewFlow extends AdapterView<Adapter> {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mGestureDetector;
    private Adapter mAdapter;
    private int mCurrentAdapterIndex;
    private int mSideBuffer = 2;
    private long mTimeSpan = 3000;
    private boolean mAutoFlow;
    private FlowIndicator mIndicator;
    private ViewPager mViewPager;

    /**
     * Reposts itself after each step. At the last position moveTo does nothing, but the timer
     * keeps running; checking the flag ends the chain once auto flow is off.
     */
    private final Runnable mFlowTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoFlow) {
                moveTo(mCurrentAdapterIndex + 1);
                mHandler.postDelayed(this, mTimeSpan);
            }
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The enclosing pager must not take the swipe from the carousel.
                if (mViewPager != null) {
                    mViewPager.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are mostly vertical are not handled here.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) moves to the next position and a rightward
                // fling to the previous one.
                moveTo(mCurrentAdapterIndex + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before normal dispatch, so flings are detected even when
        // the child consumes the touch. The event counts as handled if either side handled it.
        boolean handled = mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) || handled;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void setmSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
    }

    public int getViewsCount() {
        return mSideBuffer;
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        // The indicator is linked back right away, so it can read the count from getViewsCount.
        mIndicator.setViewFlow(this);
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removing the pending task first keeps repeated starts from running two chains at once.
        mHandler.removeCallbacks(mFlowTask);
        mHandler.postDelayed(mFlowTask, mTimeSpan);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        mHandler.removeCallbacks(mFlowTask);
    }

    private void moveTo(int position) {
        if (mAdapter == null || mAdapter.getCount() == 0 || position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        setSelection(position);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        if (adapter != null && adapter.getCount() > 0) {
            // Keeps the previous index, clamped to the new adapter: index 5 with a 3-item adapter
            // becomes 2.
            setSelection(Math.min(mCurrentAdapterIndex, adapter.getCount() - 1));
        }
    }

    @Override
    public View getSelectedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Without an adapter the position is kept and shown once one is set. */
    @Override
    public void setSelection(int position) {
        int oldPosition = mCurrentAdapterIndex;
        // The index is stored before the adapter check, so the position is kept even without
        // items.
        mCurrentAdapterIndex = position;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // The current child is offered to the adapter for reuse before all children are removed.
        View view = mAdapter.getView(position, getSelectedView(), this);
        removeAllViewsInLayout();
        LayoutParams params = view.getLayoutParams();
        // Views without layout params fill the width and wrap their height.
        addViewInLayout(view, 0, params != null ? params : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        requestLayout();
        invalidate();
        if (mIndicator != null) {
            // Scroll values are positions times the view width.
            mIndicator.onScrolled(position * getWidth(), 0, oldPosition * getWidth(), 0);
            mIndicator.onSwitched(view, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View child = getSelectedView();
        if (child != null) {
            // The width is always exact. The height keeps an exact mode, is otherwise capped at
            // the given size, or stays unbounded.
            int childHeightSpec = heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
            if (heightMode != MeasureSpec.EXACTLY) {
                // Unless the height is fixed, the view takes the child's measured height, or 0
                // when there is no child.
                height = child.getMeasuredHeight();
            }
        } else if (heightMode != MeasureSpec.EXACTLY) {
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getSelectedView();
        if (child != null) {
            // The single child sits at the top-left corner at its measured size.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
