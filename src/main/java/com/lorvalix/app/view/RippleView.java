/*
 * Draws a filled circle with three stroked rings that grow outward from it and fade, repeating
 * until the view is set GONE. startRippleAnimationForLocation moves the view over a target view
 * and, after a short delay, starts one AnimatorSet per ring. Each set's listeners write into the
 * shared radius and alpha arrays, and onDraw reads those arrays on every frame. The kept sets are
 * cancelled on detach and restarted on attach while mIsAnimating holds. setVisibility(GONE)
 * cancels and discards them, so a later start builds new ones.
 */
package com.lorvalix.app.view;

import com.lorvalix.app.R;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * RIPPLE_DURATION is the gap between rings, so one grow-and-fade cycle lasts RIPPLE_COUNT *
     * RIPPLE_DURATION = 1800 ms and the rings stay a third of a cycle apart.
     */
    private static final int RIPPLE_COUNT = 3;
    private static final int RIPPLE_DURATION = 600;
    private Paint mCirclePaint;
    /**
     * Per-ring radius and alpha, indexed by ring and written by the animator listeners. Both start
     * at zero, so the rings are invisible until their set begins.
     */
    private final float[] mRippleRadius = new float[RIPPLE_COUNT];
    private final int[] mAlphas = new int[RIPPLE_COUNT];
    private boolean mIsAnimating = false;
    private final List<AnimatorSet> mAnimatorSetList = new ArrayList<>();

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only sets that GONE has not discarded are restarted, and they reapply their start
        // delays, so the rings are staggered again.
        if (mIsAnimating) {
            for (AnimatorSet animatorSet : mAnimatorSetList) {
                animatorSet.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (AnimatorSet animatorSet : mAnimatorSetList) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void drawInsideCircle(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10997, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The radius width/6 and alpha 214 match each ring's starting values, so the rings seem to
        // leave this circle's edge. A 120 px wide view gives an inner radius of 20 px and rings
        // growing from 20 to 60 px.
        mCirclePaint.setAlpha(214);
        mCirclePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.getWidth() / 2f, this.getHeight() / 2f, this.getWidth() / 6f, mCirclePaint);
    }

    private void drawRipple(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10998, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The paint is shared with drawInsideCircle, so the style and each ring's alpha are set
        // here before drawing.
        mCirclePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < RIPPLE_COUNT; ++i) {
            mCirclePaint.setAlpha(mAlphas[i]);
            canvas.drawCircle(this.getWidth() / 2f, this.getHeight() / 2f, mRippleRadius[i], mCirclePaint);
        }
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStrokeWidth(2f);
        mCirclePaint.setColor(getResources().getColor(R.color.lib_common_brand));
    }

    private void startAnimation(final float[] values,final int index) {
        if (PatchProxy.proxy(new Object[]{values, new Integer(index)}, this, changeQuickRedirect, false, 11000, new Class[]{float[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The radius bounds are read from the width at this moment, so a later size change does
        // not alter rings already running.
        ValueAnimator sizeAnim = ValueAnimator.ofFloat(getWidth() / 6f, getWidth() / 2f);
        sizeAnim.setRepeatCount(ValueAnimator.INFINITE);
        sizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 11004, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only this listener invalidates; the alpha listener just stores its value for the
                // next draw to pick up.
                values[index] = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                RippleView.this.invalidate();
            }
        });

        ValueAnimator alphaAnim = ValueAnimator.ofInt(214, 0);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 11005, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                mAlphas[index] = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.play(sizeAnim).with(alphaAnim);
        // Ring 0 starts at once, ring 1 after 600 ms and ring 2 after 1200 ms. The delay applies
        // only at start, so the infinitely repeating animators stay staggered.
        set.setStartDelay(index * (long) RIPPLE_DURATION);
        set.setDuration(RIPPLE_COUNT * RIPPLE_DURATION);
        // Kept so setVisibility(GONE) and onDetachedFromWindow can cancel them and
        // onAttachedToWindow can restart them; GONE clears the list.
        mAnimatorSetList.add(set);
        set.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10996, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        drawInsideCircle(canvas);
        drawRipple(canvas);
    }

    @Override
    public boolean performClick() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11002, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : super.performClick();
    }

    @Override
    public void setVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 11001, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only GONE stops the ripples; INVISIBLE leaves them running and the flag set.
        if (visibility == GONE) {
            for (AnimatorSet animatorSet : mAnimatorSetList) {
                if (animatorSet.isStarted()) {
                    animatorSet.cancel();
                }
            }
            // Clearing the list and the flag lets the next startRippleAnimationForLocation build
            // new sets sized to the current width.
            mAnimatorSetList.clear();
            mIsAnimating = false;
        }
        super.setVisibility(visibility);
    }

    public void startRippleAnimationForLocation(final View view) {
        // After mIsAnimating is set, later calls return here. It is set before the delayed
        // runnable is posted.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10999, new Class[]{View.class}, Void.TYPE).isSupported || mIsAnimating) {
            return;
        }
        mIsAnimating = true;
        postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11003, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Setting the flag again keeps it true even if GONE cleared it during the 150 ms
                // delay.
                mIsAnimating = true;
                // Centres this view horizontally on the target. With a target x of 100, a target
                // width of 200 and a ripple width of 80, x becomes 100 + 60 = 160, so both centres
                // sit at 200.
                setX(view.getX() + (view.getWidth() - RippleView.this.getWidth()) / 2f);
                for (int i = 0; i < RIPPLE_COUNT; ++i) {
                    startAnimation(mRippleRadius, i);
                }
                setVisibility(VISIBLE);
            }
        }, 150L);
    }
}
