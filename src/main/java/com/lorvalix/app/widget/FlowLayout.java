/*
 * Arranges child views left to right in rows, wrapping when the next child would overflow the
 * width or a row already holds seven views, then stretches each row to fill the width. onMeasure
 * measures every non-gone child, groups them into Line objects stored in lines and reports a
 * height derived from the rows. onLayout then gives each Line its top-left corner, and the Line
 * places and widens its own views. Each method first asks PatchProxy whether a replacement handles
 * the call and returns early if so.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义流式布局
 */
public class FlowLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Finished rows in order, rebuilt from scratch on every measure pass.
     */
    private final List<Line> lines = new ArrayList<>();//行

    /**
     * Row being filled; null until the first measure, which is why onLayout stops while it is
     * null.
     */
    private Line line;//当前行
    /**
     * Running width of the current row in pixels, counting one wSpace after each placed child;
     * compared with the content width to decide wrapping.
     */
    private int useWidth;//使用宽度
    private final int wSpace;//横向间距
    /**
     * hSpace is the gap above, between and below rows, and wSpace the gap between neighbours in a
     * row, both in pixels.
     */
    private final int hSpace;//竖向间距
    /**
     * Fixed 10dp side insets are used instead of the view's own left and right padding, both for
     * the row budget and for stretching rows.
     */
    private final int paddingLeft;
    private final int paddingRight;
    /**
     * True once onLayout has placed the current rows; onMeasure resets it so freshly built rows
     * get placed.
     */
    private boolean islayout;

    public FlowLayout(Context context) {
        super(context);
        wSpace = dip2px(getContext(), 2);
        hSpace = dip2px(getContext(), 11);

        paddingLeft = dip2px(getContext(), 10);
        paddingRight = dip2px(getContext(), 10);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wSpace = dip2px(getContext(), 2);
        hSpace = dip2px(getContext(), 11);

        paddingLeft = dip2px(getContext(), 10);
        paddingRight = dip2px(getContext(), 10);
    }


    /**
     * 重新归位
     */
    private void restoreLine() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12159, new Class[0], void.class).isSupported) {
            return;
        }
        // Drops all rows and starts an empty current row, so children removed or resized since the
        // last pass leave no stale rows.
        lines.clear();
        line = new Line();
        useWidth = 0;
    }

    /**
     * 另起新行
     */
    public void newLine() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12160, new Class[0], void.class).isSupported) {
            return;
        }
        // Commits the current row even if empty; the measure loop only calls this after the row
        // holds a view.
        lines.add(line);
        line = new Line();
        useWidth = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 12161, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // After the first pass, a layout with unchanged bounds returns here. Lines rebuilt by a
        // later measure are placed again, since onMeasure clears islayout.
        if (islayout && !changed) {//已经layout过了并且view大小没有变化
            return;
        }
        if (line == null) {
            return;
        }
        islayout = true;

        // The first row starts hSpace - 8 below the top, and each later row hSpace below the
        // tallest view of the one before. Example with hSpace 22 and rows 30 and 40 high: tops at
        // 14 and 66.
        int cl, ct = hSpace - 8;
        cl = paddingLeft;
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).layoutViews(cl, ct);//布置每一行
            ct += hSpace + lines.get(i).getMaxHeight();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 12158, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        int iw = MeasureSpec.getSize(widthMeasureSpec);
        int iwMode = MeasureSpec.getMode(widthMeasureSpec);

        int ih = MeasureSpec.getSize(heightMeasureSpec);
        int ihMode = MeasureSpec.getMode(heightMeasureSpec);

        // The row budget excludes the fixed insets, while the height budget uses the view's real
        // vertical padding.
        int w = iw - paddingLeft - paddingRight;
        int h = ih - getPaddingBottom() - getPaddingTop();

        int cw;
        int childW;
        int count = this.getChildCount();
        restoreLine();
        islayout = false;
        for (int i = 0; i < count; i++) {
            View childView = this.getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            // An exact parent size is relaxed to AT_MOST so children size to their content, capped
            // at the full size given to this layout.
            int widthModeInt = iwMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : iwMode;
            int heightModeInt = ihMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : ihMode;
            int widthSpec = MeasureSpec.makeMeasureSpec(iw, widthModeInt);
            int heightSpec = MeasureSpec.makeMeasureSpec(ih, heightModeInt);
            childView.measure(widthSpec, heightSpec);

            if (line == null) {
                line = new Line();
            }
            childW = childView.getMeasuredWidth();
            // The child's width is added before the fit test. Example: w 680, wSpace 4, children
            // 300, 300, 100: useWidth goes 304, then 604 fits and becomes 608, then 708 fails and
            // wraps.
            useWidth += childW;
            if (useWidth <= w && line.getViewCount() < 7) {
                useWidth += wSpace;
                line.addView(childView);
                // The row is full within its trailing gap, so it is closed now rather than on the
                // next child.
                if (useWidth >= w) {
                    newLine();
                }
            } else {//换行
                // A child wider than the whole budget on an empty row gets a row of its own.
                if (line.getViewCount() == 0) {
                    line.addView(childView);
                    newLine();
                } else {
                    newLine();
                    line.addView(childView);
                    // newLine reset useWidth to 0, so this is childW + wSpace.
                    useWidth = childW + wSpace + useWidth;
                }
            }
        }
        if (line != null && line.getViewCount() > 0 && !lines.contains(line)) {
            lines.add(line);
        }

        // Height is hSpace plus each row height and its gap, at least h, plus hSpace - 8. Example:
        // hSpace 22, rows 30 and 40, h 0: 136, then max(114, 0) + 22 - 8 = 128, leaving one hSpace
        // under the last row that onLayout places.
        cw = hSpace;
        for (int i = 0; i < lines.size(); i++) {
            cw += lines.get(i).getMaxHeight() + hSpace;
        }
        cw = Math.max(cw - hSpace, h) + hSpace - 8;
        setMeasuredDimension(iw, cw);
    }

    /**
     * As an inner class, Line reads the outer view's measured width, insets and spacing.
     */
    public class Line {//View的行
        public static ChangeQuickRedirect changeQuickRedirect;
        public int totalWidth = 0;//总宽度
        public int maxHeight = 0;//最大高度
        public int childCount = 0;
        public List<View> views = new ArrayList<View>();//这一行的子view

        public void addView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12163, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            if (view.getMeasuredHeight() > maxHeight) {
                maxHeight = view.getMeasuredHeight();
            }
            views.add(view);
            // Width is summed before any stretching.
            totalWidth += view.getMeasuredWidth();
        }

        public int getViewCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12164, new Class[0], int.class);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return views.size();
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public void layoutViews(int cl, int ct) {
            if (PatchProxy.proxy(new Object[]{new Integer(cl), new Integer(ct)}, this, changeQuickRedirect, false, 12165, new Class[]{int.class, int.class}, void.class).isSupported) {
                return;
            }
            childCount = views.size();
            // Spare width after insets, gaps and children is split evenly and rounded. Example:
            // width 720, insets 20 each, wSpace 4, widths 150, 200, 180: (720 - 40 - 8 - 530) / 3
            // = 47.33, so each child grows by 47.
            double avgSize = 1.0 * (getMeasuredWidth() - paddingLeft - paddingRight - (childCount - 1) * wSpace - totalWidth) / childCount;
            int addSize = (int) (avgSize + 0.5);
            // A negative share means the row overflows; then only a row with exactly one view is
            // placed, at its measured size.
            if (addSize < 0) {
                if (childCount == 1) {
                    View view = views.get(0);
                    view.layout(cl, ct, cl + view.getMeasuredWidth(), ct + view.getMeasuredHeight());
                }
                return;
            }
            for (int i = 0; i < childCount; i++) {
                View view = views.get(i);
                // Shorter views are centred in the row height; a 30 pixel view in a 40 pixel row
                // sits 5 below the row top.
                int top = ct + (int) ((maxHeight - view.getMeasuredHeight()) / 2.0 + 0.5);
                int childWidth = view.getMeasuredWidth();
                int w = childWidth + addSize;
                // Only a positive share re-measures the child with EXACTLY specs at the widened
                // size.
                if (addSize > 0) {
                    view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                view.layout(cl, top, cl + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                cl += view.getMeasuredWidth() + wSpace;
            }
        }
    }

    public int dip2px(Context context, float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dp)}, this, changeQuickRedirect, false, 12162, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Rounds to nearest, so 11dp at density 2.75 gives 30.25 + 0.5, that is 30 pixels.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
