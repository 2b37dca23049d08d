/*
 * Builds a divider for each list position: the first and last items get none, and the others get a
 * white side line on the right or the left, depending on the position.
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

public class HomeDividerItemDecoration extends Y_DividerItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Item total, set by the caller; until then childCount - 1 is -1, so only position 0 skips the
     * lines.
     */
    public int childCount;

    public HomeDividerItemDecoration(Context context) {
        super(context);
    }


    @Override
    public Y_Divider getDivider(int itemPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(itemPosition)}, this, changeQuickRedirect, false, 12190, new Class[]{int.class}, Y_Divider.class);
        if (result.isSupported) {
            return (Y_Divider) result.result;
        }
        Y_Divider shapeStateSet = null;
        // The first and last positions get a builder with no lines set. Example with childCount 5:
        // positions 0 and 4 plain, 1 and 3 with a left line, 2 with a right line.
        if (itemPosition == 0 || itemPosition == childCount - 1) {
            shapeStateSet = new Y_DividerBuilder()
                    .create();
        } else {
            // Other positions alternate: even ones get a right side line and odd ones a left side line, so
            // 2 is selected while 1 and 3 are normal.
            switch (itemPosition % 2) {
                case 0:
                    //默认绘制分割线
                    shapeStateSet = new Y_DividerBuilder()
                            .setRightSideLine(true, Color.WHITE, 12, 0, 0)
                            .create();
                    break;
                case 1:
                    //默认绘制分割线
                    shapeStateSet = new Y_DividerBuilder()
                            .setLeftSideLine(true, Color.WHITE, 12, 0, 0)
                            .create();
                    break;
            }
            // A new Y_Divider is built on each call rather than cached.
            return shapeStateSet;
        }
        return shapeStateSet;
    }

}
