/*
 * Slides this layout down out of view or back up by animating translationY between 0, when shown,
 * and its own height, when hidden. One lazily created animator is reused.
 */
package com.lorvalix.app.widget.filter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

/**
 * 功能描述：品牌车型的弹窗，关闭滑板
 */
public class DrawerCloseLinearLayout extends LinearLayout {

    private ObjectAnimator mBrandCloseLayoutAnimator = null;

    public DrawerCloseLinearLayout(Context context) {
        super(context);
    }

    public DrawerCloseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchCloseLayout(boolean isShow) {
        // Returns early when the view is already at the target. An unmeasured layout has height 0,
        // so both targets are 0.
        if ((isShow && getTranslationY() == 0) || (!isShow && getTranslationY() == (float) getHeight())) {
            return;
        }

        if (mBrandCloseLayoutAnimator == null) {
            mBrandCloseLayoutAnimator = new ObjectAnimator();
            mBrandCloseLayoutAnimator.setTarget(DrawerCloseLinearLayout.this);
            mBrandCloseLayoutAnimator.setPropertyName("translationY");
            mBrandCloseLayoutAnimator.setDuration(100);
            mBrandCloseLayoutAnimator.setInterpolator(new AccelerateInterpolator());
        }

        // Cancels any running slide and starts from the current offset, so reversing midway
        // continues from where the view is, over 100 ms with acceleration.
        mBrandCloseLayoutAnimator.cancel();
        float endValue = isShow ? 0f : (float) getHeight();
        mBrandCloseLayoutAnimator.setFloatValues(getTranslationY(), endValue);

        mBrandCloseLayoutAnimator.start();
    }
}
