/*
 * Inflates a wheel image and an airflow image and runs two endless animations together on one
 * 1-second linear AnimatorSet: the wheel spins 0 to 360 degrees and the airflow slides 50 dp to
 * the left. The set starts in the constructor. onAttachedToWindow, onDetachedFromWindow and
 * setVisibility start it or cancel it, so it runs while the view is attached and visible.
 */
package com.lorvalix.app.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvalix.app.R;

public class CarWheelLoadingLayout extends FrameLayout {
    private ImageView vImgLoadingCarWheel, vImgLoadingCarAirflow;
    /**
     * Kept so the window and visibility hooks can restart or cancel the same set.
     */
    private AnimatorSet mAnimatorSet;

    public CarWheelLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public CarWheelLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_wheel_loading, this);

        vImgLoadingCarWheel = (ImageView) findViewById(R.id.img_loading_car_wheel);
        vImgLoadingCarAirflow = (ImageView) findViewById(R.id.img_loading_car_airflow);

        startCarWheelAnimator();
    }

    private void startCarWheelAnimator() {
        ObjectAnimator wheelAnimator = ObjectAnimator.ofFloat(vImgLoadingCarWheel, "rotation", 0, 360);
        // Repeat is set on each child animator because the set itself is not told to repeat.
        wheelAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // A negative dp value gives a negative translation, so the airflow moves left and jumps
        // back on each repeat.
        ObjectAnimator airflowAnimator = ObjectAnimator.ofFloat(vImgLoadingCarAirflow, "translationX", 0, dp2px(-50));
        airflowAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to both children, so each loop lasts 1000 ms.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(wheelAnimator).with(airflowAnimator);
        animatorSet.start();
        mAnimatorSet = animatorSet;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a set cancelled on detach, but only if it is not already running and the view
        // is visible.
        if (mAnimatorSet != null && !mAnimatorSet.isStarted() && getVisibility() == VISIBLE) {
            mAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimatorSet != null) {
            // Cancels the endless animators when the view leaves the window.
            mAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mAnimatorSet != null) {
            // A non-null window token means the view is attached; a detached view waits for
            // onAttachedToWindow to start the set.
            if (visibility == VISIBLE && getWindowToken() != null) {
                if (!mAnimatorSet.isStarted()) {
                    mAnimatorSet.start();
                }
            } else if (visibility != VISIBLE) {
                mAnimatorSet.cancel();
            }
        }
    }
}
