/*
 * Places children left to right in rows. A child moves to a new row when its right edge would pass
 * the available width, which is tested only when the width mode is not UNSPECIFIED, or when it is
 * marked as a line break. onMeasure does all of the placement work: it measures each visible
 * child, stores its top-left position in the child's own LayoutParams, and sizes the layout to the
 * widest row and the total height. onLayout reads those stored positions, so it relies on a
 * measure pass having run first. Spacing comes from a child's own LayoutParams when set, and
 * otherwise from the layout-wide values read in readStyleParameters.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class FixGridLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static final int    VERTICAL = 1;
    public static final int    HORIZONTAL = 0;
    private final  int    orientation = HORIZONTAL;
    private        int    horizontalSpacing = 0;
    private        int    verticalSpacing = 0;
    /**
     * Set from a style attribute; while false, drawDebugInfo returns before creating any Paint.
     */
    private        boolean debugDraw = false;
    
    
    public FixGridLayout(Context context) {
        super(context);
        readStyleParameters(context, null);
    }
    
    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleParameters(context, attrs);
    }
    
    public FixGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleParameters(context, attrs);
    }
    //-----------------------------------------------------------------
    //support
    //-----------------------------------------------------------------
    
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
    
    /**
     * debug
     */
    private Paint createPaint(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 12156, new Class[]{Integer.TYPE}, Paint.class);
        if (result.isSupported) {
            
            return (Paint) result.result;
        } else {
            Paint debugPaint = new Paint();
            debugPaint.setAntiAlias(true);
            debugPaint.setColor(color);
            debugPaint.setStrokeWidth(2);
            return debugPaint;
        }
    }
    
    
    /**
     * debug
     */
    private void drawDebugInfo(Canvas canvas, View child) {
        if (PatchProxy.proxy(new Object[]{canvas, child}, this, changeQuickRedirect, false, 12155, new Class[]{Canvas.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!debugDraw)
            return;
        
        Paint yellow = createPaint(Color.YELLOW);
        Paint green = createPaint(Color.GREEN);
        Paint red = createPaint(Color.RED);
        
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // A child's own spacing is drawn in yellow as an arrow from its right edge across the gap;
        // the layout-wide spacing is drawn in green only when the child has none. Each arrowhead
        // is two 4 px strokes meeting at the tip.
        if (lp.getHorizontalSpacing2(lp) > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + lp.getHorizontalSpacing2(lp), y, yellow);
            canvas.drawLine(x + lp.getHorizontalSpacing2(lp) - 4.0f, y - 4.0f, x + lp.getHorizontalSpacing2(lp), y, yellow);
            canvas.drawLine(x + lp.getHorizontalSpacing2(lp) - 4.0f, y + 4.0f, x + lp.getHorizontalSpacing2(lp), y, yellow);
        } else if (horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + horizontalSpacing, y, green);
            canvas.drawLine(x + horizontalSpacing - 4.0f, y - 4.0f, x + horizontalSpacing, y, green);
            canvas.drawLine(x + horizontalSpacing - 4.0f, y + 4.0f, x + horizontalSpacing, y, green);
        }
        
        if (lp.getVerticalSpacing2(lp) > 0) {
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + lp.getVerticalSpacing2(lp), yellow);
            canvas.drawLine(x - 4.0f, y + lp.getVerticalSpacing2(lp) - 4.0f, x, y + lp.getVerticalSpacing2(lp), yellow);
            canvas.drawLine(x + 4.0f, y + lp.getVerticalSpacing2(lp) - 4.0f, x, y + lp.getVerticalSpacing2(lp), yellow);
        } else if (verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + verticalSpacing, green);
            canvas.drawLine(x - 4.0f, y + verticalSpacing - 4.0f, x, y + verticalSpacing, green);
            canvas.drawLine(x + 4.0f, y + verticalSpacing - 4.0f, x, y + verticalSpacing, green);
        }
        
        // A red vertical tick, 12 px tall, at the child's left edge marks a child that forces a
        // new row.
        if (lp.isBreakLine(lp)) {
            float x = child.getLeft();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y - 6, x, y + 6, red);
        }
    }
    
    /**
     * 获取水平间距
     */
    private int getHorizontalSpacing(LayoutParams lp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lp}, this, changeQuickRedirect, false, 12148, new Class[]{LayoutParams.class}, Integer.TYPE);
        if (result.isSupported) {
            
            return (Integer) result.result;
        } else {
            // A per-child value of -1 means unset and falls back to the layout-wide spacing; any
            // other value, 0 included, replaces it.
            return lp.hasHorizontalSpacing()
                    ? lp.getHorizontalSpacing2(lp)
                    : horizontalSpacing;
        }
        
    }
    
    /**
     * 获取竖直间距
     */
    private int getVerticalSpacing(LayoutParams lp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lp}, this, changeQuickRedirect, false, 12147, new Class[]{LayoutParams.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return lp.hasVerticalSpacing()
                    ? lp.getVerticalSpacing2(lp)
                    : verticalSpacing;
        }
        
        
    }
    
    
    /**
     * 读取配置
     */
    private void readStyleParameters(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 12154, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        
        // Indices 0, 1 and 2 refer to entries of R.styleable.FixGridLayoutStyle; spacing defaults
        // to 0 px and debug drawing to off, and the finally block recycles the TypedArray even if
        // reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixGridLayoutStyle);
        try {
            horizontalSpacing = a.getDimensionPixelSize(1, 0);
            verticalSpacing = a.getDimensionPixelSize(2, 0);
            debugDraw = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }
    
    //-----------------------------------------------------------------
    //Layout
    //-----------------------------------------------------------------
    
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{canvas, child, new Long(drawingTime)}, this, changeQuickRedirect, false, 12150, new Class[]{Canvas.class, View.class, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // The child is drawn first so that the debug marks land on top of it; the default
            // drawing result is returned unchanged.
            boolean more = super.drawChild(canvas, child, drawingTime);
            drawDebugInfo(canvas, child);
            return more;
        }
        
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 12149, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        
        
        final int count = getChildCount();
        // Each child is placed at the position stored during onMeasure, with its measured size;
        // lp.x and lp.y already include padding and are relative to this view, which is what
        // child.layout expects.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
        
    }
    
    //-----------------------------------------------------------------
    //Measure
    //-----------------------------------------------------------------
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 12146, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Available content width: the spec width minus horizontal padding, the limit that each
        // child's right edge is compared with.
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        
        final int count = getChildCount();
        
        // x is the next child's left edge in the current row and y is the row's top. lineh is the
        // row height including vertical spacing, maxLineh is the tallest child in the row without
        // spacing, maxx is the furthest right edge seen and maxy is the bottom of the last row.
        int y = 0;
        int x = 0;
        
        int maxx = 0;
        int lineh = 0;
        int maxLineh = 0;
        int maxy = 0;
        
        int ih, iw;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Gone children are neither measured nor positioned, and they add no spacing.
            if (child.getVisibility() == GONE) {
                continue;
            }
            
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            
            // measure child
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            // Children are measured against the whole parent spec minus padding, not against what
            // is left of the row, so one child may take the full content width.
            int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(widthSpec, heightSpec);
            
            final int horizontalSpacing = getHorizontalSpacing(lp);
            final int verticalSpacing = getVerticalSpacing(lp);
            
            iw = child.getMeasuredWidth();
            ih = child.getMeasuredHeight();
            // right edge of the child, without the trailing spacing
            int right = x + iw;
            // x moves past the child plus its horizontal spacing, so the spacing follows each
            // child, the last in a row included.
            x = right + horizontalSpacing;
            
            // wrap on break line or when the row exceeds a fixed width
            boolean wrap = lp.isBreakLine(lp) || ((widthMode != MeasureSpec.UNSPECIFIED) && (right > widthSpecSize));
            
            // Trace with content width 100, three children 40 wide and 20 tall, and spacing 10 and
            // 5. The first two end at 40 and 90 and stay in row 0. The third would end at 140,
            // past 100, so it wraps: y becomes 25 and it starts at x 0. A first child that wraps
            // adds nothing to y, since lineh is still 0.
            if (wrap) {
                y += lineh;  // move to the next row
                // After a wrap the row restarts with this child alone: its height sets lineh and
                // maxLineh, and right becomes its width because it now sits at the row start.
                lineh = ih + verticalSpacing;
                x = iw + horizontalSpacing;
                right = iw;
                maxLineh = ih;
            }
            
            lineh = Math.max(lineh, ih + verticalSpacing); // max on the fly
            maxLineh = Math.max(maxLineh, ih); // max on the fly
            
            // The left edge is right minus the width, shifted by padding, so the stored position
            // is ready for child.layout; in the trace the second child gets x 50.
            lp.setPosition(getPaddingLeft() + right - iw, getPaddingTop() + y);
            
            maxx = Math.max(maxx, right);
            // maxy is the last row's top plus its tallest child, leaving out that row's trailing
            // vertical spacing; the trace ends with maxy 45 and maxx 90, so the size before
            // padding is 90 by 45.
            maxy = y + maxLineh;
        }
        
        int w = maxx + getPaddingLeft() + getPaddingRight();
        int h = maxy + getPaddingBottom() + getPaddingTop();
        
        // resolveSize keeps the computed size under UNSPECIFIED, caps it at the spec size under
        // AT_MOST, and takes the spec size under EXACTLY.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }
    
    //-----------------------------------------------------------------
    //LayoutParams
    //-----------------------------------------------------------------
    
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12151, new Class[0], LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        } else {
            // Children added without params get wrap_content in both directions, with no per-child
            // spacing and no break.
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        
    }
    
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 12152, new Class[]{AttributeSet.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        } else {
            return new LayoutParams(getContext(), attrs);
        }
        
    }
    
    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 12153, new Class[]{ViewGroup.LayoutParams.class}, LayoutParams.class);
        if (result.isSupported) {
            return (LayoutParams) result.result;
        } else {
            // Copies only width and height; per-child spacing stays at -1 and breakLine stays
            // false.
            return new LayoutParams(p);
        }
        
    }
    
    /**
     * Per-child settings plus the position computed in onMeasure; the spacing fields use -1 as the
     * unset marker, so 0 stays a valid explicit value.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 自定义间距(水平)
         */
        public int     horizontalSpacing = -1;
        /**
         * 自定义间距(竖直)
         */
        public int     verticalSpacing = -1;
        public boolean breakLine = false;
        
        /**
         * Top-left position inside this layout, padding included, written by onMeasure through
         * setPosition and read by onLayout.
         */
        public int x, y;
        
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            readAttributes(c, attrs);
        }
        
        /**
         * 从attributes中读取配置
         */
        public final void readAttributes(Context c, AttributeSet attrs) {
            if (PatchProxy.proxy(new Object[]{c, attrs}, this, changeQuickRedirect, false, 12157, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
                return;
            }
            // Index 0 fills horizontalSpacing, 2 fills verticalSpacing and 1 fills breakLine from
            // R.styleable.FixGridLayout_LayoutParams; an absent spacing attribute leaves the -1
            // marker.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FixGridLayout_LayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(0, -1);
                verticalSpacing = a.getDimensionPixelSize(2, -1);
                breakLine = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }
        }
        
        public LayoutParams(int w, int h) {
            super(w, h);
        }
        
        public LayoutParams(ViewGroup.LayoutParams lp) {
            super(lp);
        }
        
        
        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }
        
        public boolean hasHorizontalSpacing() {
            return horizontalSpacing != -1;
        }
        
        public boolean hasVerticalSpacing() {
            return verticalSpacing != -1;
        }
        
        
        /**
         * These static accessors only return a field of the params passed in; drawDebugInfo calls
         * them through an instance reference.
         */
        public static boolean isBreakLine(LayoutParams lp) {
            return lp.breakLine;
        }
        
        public static int getVerticalSpacing2(LayoutParams lp) {
            return lp.verticalSpacing;
        }
        
        public static int getHorizontalSpacing2(LayoutParams lp) {
            return lp.horizontalSpacing;
        }
        
        public static int getX(LayoutParams lp) {
            return lp.x;
        }
        
        public static int getY(LayoutParams lp) {
            return lp.y;
        }
    }
    
    
}
