// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): indicator that draws one drawable per
// page in a row, the checked drawable for the current page.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

/**
 * Draws each drawable at its intrinsic size. The library's DrawableIndicator can also take
 * explicit normal and checked sizes through setIndicatorSize, which this stub lacks.
 */
public class DrawableIndicator extends View implements IIndicator {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int gap;
    private int pageSize;
    private int currentPosition;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawableRes, int checkedDrawableRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawableRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    private static int width(Drawable drawable) {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
    }

    private static int height(Drawable drawable) {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize <= 0 ? 0 : (pageSize - 1) * (width(normalDrawable) + gap) + width(checkedDrawable);
        int h = Math.max(height(normalDrawable), height(checkedDrawable));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        int h = getMeasuredHeight();
        for (int i = 0; i < pageSize; i++) {
            Drawable drawable = i == currentPosition ? checkedDrawable : normalDrawable;
            if (drawable == null) {
                continue;
            }
            int dw = width(drawable);
            int dh = height(drawable);
            int top = (h - dh) / 2;
            drawable.setBounds(left, top, left + dw, top + dh);
            drawable.draw(canvas);
            left += dw + gap;
        }
    }
}
