/*
 * Stacks two child views vertically and lets the user drag the second one up over the first, then
 * snaps it to an open or a closed position. onMeasure sizes the layout to both children's heights
 * plus padding, and onLayout pins the content child at the top and places the bottom child at a
 * top offset near the content's lower edge. Touch events go to a ViewDragHelper, whose callback
 * clamps the drag, reports open progress and, on release, starts a settle that computeScroll keeps
 * redrawing until it arrives. mViewPositionTop and isInitPosition are shared by layout and drag,
 * so once a drag moves the view, later layouts keep its dragged top instead of recomputing it.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class PullUpDragLayout extends ViewGroup {
    /**
     * PatchProxy reads this hook at the top of each method below; when its result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View mContentView;
    private View mBottomView;

    /**
     * Top Y of bottom view
     */
    private int mViewPositionTop;

    /**
     * Height of the bottom view that stays visible while the layout is closed
     */
    private int mBottomBorderHeight = 20;

    /**
     * The distance of the bottom view from the top of the parent layout
     * For limiting movement
     */
    private int mBoundTopY;

    /**
     * Closed and open target points for settleCapturedViewAt, filled in onLayout only while
     * isInitPosition is true.
     */
    private final Point mAutoBackBottomPos = new Point();
    private final Point mAutoBackTopPos = new Point();
    /**
     * Created in init with sensitivity 1 and mCallback; it captures, clamps and settles the bottom
     * view.
     */
    private ViewDragHelper mViewDragHelper;

    private OnStateListener mOnStateListener;
    private OnScrollChageListener mScrollChageListener;

    /**
     * Starts false and is set on release to the state being settled toward, so it changes before
     * the settle animation ends.
     */
    private boolean isOpen;

    public LayoutInflater mLayoutInflater;

    /**
     * While true, onLayout recomputes the bottom view's top and both snap points from measured
     * sizes; the first drag movement sets it false so relayouts keep the dragged position.
     */
    private boolean isInitPosition = true;

    public PullUpDragLayout(Context context) {
        this(context, null, 0);
    }

    public PullUpDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullUpDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first, because the attribute handling inflates layouts through the
        // mLayoutInflater created there.
        init(context);
        initCustomAttrs(context,attrs);
    }

    private void init(Context context){
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12456, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mLayoutInflater = LayoutInflater.from(context);
        mViewDragHelper = ViewDragHelper.create(this, 1f, mCallback);
    }

    private void initCustomAttrs(Context context,AttributeSet attributeSet){
        if (PatchProxy.proxy(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, 12457, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.PullUpDragLayout);
        if(attrs != null){
            // Index 2: content view layout
            if(attrs.hasValue(2)){
                int contentViewId = attrs.getResourceId(2,0);
                inflateContentView(contentViewId);
            }
            // Index 1: bottom view layout
            if(attrs.hasValue(1)){
                int bottomViewId = attrs.getResourceId(1,0);
                inflateBottomView(bottomViewId);
            }
            // Index 0: bottom border height
            if(attrs.hasValue(0)){
                // getDimension converts the attribute to pixels and the cast truncates, so 20.7 px
                // becomes 20.
                mBottomBorderHeight = (int)attrs.getDimension(0,20f);
            }
            attrs.recycle();
        }
    }


    private void inflateContentView(int resId){
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 12458, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mContentView = mLayoutInflater.inflate(resId, this, true);
    }

    private void inflateBottomView(int resId){
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 12459, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mBottomView = mLayoutInflater.inflate(resId, this, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 12460, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //Get the two child views
        mContentView = getChildAt(0);
        // Children are read by index on every measure, so the first child is always treated as
        // content and the second as the bottom view; with fewer than two, getChildAt gives null
        // and measureChild cannot measure it.
        mBottomView = getChildAt(1);
        //measure height
        measureChild(mBottomView,widthMeasureSpec,heightMeasureSpec);
        // The bottom view is measured first; both use this layout's specs, from which measureChild
        // subtracts the padding.
        int measureHeight = mBottomView.getMeasuredHeight();
        measureChild(mContentView,widthMeasureSpec,heightMeasureSpec);
        int measureChildHeight = mContentView.getMeasuredHeight();

        // Height is the sum of both children plus vertical padding, which is tall enough to hold
        // the bottom view at its closed top; width takes the spec size whatever the spec mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                measureHeight + measureChildHeight + getPaddingBottom() + getPaddingTop());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 12461, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //Reacquire subviews
        //Get the layout above and below the child layout
        mContentView = getChildAt(0);
        mBottomView = getChildAt(1);

        // Example: a content height of 600 and the default border of 20 give a top of 580, so the
        // bottom view starts 20 px above the content's lower edge.
        if(isInitPosition){
            //Get the measurement of the top child layout
            mViewPositionTop = mContentView.getMeasuredHeight() - mBottomBorderHeight;
        }
        // The content child always keeps its measured height at the top padding edge; only the
        // bottom view moves.
        mContentView.layout(getPaddingLeft(),getPaddingTop(),
                getWidth()-getPaddingRight(), getPaddingTop() + mContentView.getMeasuredHeight());

        // The bottom edge is the top plus the bottom view's measured height. With a top of 580
        // and a measured height of 400 that is 980, so the frame stays 400 tall.
        mBottomView.layout(getPaddingLeft(),mViewPositionTop,
                getWidth()-getPaddingRight(),mViewPositionTop + mBottomView.getMeasuredHeight());

        // The closed point is the top just applied, i.e. mViewPositionTop, so both snap points
        // follow whatever sizes this layout pass measured.
        if(isInitPosition){
            //Closed position
            mAutoBackBottomPos.x = mBottomView.getLeft();
            mAutoBackBottomPos.y = mBottomView.getTop();

            //Open position
            mAutoBackTopPos.x = mBottomView.getLeft();
            // The open top lines up the bottom view's lower edge with the content's: 600 - 400 =
            // 200, and the release bound is then (200 + 580) / 2 = 390. getHeight is valid here
            // because both children were just laid out.
            mAutoBackTopPos.y = mContentView.getHeight() - mBottomView.getHeight();
            // Release bound: halfway between the open and closed tops.
            mBoundTopY = (mAutoBackTopPos.y + mAutoBackBottomPos.y) / 2;
        }
    }

    @Override
    public void computeScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //Keep settling the captured view until it reaches its target position
        if(mViewDragHelper.continueSettling(true)){
            // continueSettling returns true while the captured view is still moving; invalidating
            // schedules another draw, which calls computeScroll again, and this loop is what
            // animates a settle started in onViewReleased.
            invalidate();
        }
    }
    /**
     * Let ViewDragHelper decide whether the touch event is intercepted
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12462, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Pass events to ViewDragHelper to deal with
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12463, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returning true claims the gesture, so the later move and up events still reach
        // processTouchEvent even when no child handled the down.
        mViewDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Callback handed to ViewDragHelper.create in init; it reads the two child fields that measure
     * and layout assign.
     */
    public ViewDragHelper.Callback mCallback = new ViewDragHelper.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Only the bottom view can be captured
         */
        @Override
        public boolean tryCaptureView(View view, int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view,i}, this, changeQuickRedirect, false, 12465, new Class[]{View.class,Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // The content child returns false here, so drags that start on it never move anything.
            return mBottomView==view;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {//Limit the sliding range of child
            PatchProxyResult result = PatchProxy.proxy(new Object[]{child,top,dy}, this, changeQuickRedirect, false, 12469, new Class[]{View.class,Integer.TYPE,Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // min is the open top and max the closed top; with content 600, bottom 400 and border
            // 20, a requested top of 150 clamps to 200 and one of 700 clamps to 580.
            int min = mContentView.getHeight() - mBottomView.getHeight();
            int max = mContentView.getHeight() - mBottomBorderHeight;
            return Math.min(max,Math.max(top, min));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{child,left,dx}, this, changeQuickRedirect, false, 12468, new Class[]{View.class,Integer.TYPE,Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Left is kept within paddingLeft and width - childWidth - paddingLeft; with width
            // 1080, no padding and a 1080-wide bottom view both ends are 0, so left never changes.
            int min = getPaddingLeft();
            int max = getWidth() - mBottomView.getWidth() - min;
            return Math.min(Math.max(left, min), max);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 12467, new Class[]{View.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A positive range lets ViewDragHelper count vertical motion past touch slop as a
            // drag; with a layout height of 1000 and a bottom view of 400 it is 600.
            return getMeasuredHeight() - child.getMeasuredHeight();
        }
        @Override
        public int getViewHorizontalDragRange(View child) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 12466, new Class[]{View.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Zero when the bottom view's measured width equals the layout's, in which case
            // sideways motion alone does not pass the slop check.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{changedView,left,top,dx,dy}, this, changeQuickRedirect, false, 12470, new Class[]{View.class,Integer.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if(changedView == mBottomView){
                //Report how far the bottom view is opened, from 0 (closed) to 1 (open)
                isInitPosition=false;
                // With isInitPosition cleared, storing top makes the next onLayout keep the view
                // here instead of snapping it to its initial top.
                mViewPositionTop = top;
                final float min = mContentView.getHeight() - mBottomView.getHeight();
                // Maps the top linearly between the closed and open tops: with min 200 and closed
                // 580, top 580 gives 0, 390 gives 0.5 and 200 gives 1.
                final float finalOffset = 1f - (top-min)/(((float)(mContentView.getHeight() - mBottomBorderHeight) - min));
                if(mScrollChageListener!=null){
                    mScrollChageListener.onScrollChange(finalOffset);
                }
            }
        }

        /**
         * Settle the bottom view at the open or closed position on release
         */
        @Override
        public void onViewReleased(View releasedChild, float x, float y) {
            if (PatchProxy.proxy(new Object[]{releasedChild,x,y}, this, changeQuickRedirect, false, 12471, new Class[]{View.class,Float.TYPE,Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if(releasedChild == mBottomView){
                // y is the vertical release velocity in px/s, negative when moving up; the view
                // opens if its top is above mBoundTopY or it was flung up at 1000 px/s or more,
                // e.g. with bound 390 a release at 300 opens.
                if(releasedChild.getY() < mBoundTopY || y <= -1000){
                    //Rewind to the top
                    mViewDragHelper.settleCapturedViewAt(mAutoBackTopPos.x,mAutoBackTopPos.y);
                    // The state and listener change as soon as the release is handled, before the
                    // settle reaches its target.
                    isOpen = true;
                    if(mOnStateListener!=null){
                        mOnStateListener.open();
                    }
                }else if(releasedChild.getY() >= mBoundTopY || y >= 1000){
                    //Pull down
                    mViewDragHelper.settleCapturedViewAt(mAutoBackBottomPos.x,mAutoBackBottomPos.y);
                    isOpen = false;
                    if(mOnStateListener != null){
                        mOnStateListener.close();
                    }
                }
                // settleCapturedViewAt only starts the settle; this invalidate triggers the
                // computeScroll loop that moves the view.
                invalidate();
            }
        }
    };

    /**
     * Drop down layout opening and closing status monitoring
     */
    public interface OnStateListener{
        void open();
        void close();
    }

    /**
     * Only one listener of each kind is kept; a later call replaces it, and null stops the
     * callbacks.
     */
    public void setOnStateListener(OnStateListener listener){
        mOnStateListener = listener;
    }

    public void setScrollChageListener(OnScrollChageListener listener){
        mScrollChageListener = listener;
    }

    /**
     * Current pull-down status, whether the current layout is open
     */
    public boolean isOpen(){
        return isOpen;
    }

    /**
     * Passing true makes the next layout pass recompute the top and snap points, putting the
     * bottom view back at its closed top; nothing here requests that pass.
     */
    public void setInitPosition(boolean initPosition) {
        isInitPosition = initPosition;
    }

    /**
     * Drag progress listener
     */
    public interface OnScrollChageListener{
        void onScrollChange(float changePercent);
    }
}
