/*
 * Creates one small view per page and paints it with an oval background: dark grey for the
 * selected page and light grey for the others.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots under a PageRecyclerView: one per page, the current one dark. Hidden for a single page.
 */
public class PageIndicatorView extends LinearLayout {
    private static final int DOT_DP = 6;

    public PageIndicatorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void initIndicator(int pages) {
        removeAllViews();
        // Converts 6 dp to pixels. At density 2 a dot is 12 px, and half a dot of margin on each
        // side leaves 12 px between neighbouring dots.
        int size = (int) (DOT_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // The row is hidden for zero or one page.
        setVisibility(pages > 1 ? VISIBLE : GONE);
        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        // A new oval is built for each dot on every call. A page number outside the dot range
        // leaves every dot light.
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
