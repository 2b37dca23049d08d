/*
 * Makes a ListView measure as tall as all of its rows, rather than the height its parent offers.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NonScrollListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10929, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //重新计算ListView的高度，让其显示完整。

        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in its top two bits, so the size is shifted right by two to
        // fit. AT_MOST with that bound lets ListView grow to its rows' total height, while the
        // width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
