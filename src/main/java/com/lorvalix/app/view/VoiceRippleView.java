/*
 * Draws two concentric stroked circles in the centre of this view that keep growing and fading
 * like ripples, and moves the view horizontally over another view. startRippleAnimationForLocation
 * is the entry point. Each call restarts a five-second countdown. When no ripples are running, it
 * also waits 300 ms, moves the view, starts one AnimatorSet per ripple and then shows the view.
 * Each set writes its ripple's radius and alpha into the shared mRippleRadius and mAlphas arrays,
 * and onDraw reads both arrays on every frame. When the countdown ends, the view and the given
 * FrameLayout are hidden, the given ImageView is shown, and every set is cancelled and dropped.
 */
package com.lorvalix.app.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceRippleView extends View {
    /**
     * When PatchProxy reports a call as supported through this redirect, each method returns at
     * once, or with the proxy's result, instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int SHOW_TIME = 5000;//倒计时毫秒数
    private static final int RIPPLE_COUNT = 2;//水波数量
    private static final int RIPPLE_DURATION = 600;//相邻水波的间隔毫秒数
    /**
     * Holds one AnimatorSet per started ripple. Entries build up across starts and are removed
     * only when the countdown finishes.
     */
    private final List<AnimatorSet> mAnimatorSetList;
    /**
     * Both arrays are indexed by ripple number, 0 to RIPPLE_COUNT - 1, and start at zero, so
     * before any animation each circle is drawn with radius 0 and alpha 0.
     */
    private final float[] mRippleRadius;
    private final int[] mAlphas;
    private CountDownTimer mCountDownTimer;
    /**
     * Stops a second batch of ripples from starting while one is running; it is set in
     * startRippleAnimationForLocation and cleared only in onFinish.
     */
    private boolean mIsAnimating ;//是否已开始水波动画
    /**
     * A single Paint is shared by every draw step, and its style and alpha are changed before each
     * circle, so the order of drawing matters.
     */
    private Paint mCirclePaint;


    public VoiceRippleView(Context context) {
        this(context, null);
    }

    public VoiceRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mRippleRadius = new float[RIPPLE_COUNT];
        this.mAlphas = new int[RIPPLE_COUNT];
        this.mIsAnimating = false;
        this.mAnimatorSetList = new ArrayList<>();
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //类似水波边框的宽度
        mCirclePaint.setStrokeWidth(DimenUtils.dpToPx(getContext(), 1));
        mCirclePaint.setColor(getResources().getColor(R.color.color_d6d6d6));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11017, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // drawInsideCircle runs first and only adjusts the shared paint; drawRipple then switches
        // it to STROKE and sets the alpha for each ripple.
        drawInsideCircle(canvas);
        drawRipple(canvas);
    }

    private void drawInsideCircle(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11018, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        mCirclePaint.setAlpha(214);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    //画水波
    private void drawRipple(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11019, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        mCirclePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            mCirclePaint.setAlpha(mAlphas[i]);
            // Each ring is centred at half the width and half the height; a 120 by 80 view gets
            // centre (60, 40).
            canvas.drawCircle(getWidth() / (float) 2, getHeight() / (float) 2, mRippleRadius[i], mCirclePaint);
        }
    }

    public void startRippleAnimationForLocation(final View view, final ImageView imageView, final FrameLayout frameLayout) {
        if (PatchProxy.proxy(new Object[]{view, imageView, frameLayout}, this, changeQuickRedirect, false, 11020, new Class[]{View.class, ImageView.class, FrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }

        //开始计时
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The timer is replaced on every call, so each call pushes the hide back to a full
        // SHOW_TIME of 5000 ms. Cancelling the old timer first keeps its onFinish from hiding the
        // view early.
        mCountDownTimer = new CountDownTimer(SHOW_TIME, 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11024, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 水波隐藏
                setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
                frameLayout.setVisibility(GONE);
                // setVisibility(GONE) above already cancels the started sets through the override
                // below. This loop repeats that, and clearing the list means the next start begins
                // empty. Resetting the flag lets the next call start new ripples.
                mIsAnimating = false;
                for (AnimatorSet animatorSet : mAnimatorSetList) {
                    if (animatorSet.isStarted()) {
                        animatorSet.cancel();
                    }
                }
                mAnimatorSetList.clear();
            }
        }.start();

        // A repeat call while ripples run only restarts the timer; the current ripples and
        // position stay as they are.
        if (mIsAnimating) {
            return;
        }
        mIsAnimating = true;

        // The body runs 300 ms later on the UI thread, so getWidth() here and in startAnimation is
        // read at that moment, not at call time.
        postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11025, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Centres this view horizontally over the given view. For view x 100, view width
                // 200 and own width 80, x becomes 100 + (200 - 80) / 2 = 160.
                setX(view.getX() + ((view.getWidth() - getWidth()) / (float) 2));
                for (int i = 0; i < RIPPLE_COUNT; i++) {
                    startAnimation(mRippleRadius, i);
                }
                setVisibility(VISIBLE);
            }
        }, 300);
    }

    /**
     * Builds and starts the AnimatorSet for one ripple. Its listeners write into
     * rippleRadius[index] and mAlphas[index], the same slots drawRipple reads.
     */
    private void startAnimation(final float[] rippleRadius, final int index) {
        if (PatchProxy.proxy(new Object[]{rippleRadius, Integer.valueOf(index)}, this, changeQuickRedirect, false, 11021, new Class[]{float[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The radius grows from a quarter to half of the width, so the ring ends at the view's
        // edge. With width 80 it runs from 20 to 40 before the 1 dp trim below.
        final ValueAnimator radiusAnimator = ValueAnimator.ofFloat(getWidth() / (float) 4, getWidth() / (float) 2);
        // Both animators repeat forever, so the set never ends on its own and has to be cancelled
        // through setVisibility(GONE) or onFinish.
        radiusAnimator.setRepeatCount(ValueAnimator.INFINITE);
        radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 11026, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The animated value is parsed back from its string form. Subtracting 1 dp, the
                // stroke width set in init, keeps the outermost ring's stroke inside the view.
                rippleRadius[index] = Float.parseFloat(animation.getAnimatedValue().toString()) - DimenUtils.dpToPx(getContext(), 1);

                // Only the radius listener invalidates; the alpha written by the other listener is
                // picked up in the same redraw.
                invalidate();
            }
        });

        //alpha由214到0
        final ValueAnimator alphaAnimator = ValueAnimator.ofInt(214, 0);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 11027, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                mAlphas[index] = Integer.parseInt(animation.getAnimatedValue().toString());
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(radiusAnimator).with(alphaAnimator);

        //每个水波依次延迟启动
        animatorSet.setStartDelay(index * RIPPLE_DURATION);
        // Each cycle lasts RIPPLE_COUNT times RIPPLE_DURATION = 1200 ms. With start delays of 0
        // and 600 ms, the second ring appears when the first is halfway out.
        animatorSet.setDuration(RIPPLE_COUNT * RIPPLE_DURATION);

        // The set is listed before it starts, so onFinish and setVisibility(GONE) can cancel it
        // even during its start delay, when isStarted() is already true.
        mAnimatorSetList.add(animatorSet);
        animatorSet.start();
    }

    @Override
    public void setVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 11022, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hiding with GONE stops every started ripple set but leaves it in the list; other
        // visibility values just pass through.
        if (visibility == GONE) {
            for (AnimatorSet animatorSet : mAnimatorSetList) {
                if (animatorSet.isStarted()) {
                    animatorSet.cancel();
                }
            }
        }
        super.setVisibility(visibility);
    }


    @Override
    public boolean performClick() {
        // Adds nothing beyond the redirect check; clicks fall through to View's own handling.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11023, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }

        return super.performClick();
    }
}
