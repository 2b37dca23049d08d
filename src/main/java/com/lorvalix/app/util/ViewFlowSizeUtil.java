package com.lorvalix.app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a carousel to the width it gets, keeping its pictures' proportions: with width w and
 * pictures picWidth x picHeight the view is w wide and w * picHeight / picWidth high.
 */
public class ViewFlowSizeUtil {

    public static void setViewSize(Activity activity, View view, int width, int picHeight, int picWidth) {
        if (view == null || picWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, width * picHeight / picWidth);
        } else {
            lp.width = width;
            lp.height = width * picHeight / picWidth;
        }
        view.setLayoutParams(lp);
    }
}
