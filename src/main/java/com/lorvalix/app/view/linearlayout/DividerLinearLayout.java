/*
 * LinearLayout that draws its own dividers before, between and after its children, using either a
 * Drawable or a solid paint color. A bitmask tested by hasDividerChildAt decides where dividers
 * go. measureChildWithMargins runs the same test and overwrites child margins with the divider
 * thickness to reserve each gap, and dispatchDraw later paints the dividers into those gaps once
 * the children are drawn. Setters update the shared style fields and call requestLayout so that
 * measuring and drawing pick up the new values together. Methods that call PatchProxy.proxy skip
 * their body whenever it reports isSupported.
 */
package com.lorvalix.app.view.linearlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.util3.ResourceUtils;

public class DividerLinearLayout extends LinearLayout {
    /**
     * Bit flags for setShowDividersStyle: 1 is before the first child, 2 is between children and 4
     * is after the last child. Flags combine, so ALL is 1|2|4 = 7 and 1|4 = 5 gives edge dividers
     * only.
     */
    public static final int SHOW_DIVIDER_STYLE_ALL = 7;
    public static final int SHOW_DIVIDER_STYLE_BEGIN = 1;
    public static final int SHOW_DIVIDER_STYLE_END = 4;
    public static final int SHOW_DIVIDER_STYLE_MIDDLE = 2;
    public static final int SHOW_DIVIDER_STYLE_NONE = 0;
    /**
     * 画笔
     */
    private final Paint mColorPaint;
    /**
     * 分割线图片
     */
    private Drawable mDividerDrawable;
    /**
     * 分割线颜色
     */
    private final int mDividerColor;
    /**
     * 间隙
     */
    public int mDividerSize;
    /**
     * Current SHOW_DIVIDER_STYLE_ bitmask, read by hasDividerChildAt during both measuring and
     * drawing.
     */
    private int mShowDividers;
    /**
     * Insets applied only to middle dividers. These fields are public, and writing them directly
     * triggers no requestLayout.
     */
    public int mDividerPaddingLeft = 0;
    public int mDividerPaddingTop = 0;
    public int mDividerPaddingRight = 0;
    public int mDividerPaddingBottom = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passes no attributes, so every style value takes the resource defaults read in the
     * two-argument constructor.
     */
    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Used in horizontal orientation: each divider is a vertical strip at the child's left edge
     * minus its left margin, and measureChildWithMargins set that margin to mDividerSize, so the
     * strip fills the reserved gap. A null or GONE child draws nothing unless it is at index 0,
     * where the strip goes at the left padding.
     */
    private void drawDividersHorizontal(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11099, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (hasDividerChildAt(i)) {
                if (childAt != null && childAt.getVisibility() != View.GONE) {
                    LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                    drawVerticalDivider(canvas, childAt.getLeft() - layoutParams.leftMargin, i == 0);
                } else if (i == 0) {
                    drawVerticalDivider(canvas, getPaddingLeft(), true);
                }
            }
        }
        if (hasDividerChildAt(childCount)) {
            // For example, a measured width of 300, right padding of 8 and divider size of 2 place
            // the end strip from 290 to 292.
            drawVerticalDivider(canvas, (getMeasuredWidth() - getPaddingRight()) - this.mDividerSize, true);
        }
    }

    /**
     * Vertical counterpart of drawDividersHorizontal: horizontal strips at each child's top minus
     * its top margin, at the top padding for a missing or GONE first child, and just above the
     * bottom padding for the end divider.
     */
    private void drawDividersVertical(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11097, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (hasDividerChildAt(i)) {
                if (childAt != null && childAt.getVisibility() != View.GONE) {
                    LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                    drawHorizontalDivider(canvas, childAt.getTop() - layoutParams.topMargin, i == 0);
                } else if (i == 0) {
                    drawHorizontalDivider(canvas, getPaddingTop(), true);
                }
            }
        }
        if (hasDividerChildAt(childCount)) {
            // For example, a measured height of 500, bottom padding of 10 and divider size of 2
            // give a strip from 488 to 490, inside the bottom margin reserved for the last child.
            drawHorizontalDivider(canvas, (getMeasuredHeight() - getPaddingBottom()) - this.mDividerSize, true);
        }
    }

    // edge dividers (first and last) ignore the divider padding
    private void drawHorizontalDivider(Canvas canvas, int top, boolean isEdge) {
        Object[] args = {canvas, new Integer(top), new Byte(isEdge ? (byte) 1 : (byte) 0)};
        Class<?>[] types = new Class[3];
        types[0] = Canvas.class;
        types[1] = Integer.TYPE;
        types[2] = Boolean.TYPE;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 11098, types, Void.TYPE).isSupported) {
            return;
        }
        // Worked case for a middle divider with top 100, size 4 and divider padding 1 on every
        // side: y runs from 101 to 103 and x is inset by 1 on each side of the view padding. An
        // edge divider at the same top spans the full 100 to 104.
        int paddingLeft = getPaddingLeft();
        if (!isEdge) {
            paddingLeft += this.mDividerPaddingLeft;
        }
        int dividerTop = (isEdge ? 0 : this.mDividerPaddingTop) + top;
        int width = (getWidth() - getPaddingRight()) - (!isEdge ? this.mDividerPaddingRight : 0);
        int dividerBottom = top + this.mDividerSize - (!isEdge ? this.mDividerPaddingBottom : 0);
        // A drawable takes precedence over the paint, and its bounds are reset for each divider,
        // so one drawable instance serves them all.
        Drawable drawable = this.mDividerDrawable;
        if (drawable != null) {
            drawable.setBounds(paddingLeft, dividerTop, width, dividerBottom);
            this.mDividerDrawable.draw(canvas);
        } else {
            canvas.drawRect(paddingLeft, dividerTop, width, dividerBottom, this.mColorPaint);
        }
    }

    // edge dividers (first and last) ignore the divider padding
    private void drawVerticalDivider(Canvas canvas, int left, boolean isEdge) {
        Object[] args = {canvas, new Integer(left), new Byte(isEdge ? (byte) 1 : (byte) 0)};
        Class<?>[] types = new Class[3];
        types[0] = Canvas.class;
        types[1] = Integer.TYPE;
        types[2] = Boolean.TYPE;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 11100, types, Void.TYPE).isSupported) {
            return;
        }
        // Mirrors drawHorizontalDivider on the other axis: with left 50, size 4 and padding 1, a
        // middle divider spans x from 51 to 53 and is shortened by the top and bottom divider
        // padding.
        int dividerLeft = (isEdge ? 0 : this.mDividerPaddingLeft) + left;
        int paddingTop = getPaddingTop();
        if (!isEdge) {
            paddingTop += this.mDividerPaddingTop;
        }
        int dividerRight = left + this.mDividerSize - (isEdge ? 0 : this.mDividerPaddingRight);
        int height = (getHeight() - getPaddingBottom()) - (!isEdge ? this.mDividerPaddingBottom : 0);
        Drawable drawable = this.mDividerDrawable;
        if (drawable != null) {
            drawable.setBounds(dividerLeft, paddingTop, dividerRight, height);
            this.mDividerDrawable.draw(canvas);
        } else {
            canvas.drawRect(dividerLeft, paddingTop, dividerRight, height, this.mColorPaint);
        }
    }

    /**
     * Called from the constructor after the attributes are read. Because the paint uses FILL
     * style, drawRect fills the whole divider rectangle and the stroke width does not shape it.
     */
    private void initParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mColorPaint.setAntiAlias(true);
        this.mColorPaint.setStyle(Paint.Style.FILL);
        this.mColorPaint.setStrokeWidth(1.0f);
        Drawable drawable = this.mDividerDrawable;
        if (drawable != null) {
            setDividerDrawable(drawable);
        } else {
            // With no drawable from XML, drawing uses the attribute color or its resource default.
            setDividerColor(this.mDividerColor, this.mDividerSize);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11096, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Children are drawn first, so dividers paint over anything a child draws into its
        // margins. Orientation 1 is LinearLayout.VERTICAL.
        super.dispatchDraw(canvas);
        if (getOrientation() == 1) {
            drawDividersVertical(canvas);
        } else {
            drawDividersHorizontal(canvas);
        }
    }

    public boolean hasDividerChildAt(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11094, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // With zero children, index 0 also equals childCount, but this check runs first, so only
        // the begin flag decides that case.
        if (index == 0) {
            if ((this.mShowDividers & 1) != 0) {
                return true;
            }
            return false;
        } else if (index == getChildCount()) {
            if ((this.mShowDividers & 4) != 0) {
                return true;
            }
            return false;
        } else if (index <= 0 || index >= getChildCount()) {
            return false;
        } else {
            // A middle divider is dropped when no earlier child is VISIBLE, so leading hidden
            // children leave no stray divider before the first shown child.
            if ((this.mShowDividers & 2) == 0 || !notAllGoneBeforeThisChild(index)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void measureChildWithMargins(View view, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        Object[] args = {view, new Integer(parentWidthMeasureSpec), new Integer(widthUsed), new Integer(parentHeightMeasureSpec), new Integer(heightUsed)};
        Class<?>[] types = new Class[5];
        types[0] = View.class;
        types[1] = Integer.TYPE;
        types[2] = Integer.TYPE;
        types[3] = Integer.TYPE;
        types[4] = Integer.TYPE;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 11093, types, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same hasDividerChildAt test as the draw pass, so the gap reserved here is where
        // the divider is later drawn. The margin is set to mDividerSize and replaces whatever
        // margin the child's layout params held on that side.
        int indexOfChild = indexOfChild(view);
        int orientation = getOrientation();
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (hasDividerChildAt(indexOfChild)) {
            if (orientation == 1) {
                layoutParams.topMargin = this.mDividerSize;
            } else {
                layoutParams.leftMargin = this.mDividerSize;
            }
        }
        int childCount = getChildCount();
        // For example, with 3 children and the end flag set, only index 2 also gets a bottomMargin
        // (vertical) or rightMargin (horizontal) equal to mDividerSize.
        if (indexOfChild == childCount - 1 && hasDividerChildAt(childCount)) {
            if (orientation == 1) {
                layoutParams.bottomMargin = this.mDividerSize;
            } else {
                layoutParams.rightMargin = this.mDividerSize;
            }
        }
        super.measureChildWithMargins(view, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public void setDividerColor(int color, int size) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), new Integer(size)}, this, changeQuickRedirect, false, 11090, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the drawable makes the draw methods paint rectangles with mColorPaint instead.
        this.mDividerDrawable = null;
        this.mColorPaint.setColor(color);
        this.mColorPaint.setStrokeWidth(size);
        requestLayout();
    }

    @Override
    public void setDividerDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 11091, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing the drawable that is already set returns without touching mDividerSize or
        // requesting layout.
        Drawable drawable2 = this.mDividerDrawable;
        if (drawable2 == drawable) {
            return;
        }
        this.mDividerDrawable = drawable;
        if (drawable != null) {
            // Thickness follows the layout axis: intrinsic width when horizontal (orientation 0),
            // intrinsic height otherwise. A drawable reporting -1 or 0 falls back to
            // R.dimen.divider_size, and a null drawable leaves the size at 0.
            if (getOrientation() == 0) {
                this.mDividerSize = drawable.getIntrinsicWidth();
            } else {
                this.mDividerSize = drawable.getIntrinsicHeight();
            }
        } else {
            this.mDividerSize = 0;
        }
        if (this.mDividerSize <= 0 && this.mDividerDrawable != null) {
            this.mDividerSize = ResourceUtils.getDimenPixelSize(getContext(), R.dimen.divider_size);
        }
        requestLayout();
    }

    public void setDividerPadding(int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 11092, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unchanged values return early and skip a layout pass.
        if (this.mDividerPaddingLeft == left && this.mDividerPaddingTop == top && this.mDividerPaddingRight == right && this.mDividerPaddingBottom == bottom) {
            return;
        }
        this.mDividerPaddingLeft = left;
        this.mDividerPaddingTop = top;
        this.mDividerPaddingRight = right;
        this.mDividerPaddingBottom = bottom;
        requestLayout();
    }

    public void setShowDividersStyle(int showDividers) {
        if (PatchProxy.proxy(new Object[]{new Integer(showDividers)}, this, changeQuickRedirect, false, 11089, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a changed bitmask requests layout, which reruns measureChildWithMargins for the new
        // flags.
        if (this.mShowDividers != showDividers) {
            this.mShowDividers = showDividers;
            requestLayout();
        }
    }

    public DividerLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mColorPaint = new Paint();
        // Attributes are read by styleable index, and getDimension's float pixels are truncated to
        // int. Unset values default to the resource color, the divider_size dimension, ALL for the
        // style, and 0 for each padding.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DividerLinearLayout);
        this.mDividerDrawable = obtainStyledAttributes.getDrawable(1);
        this.mDividerColor = obtainStyledAttributes.getColor(0, ResourceUtils.getColor3(context, R.color.divider_linear_layout_color_010e));
        this.mDividerSize = (int) obtainStyledAttributes.getDimension(6, ResourceUtils.getDimenPixelSize(context, R.dimen.divider_size));
        this.mShowDividers = obtainStyledAttributes.getInt(7, SHOW_DIVIDER_STYLE_ALL);
        this.mDividerPaddingLeft = (int) obtainStyledAttributes.getDimension(3, 0.0f);
        this.mDividerPaddingTop = (int) obtainStyledAttributes.getDimension(5, 0.0f);
        this.mDividerPaddingRight = (int) obtainStyledAttributes.getDimension(4, 0.0f);
        this.mDividerPaddingBottom = (int) obtainStyledAttributes.getDimension(2, 0.0f);
        obtainStyledAttributes.recycle();
        initParams();
    }

    private boolean notAllGoneBeforeThisChild(int childIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(childIndex)}, this, changeQuickRedirect, false, 11095, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Stops at the first VISIBLE child before childIndex; an INVISIBLE child counts the same
        // as a GONE one here.
        for (int i = 0; i < childIndex; i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public int getShowDividersStyle() {
        return this.mShowDividers;
    }
}
