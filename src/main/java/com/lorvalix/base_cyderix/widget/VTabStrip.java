/*
 * A LinearLayout used as the single scrolling child of VTabLayout; all constructors end in the
 * three-argument one, which forces vertical orientation after super, overriding any orientation
 * from XML.
 */
package com.lorvalix.base_cyderix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 【垂直】选项卡
 */
public class VTabStrip extends LinearLayout {

    //region 构造方法

    public VTabStrip(Context context) {
        this(context, null);
    }

    public VTabStrip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VTabStrip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    //endregion
}
