/*
 * Supplies RecyclerView item dividers through the Y_DividerItemDecoration library, giving each
 * position exactly one white side line. The width of that line is the h_width passed to the
 * constructor, handed unchanged to the builder for every divider. Even positions get the line on
 * their right and odd positions on their left.
 */
package com.lorvalix.app.widget;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

import android.content.Context;
import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemDecoration extends Y_DividerItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int h_width;
    
    public DividerItemDecoration(Context context,int h_width) {
        super(context);
        this.h_width = h_width;
    }
    
    @Override
    public Y_Divider getDivider(int position) {
        // When the PatchProxy result is supported, its result object is returned as the divider
        // and the switch below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                12061, new Class[]{int.class}, Y_Divider.class);
        if (result.isSupported) {
            return (Y_Divider) result.result;
        }
        
        Y_Divider shapeStateSet = null;
        // A negative position gives a remainder of -1, which matches neither case, so the method
        // returns null.
        switch (position % 2) {
            //偶数项
            case 0:
                // Even positions get a right side line and odd positions a left side line. Both use
                // white with the width given in the constructor.
                shapeStateSet = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.WHITE, h_width, 0, 0)
                        .create();
                break;
            //奇数项
            case 1:
                shapeStateSet = new Y_DividerBuilder()
                        .setLeftSideLine(true, Color.WHITE, h_width, 0, 0)
                        .create();
                break;
            
        }
        return shapeStateSet;
    }
}
