package com.lorvalix.app.widget.nest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The vertical container of the buy-car list page (fragment_buy_car_list_1): its header and the
 * car list scroll inside it. Callers use it only as a view.
 */
public class NestedScrollLayout extends LinearLayout {

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
