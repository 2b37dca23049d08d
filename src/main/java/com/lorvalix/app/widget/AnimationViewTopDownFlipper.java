/*
 * A ViewFlipper that plays its own slide animations on every page change and counts the pages
 * added to it. showNext starts the left-out animation on the current child, switches, then starts
 * left-in on the newly current child; showPrevious does the same with the right-hand pair. All
 * four animations are loaded from push_* resources in the constructor and can be replaced together
 * through setTabAnimation.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class AnimationViewTopDownFlipper extends ViewFlipper {
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isOpenAnimation;
    /**
     * Incremented only by the one-argument addView; other addView overloads, XML inflation with
     * params, and removals leave it unchanged.
     */
    private int mTabCount;

    public AnimationViewTopDownFlipper(Context context, AttributeSet attrs) {

        super(context, attrs);

        slideLeftIn = AnimationUtils.loadAnimation(context, R.anim.push_left_in); // 定义View滑入的方式
        slideLeftOut = AnimationUtils.loadAnimation(context, R.anim.push_left_out); // 定义View滑出的方式
        slideRightIn = AnimationUtils.loadAnimation(context, R.anim.push_right_in); // 定义View滑入的方式
        slideRightOut = AnimationUtils.loadAnimation(context, R.anim.push_right_out); // 定义View滑出的方式
        isOpenAnimation = false;
    }

    @Override
    public void addView(View child) {
        // When PatchProxy reports the call supported, the body is skipped, so the child is neither
        // counted nor added.
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 11612, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTabCount++;
        super.addView(child);
    }

    public boolean setTabAnimation(int[] animArr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{animArr}, this, changeQuickRedirect, false, 11611, new Class[]{int[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Expects resource ids in the order left-in, left-out, right-in, right-out; any other
        // length keeps the current animations and returns false.
        if (animArr.length != 4) {
            return false;
        }

        slideLeftIn = AnimationUtils.loadAnimation(getContext(), animArr[0]); // 定义View滑入的方式
        slideLeftOut = AnimationUtils.loadAnimation(getContext(), animArr[1]); // 定义View滑出的方式
        slideRightIn = AnimationUtils.loadAnimation(getContext(), animArr[2]); // 定义View滑入的方式
        slideRightOut = AnimationUtils.loadAnimation(getContext(), animArr[3]);
        return true;
    }

    @Override
    public void showNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11613, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The outgoing animation has to start before super.showNext(), since getCurrentView()
        // refers to the new child once the switch is made.
        getCurrentView().startAnimation(slideLeftOut); // 添加滑出的动作
        super.showNext(); // 定义要显示的组件
        getCurrentView().startAnimation(slideLeftIn); // 添加滑入的动作
    }

    @Override
    public void showPrevious() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same ordering as showNext, using the right-hand pair.
        getCurrentView().startAnimation(slideRightOut); // 添加滑出的动作
        super.showPrevious(); // 定义要显示的组件
        getCurrentView().startAnimation(slideRightIn); // 添加滑入的动作
    }

    public int getTabCount() {
        return mTabCount;
    }

    public void setOpenAnimation(boolean isOpen) {
        this.isOpenAnimation = isOpen;
    }
}
