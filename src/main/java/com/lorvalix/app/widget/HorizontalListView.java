package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A list laid out in one row (the share styles), scrolled sideways; the platform's Gallery does
 * the work.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
