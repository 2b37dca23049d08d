/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would pass
 * the available width. onMeasure walks the children to find the widest row and the total height,
 * and onLayout repeats the same wrap test to place each child, so the two must keep identical
 * rules. horizontalSpace separates children in a row, vertivalSpace separates rows, clearOffset
 * narrows only the first row, and children on rows past maxLine are not placed. Children carry
 * MarginLayoutParams, and their margins count toward each child's width and height.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class AutoNewLineLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;
    /**
     * Gap in pixels after each child in a row, read from styleable index 1; it is a float but is
     * truncated when added into the int positions and widths.
     */
    public float horizontalSpace;

    public float vertivalSpace;
    /**
     * Extra width, from styleable index 0, that the fit test demands only on the first row, so
     * that row wraps sooner.
     */
    private int clearOffset;
    /**
     * Integer.MAX_VALUE by default, so there is no row limit until setMaxLine is called.
     */
    private int maxLine;

    public AutoNewLineLayout(Context context) {
        this(context, null, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        horizontalSpace = 0;
        vertivalSpace = 0;
        clearOffset = 0;
        maxLine = Integer.MAX_VALUE;

        mContext = context;

        // Attributes are read by raw index, so 0, 1 and 2 must match the entry order of
        // R.styleable.AutoNewLineLayout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        horizontalSpace = ta.getDimension(1, 0);
        vertivalSpace = ta.getDimension(2, 0);
        clearOffset = ta.getDimensionPixelOffset(0, 0);
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 11688, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int offsetY;
        int offsetX;
        // lineCount is the 1-based current row and specificChildIndexX is the child's position
        // within that row.
        int lineCount = 1;
        int maxChildHeightThisLine = 0;
        int specificChildIndexX = 0;

        final int parentWidth = r - l;
        offsetX = getPaddingLeft();
        offsetY = getPaddingTop();
        int childCount =
              getChildCount();

        for (int i =
              0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // checkLayoutParams below makes addView convert any other params to
            // MarginLayoutParams, so this cast is safe.
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params
                    .rightMargin;

            if (lineCount == 1) {
                // Example: parentWidth 300, no padding, clearOffset 40, offsetX 200 and a 70px
                // child give 200+70+40 = 310 > 300, so it wraps on row 1, though 270 would fit on
                // a later row.
                if (offsetX + childWidth + getPaddingRight() + clearOffset > parentWidth) {
                    offsetX = getPaddingLeft();
                    // The row advance uses the tallest child of the finished row; adding the float
                    // spacing to the int truncates the sum.
                    offsetY += (maxChildHeightThisLine + vertivalSpace);
                    lineCount++;
                    specificChildIndexX = 0;
                    maxChildHeightThisLine = 0;
                }
            } else {
                if (offsetX + childWidth + getPaddingRight() > parentWidth) {
                    offsetX = getPaddingLeft();
                    offsetY += (maxChildHeightThisLine + vertivalSpace);
                    lineCount++;
                    specificChildIndexX = 0;
                    maxChildHeightThisLine = 0;
                }
            }


            maxChildHeightThisLine = Math.max(maxChildHeightThisLine,
                    params.topMargin + child.getMeasuredHeight() + params.bottomMargin);

            // Children on rows past maxLine get no layout() call here and do not advance offsetX.
            if (lineCount > maxLine) {//超过最大行数不进行布局
                continue;
            }
            child.layout(offsetX + params.leftMargin,
                    offsetY + params.topMargin,
                    offsetX + params.leftMargin + child.getMeasuredWidth(),
                    offsetY + params.topMargin + child.getMeasuredHeight());

            offsetX += childWidth;
            // Because a gap follows almost every placed child, the next fit test already includes
            // it; the check drops it only when the row position equals the last overall child
            // index.
            if (specificChildIndexX != (childCount - 1)) {
                offsetX += horizontalSpace;
            }


            specificChildIndexX++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 11687, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int maxWidth = 0;

        // widthSum is the current row's width without a trailing gap; heightSum is the height of
        // the rows already closed.
        int widthSum = 0;
        int heightSum = 0;
        int lineCount = 1;
        int maxChildHeightThisLine = 0;
        int specificChildIndexX = 0;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child must still close the final row, or that row's height and width
                // would be left out.
                if (i == (childCount - 1)) {
                    if (lineCount <= maxLine) {
                        heightSum += maxChildHeightThisLine;
                    }
                    maxWidth = Math.max(maxWidth, widthSum);
                }
                continue;
            }
            // Once past maxLine, children are not measured.
            if (lineCount > maxLine) {//超过最大行数不进行测量
                continue;
            }
            // Each child is measured against the full parent spec with nothing marked as used, not
            // against the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            if (lineCount == 1) {
                // Example: available width 300, clearOffset 40, gap 10 and children 100px wide:
                // 0+100+0+40 fits, 100+100+10+40 = 250 fits, then 210+100+10+40 = 360 wraps,
                // closing a row 210 wide.
                if (widthSum + childWidth + (specificChildIndexX > 0 ? horizontalSpace : 0) + clearOffset > sizeWidth - getPaddingLeft() - getPaddingRight()) {//换行
                    specificChildIndexX = 0;
                    lineCount++;
                    maxWidth = Math.max(maxWidth, widthSum);
                    heightSum +=
                            (maxChildHeightThisLine + vertivalSpace);
                    maxChildHeightThisLine = 0;

                    // The wrapping child opens the new row, so its width and height seed that
                    // row's totals; if the very first child is too wide on its own, it still
                    // wraps, and the closed first row adds 0 height plus vertivalSpace.
                    widthSum = childWidth;
                    maxChildHeightThisLine = childHeight;
                } else {
                    if (specificChildIndexX > 0) {
                        widthSum = (int) (widthSum + childWidth + horizontalSpace);
                    } else {
                        widthSum += childWidth;
                    }

                    maxChildHeightThisLine = Math.max(maxChildHeightThisLine, childHeight);
                }
            } else {
                if (widthSum + childWidth + (specificChildIndexX > 0 ? horizontalSpace : 0) > sizeWidth - getPaddingLeft() - getPaddingRight()) {//换行
                    specificChildIndexX = 0;
                    lineCount++;
                    maxWidth = Math.max(maxWidth, widthSum);
                    heightSum +=
                            (maxChildHeightThisLine + vertivalSpace);
                    maxChildHeightThisLine = 0;

                    widthSum = childWidth;
                    maxChildHeightThisLine = childHeight;
                } else {
                    if (specificChildIndexX > 0) {
                        widthSum = (int) (widthSum + childWidth + horizontalSpace);
                    } else {
                        widthSum += childWidth;
                    }

                    maxChildHeightThisLine = Math.max(maxChildHeightThisLine, childHeight);
                }
            }


            // The last child closes the final row, and its height is added only while that row is
            // within maxLine.
            if (i == (childCount - 1)) {
                maxWidth =
                        Math.max(widthSum, maxWidth);
                if (lineCount <= maxLine) {
                    heightSum += maxChildHeightThisLine;
                }
            }

            specificChildIndexX++;
        }

        maxWidth += (getPaddingLeft() + getPaddingRight());
        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED both take the content size plus
        // padding, without clamping it to the spec's size.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? sizeWidth : maxWidth,
                (heightMode == MeasureSpec.EXACTLY) ? sizeHeight : (heightSum += (getPaddingTop() + getPaddingBottom())));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 11689, new Class[]{AttributeSet.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11690, new Class[0], LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 11691, new Class[]{LayoutParams.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        }
        // addView calls this when checkLayoutParams rejects the params, so the source has no
        // margins to carry over; only width and height are copied.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Nothing here requests a layout, so the new limit applies on the next measure and layout
     * pass; a value of 0 or less keeps every child from being placed.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
