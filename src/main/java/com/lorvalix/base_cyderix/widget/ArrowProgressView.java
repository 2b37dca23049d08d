/*
 * Draws a circular progress ring with an arrow bitmap centred inside it. setProgress clamps the
 * value to 0 to 100 and redraws. onDraw turns the canvas -90 degrees so both arcs start at the
 * top, draws the unfilled and filled arcs, then draws the arrow at its current angle. When arrow
 * rotation is enabled, reaching 100 starts a 100 ms turn of the arrow to 180 degrees, and leaving
 * 100 turns it back to 0. startProgressAnim drives progress from 0 to 100 through setProgress over
 * 600 ms, and stopProgressAnim resets it to 0.
 */
package com.lorvalix.base_cyderix.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvalix.base_cyderix.R;

public class ArrowProgressView extends View {
    
    /**
     * Size in pixels used when the parent does not fix a dimension.
     */
    private static final int MIN_SIZE = 56;
    private static final int MIN_PROGRESS = 0;
    private static final int MAX_PROGRESS = 100;
    
    private Paint mInsideCirclePaint = null;
    private final int mInsideCircleColor;
    private Paint mOutsideCirclePaint = null;
    private final int mOutsideCircleColor;
    
    private Paint mArrowBitmapPaint = null;
    
    private final RectF mCircleRectF = new RectF();
    /**
     * Stroke width in pixels, shared by both ring paints.
     */
    private final int mCircleWidth = 3;
    
    private int mCurrentProgress = 0;
    private final int mArrowIconRes;
    private ValueAnimator mValueAnimator = null;
    /**
     * Arrow angle in degrees, written by the rotation animator and applied in drawArrowBitmap.
     */
    private int mArrowRotateAngel = 0;
    /**
     * True once the arrow has been sent to 180 degrees, so each crossing of 100 starts only one
     * rotation in each direction.
     */
    private boolean mIsArrowRotated = false;
    private final DrawFilter mDrawFilter;

    private ValueAnimator mProgressAnim = null;
    /**
     * False by default; setProgress then only redraws, and the arrow stays at 0 degrees.
     */
    private boolean mArrowRotateAnimEnable = false;
    
    public ArrowProgressView(Context context) {
        this(context, null);
    }
    
    public ArrowProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero alpha, so the unfilled part of the ring draws nothing; only the filled arc is
        // visible.
        mInsideCircleColor = Color.parseColor("#00000000");
        mOutsideCircleColor = Color.parseColor("#B0B3B4");
        mArrowIconRes = R.drawable.ic_arrow_refresh;
        // Turns on anti-aliasing and bitmap filtering for every draw on the canvas, including the
        // arrow bitmap.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        initPaint();
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);
        canvas.save();
        // Rotating around the centre moves angle 0 of drawArc from the right side to the top, so
        // progress fills clockwise from 12 o'clock.
        canvas.rotate(-90, getMeasuredWidth()/2, getMeasuredHeight()/2);
        drawInsideCircle(canvas);
        drawOutsideCircle(canvas);
        // Restoring here keeps the -90 degree turn from affecting the arrow, which gets its own
        // rotation.
        canvas.restore();
        drawArrowBitmap(canvas);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY keeps the size the parent gave.
        if (widthMode == MeasureSpec.EXACTLY) {
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Takes MIN_SIZE, but never more than the offered size.
            width = Math.min(width, MIN_SIZE);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            // With no limit, the view falls back to MIN_SIZE.
            width = MIN_SIZE;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MIN_SIZE);
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = MIN_SIZE;
        }
        setMeasuredDimension(width, height);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius comes from the smaller side and the ring is centred in the view. Example:
        // a 56 x 56 view gives radius 27 and rect (1, 1, 55, 55).
        int cirleRadius = (Math.min(getWidth(), getHeight())/2) - 1;
        mCircleRectF.set(getWidth()/2 - cirleRadius, getHeight()/2 - cirleRadius,
                getWidth()/2 + cirleRadius, getHeight()/2 + cirleRadius);
    }
    
    /**
     * Values are clamped: 150 becomes 100 and -5 becomes 0. The two rotation branches return
     * before invalidate(), because the rotation animator invalidates on every frame, and that also
     * redraws the ring at the new progress.
     */
    public void setProgress(int progress) {
        if (progress < MIN_PROGRESS) {
            progress = MIN_PROGRESS;
        }
        if (progress > MAX_PROGRESS) {
            progress = MAX_PROGRESS;
        }
        mCurrentProgress = progress;
        if (mCurrentProgress == MAX_PROGRESS) {
            if (!mIsArrowRotated && mArrowRotateAnimEnable) {
                if (mValueAnimator != null) {
                    mValueAnimator.cancel();
                }
                // Always starts from 0, because the arrow is only sent to 180 when it is not
                // already marked as rotated.
                startRotateAnimation(0, 180);
                mIsArrowRotated = true;
                return;
            }
        } else if (mIsArrowRotated) {
            if (mArrowRotateAnimEnable) {
                if (mValueAnimator != null) {
                    mValueAnimator.cancel();
                }
                // Starts from the current angle, so cutting a 0-to-180 turn short (for example at
                // 90) reverses from 90 rather than jumping.
                startRotateAnimation(mArrowRotateAngel, 0);
                mIsArrowRotated = false;
                return;
            }
        }
        invalidate();
    }

    public void setArrowRotateAnimEnable(boolean enable) {
        mArrowRotateAnimEnable = enable;
    }

    /**
     * Creates the 0-to-100, 600 ms animator on first use. It starts only if it is idle and
     * progress is 0, so a call while progress is 40 does nothing. Its final value of 100 can start
     * the arrow rotation.
     */
    public void startProgressAnim() {
        if (mProgressAnim == null) {
            mProgressAnim = ValueAnimator.ofInt(0, 100);
            mProgressAnim.setDuration(600);
            mProgressAnim.addUpdateListener(new AnimatorUpdateListener() {
                
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setProgress(Integer.valueOf(animation.getAnimatedValue().toString()));
                }
            });
        }
        if (!mProgressAnim.isRunning() && mCurrentProgress == 0) {
            mProgressAnim.start();
        }
    }

    /**
     * setProgress(0) runs even when nothing was animating, which also turns a rotated arrow back
     * when rotation is enabled.
     */
    public void stopProgressAnim() {
        if (mProgressAnim != null && mProgressAnim.isRunning()) {
            mProgressAnim.cancel();
        }
        setProgress(0);
    }
    
    /**
     * The inner and outer paints are the same rounded strokes and differ only in colour.
     */
    private void initPaint() {
        mInsideCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInsideCirclePaint.setColor(mInsideCircleColor);
        mInsideCirclePaint.setStyle(Style.STROKE);
        mInsideCirclePaint.setStrokeWidth(mCircleWidth);
        mInsideCirclePaint.setStrokeCap(Cap.ROUND);
        mInsideCirclePaint.setStrokeJoin(Join.ROUND);

        mOutsideCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutsideCirclePaint.setColor(mOutsideCircleColor);
        mOutsideCirclePaint.setStyle(Style.STROKE);
        mOutsideCirclePaint.setStrokeWidth(mCircleWidth);
        mOutsideCirclePaint.setStrokeCap(Cap.ROUND);
        mOutsideCirclePaint.setStrokeJoin(Join.ROUND);

        mArrowBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArrowBitmapPaint.setDither(true);
        mArrowBitmapPaint.setFilterBitmap(true);
    }
    
    private void drawInsideCircle(Canvas canvas) {
        // Example: progress 25 gives a sweep of 90, so this arc runs from 90 degrees for 270
        // degrees. Together with the outer arc from 0 to 90, it closes the full circle.
        int swipeAngle = (int) ((mCurrentProgress /100.0f) * 360);
        canvas.drawArc(mCircleRectF, swipeAngle, 360-swipeAngle, false, mInsideCirclePaint);
    }

    private void drawOutsideCircle(Canvas canvas) {
        int swipeAngle = (int) ((mCurrentProgress/100.0f) * 360);
        canvas.drawArc(mCircleRectF, 0, swipeAngle, false, mOutsideCirclePaint);
    }
    
    /**
     * One animator is created lazily and reused; setIntValues replaces its range on each call, and
     * cancelling it before a restart is left to setProgress.
     */
    private void startRotateAnimation(int start, int end) {
        if (mValueAnimator == null) {
            mValueAnimator = new ValueAnimator();
            mValueAnimator.setDuration(100);
            mValueAnimator.addUpdateListener(new AnimatorUpdateListener() {
                
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated integer is read through toString and parsed, then stored as the
                    // angle before the redraw.
                    mArrowRotateAngel = Integer.parseInt(animation.getAnimatedValue().toString());
                    invalidate();
                }
            });
        }
        mValueAnimator.setIntValues(start, end);
        mValueAnimator.start();
    }
    
    /**
     * The canvas turns by the current angle around the view centre. The bitmap is decoded from the
     * resource on this call and placed so its centre meets the view centre.
     */
    private void drawArrowBitmap(Canvas canvas) {
        canvas.rotate(mArrowRotateAngel, getWidth()/2, getHeight()/2);
        Bitmap arrowBitMap = BitmapFactory.decodeResource(getResources(), mArrowIconRes);
        canvas.drawBitmap(arrowBitMap, getWidth()/2 - arrowBitMap.getWidth()/2, 
                getHeight()/2 - arrowBitMap.getHeight()/2, mArrowBitmapPaint);
    }
}
