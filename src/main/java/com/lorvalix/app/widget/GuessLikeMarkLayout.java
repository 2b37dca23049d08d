/*
 * Shows a mark whose inflated icon bobs up and down by 5 dp, and slides the whole layout in from
 * the right while fading in, or out to the right while fading out and then going GONE. The bobbing
 * animation is built in init, but only onResume starts it; onPause clears it. Both hooks stop
 * acting once the hide animation has been built, which happens on the first
 * hideLayoutWithAnimation call.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvalix.app.R;

/**
 * 猜你喜欢标识 动画-半透明浮现动画
 */
public class GuessLikeMarkLayout extends FrameLayout {
    public static final float ICON_ANIMATION_TO_Y_DELTA = 10f;
    public static final int ICON_ANIMATION_DURATION = 300;
    public static final int SHOW_OR_HIDE_ANIMATION_DURATION = 300;

    private ImageView vIcon;

    /**
     * Replaced in init with dp2px(ICON_ANIMATION_TO_Y_DELTA / 2), i.e. 5 dp; e.g. at density 3
     * that is 15 px.
     */
    private float mOffsetY = ICON_ANIMATION_TO_Y_DELTA;
    private TranslateAnimation mIconAnimation = null;
    private AnimationSet mShowLayoutAnimationSet, mHideLayoutAnimationSet;

    public GuessLikeMarkLayout(Context context) {
        this(context, null);
    }

    public GuessLikeMarkLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuessLikeMarkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_guess_like_make_content, this);

        vIcon = (ImageView) findViewById(R.id.icon);
        mOffsetY = dp2px(ICON_ANIMATION_TO_Y_DELTA / 2);

        // Only builds the animation; onResume starts it on the icon.
        startIconAnimation();
    }

    public void onResume() {
        // After the first hide call has built mHideLayoutAnimationSet, the bobbing is never
        // restarted here.
        if (mHideLayoutAnimationSet == null)
            vIcon.startAnimation(mIconAnimation);
    }

    public void onPause() {
        if (mHideLayoutAnimationSet == null) {
            clearAnimation();
            vIcon.clearAnimation();
        }
    }

    /**
     * 箭头上下晃动动画
     */
    public void startIconAnimation() {
        mIconAnimation = new TranslateAnimation(0, 0, 0, mOffsetY);
        mIconAnimation.setDuration(ICON_ANIMATION_DURATION);
        mIconAnimation.setRepeatCount(Animation.INFINITE);
        // Infinite repeat in REVERSE mode moves the icon down by mOffsetY and back, over and over.
        mIconAnimation.setRepeatMode(Animation.REVERSE);
    }

     //展示标识布局
    public void showLayoutWithAnimation() {
        // Visibility is set before the slide-in starts, so a second call during it returns
        // early.
        if (getVisibility() == View.VISIBLE) return;

        if (mShowLayoutAnimationSet == null) {
            mShowLayoutAnimationSet = new AnimationSet(false);
            mShowLayoutAnimationSet.setDuration(SHOW_OR_HIDE_ANIMATION_DURATION);
            mShowLayoutAnimationSet.setRepeatCount(0);
            // getWidth is read only when the set is first built, so later width changes are not
            // reflected; moving from the full width to 0 slides the layout in from the right edge.
            mShowLayoutAnimationSet.addAnimation(new TranslateAnimation(getWidth(), 0, 0, 0));
            mShowLayoutAnimationSet.addAnimation(new AlphaAnimation(0, 1));
        }

        // Stops any running animation on the layout before the show animation starts.
        clearAnimation();
        setVisibility(View.VISIBLE);
        startAnimation(mShowLayoutAnimationSet);
    }

     //隐藏标识布局
    public void hideLayoutWithAnimation() {
        // Visibility stays VISIBLE until the hide animation ends, so a call during the slide-out
        // restarts it.
        if (getVisibility() == View.GONE) return;

        if (mHideLayoutAnimationSet == null) {
            mHideLayoutAnimationSet = new AnimationSet(false);
            mHideLayoutAnimationSet.setDuration(SHOW_OR_HIDE_ANIMATION_DURATION);
            mHideLayoutAnimationSet.setRepeatCount(0);
            // Slides from the layout's current place to its own width, out past the right edge,
            // while alpha falls from 1 to 0.
            mHideLayoutAnimationSet.addAnimation(new TranslateAnimation(0, getWidth(), 0, 0));
            mHideLayoutAnimationSet.addAnimation(new AlphaAnimation(1, 0));
            mHideLayoutAnimationSet.setAnimationListener(new EmptyAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is set only at the end, so the slide and fade stay visible while they
                    // run.
                    setVisibility(View.GONE);
                }
            });
        }

        clearAnimation();
        startAnimation(mHideLayoutAnimationSet);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * A no-op listener, so callers override only the callbacks they need.
     */
    private static class EmptyAnimationListener implements Animation.AnimationListener {
        public EmptyAnimationListener() {
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
