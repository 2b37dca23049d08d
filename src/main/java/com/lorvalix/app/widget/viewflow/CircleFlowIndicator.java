/*
 * Draws getViewsCount() circles with a 3 dp radius, spaced one diameter apart and centred in the
 * view. The circle at the switched position, taken modulo the count, is filled white. The count
 * comes from the ViewFlow given to setViewFlow and the position from onSwitched; scroll reports
 * are ignored.
 */
package com.lorvalix.app.widget.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles under a ViewFlow, one for each distinct item (its side buffer); the circle of
 * the current item is filled white, the others are grey.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewFlow mViewFlow;
    private int mCurrentPosition;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the radius to pixels: at density 2 it is 6 px.
        mRadius = 3 * context.getResources().getDisplayMetrics().density;
        mActivePaint.setColor(Color.WHITE);
        // The 0x80 alpha makes the inactive grey half transparent.
        mInactivePaint.setColor(0x80CCCCCC);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        // A layout pass is requested because the measured width depends on the count.
        requestLayout();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    private int getCount() {
        return mViewFlow == null ? 0 : mViewFlow.getViewsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Measures count diameters plus count-1 gaps of one diameter each. Three circles of radius
        // 6 need 36+24=60 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * 2 * mRadius);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count <= 0) {
            return;
        }
        float rowWidth = count * 2 * mRadius + (count - 1) * 2 * mRadius;
        // Centres the row across the full view width. Circle centres are 4 radii apart, one
        // diameter plus one gap.
        float left = (getWidth() - rowWidth) / 2f + mRadius;
        float cy = getHeight() / 2f;
        // The modulo maps any position onto a circle: position 4 with 3 circles lights circle 1.
        int active = mCurrentPosition % count;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * 4 * mRadius, cy, mRadius, i == active ? mActivePaint : mInactivePaint);
        }
    }
}
