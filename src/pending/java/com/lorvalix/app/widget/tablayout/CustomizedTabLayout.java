package com.lorvalix.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car detail title's section tabs (档案, 报告, 权益, 推荐): a CommonTabLayout.
 */
public class CustomizedTabLayout extends CommonTabLayout {
    public CustomizedTabLayout(Context context) {
        super(context);
    }

    public CustomizedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
