package com.lorvalix.app.widget.viewpager.autoscroll;

import android.content.Context;
import android.view.View;

/**
 * One page of the auto-scrolling ad pager: it builds its own page view.
 */
public interface AdViewItem {
    View createView(Context context);
}
