/*
 * Plays the welcome animation of the new-user guide and passes taps on its three buttons and one
 * text link to a listener given by the host. Half a second after the view is created, a posted
 * runnable builds an AnimatorSet. In that set the logo scales in, then the key and hand fade in
 * together, then the key swings back and forth without end. The set and the swing animator are
 * kept in fields so that view and fragment teardown can cancel them. The host can also start or
 * stop the swing through two public methods.
 */
package com.lorvalix.app.fragment.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 新人引导-欢迎页
 */
public class NewUserWelcomeStartFragment extends Fragment {

    private RelativeLayout vLayoutUserWelcomeAnim;
    private ImageView vImgUserWelcomeKey;
    private ImageView vImgUserWelcomeLogo;
    private ImageView vImgUserWelcomeHand;
    private Button vBtnUserWelcomeCarModelSelection;
    private Button vBtnUserWelcomeFuzzyCarSelection;
    private Button vBtnUserWelcomeOtherUserRecommend;
    private TextView vTxtUserWelcomeNotBuyCar;

    /**
     * Kept so that onDestroyView and onDestroy can cancel it; the set never finishes on its own
     * because its last step repeats forever.
     */
    private AnimatorSet mAnimatorSet = null;         //动画集合
    /**
     * Assigned in createKeyRotateAnimation and null until the animation has been built, which both
     * public start and cancel helpers check for.
     */
    private ObjectAnimator mKeyRotateAnimator;       //钥匙图标转动动画
    private View.OnClickListener mOnClickListener;

    /**
     * A single instance is needed because removeCallbacks in onDestroyView must be given the same
     * object that was posted.
     */
    private final Runnable mStartAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            //开启动画
            startAnimation();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //新人引导 模块－曝光
        MobclickAgent.onEvent(getActivity(), "newuser_exposure");

        return inflater.inflate(R.layout.fragment_new_user_welcome_start, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        initEvent();

        // Builds and starts the animation 500 ms later, after layout, posted on the container that
        // the animation reveals.
        vLayoutUserWelcomeAnim.postDelayed(mStartAnimationRunnable, 500);
    }

    @Override
    public void onDestroyView() {
        vLayoutUserWelcomeAnim.removeCallbacks(mStartAnimationRunnable);
        if (mAnimatorSet != null && mAnimatorSet.isStarted()) {
            mAnimatorSet.cancel();
        }
        // The swing is cancelled directly as well, not only through the set it belongs to.
        cancelKeyRotateAnimator();

        super.onDestroyView();
    }

    private void initView(View view) {
        vLayoutUserWelcomeAnim = (RelativeLayout) view.findViewById(R.id.layout_user_welcome_anim);
        vImgUserWelcomeKey = (ImageView) view.findViewById(R.id.img_user_welcome_key);
        vImgUserWelcomeLogo = (ImageView) view.findViewById(R.id.img_user_welcome_logo);
        vImgUserWelcomeHand = (ImageView) view.findViewById(R.id.img_user_welcome_hand);
        vBtnUserWelcomeCarModelSelection = (Button) view.findViewById(R.id.btn_user_welcome_car_model_selection);
        vBtnUserWelcomeFuzzyCarSelection = (Button) view.findViewById(R.id.btn_user_welcome_car_fuzzy_selection);
        vBtnUserWelcomeOtherUserRecommend = (Button) view.findViewById(R.id.btn_user_welcome_other_user_recommend);
        vTxtUserWelcomeNotBuyCar = (TextView) view.findViewById(R.id.txt_user_welcome_not_buy_car);
    }

    private void initEvent() {
        // Checked only here, so a listener set after onViewCreated is never attached to the
        // buttons or the text link.
        if (mOnClickListener != null) {
            vBtnUserWelcomeCarModelSelection.setOnClickListener(mOnClickListener);
            vBtnUserWelcomeFuzzyCarSelection.setOnClickListener(mOnClickListener);
            vBtnUserWelcomeOtherUserRecommend.setOnClickListener(mOnClickListener);
            vTxtUserWelcomeNotBuyCar.setOnClickListener(mOnClickListener);
        }
    }

    private void startAnimation() {
        mAnimatorSet = new AnimatorSet();
        // In builder order the key fade runs after the logo scale, the hand fade runs with the key
        // fade, and the swing follows the key fade. That gives the logo 0–800 ms, key and hand
        // 800–1300 ms, and the swing from 1300 ms on.
        mAnimatorSet.play(createKeyAlphaAnimation()).after(createLogoScaleAnimation()).with(createHandAlphaAnimation()).before(createKeyRotateAnimation());
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Reveals the container when the set begins, together with the start of the logo
                // scale.
                vLayoutUserWelcomeAnim.setVisibility(View.VISIBLE);
            }
        });
        mAnimatorSet.start();
    }

    private ObjectAnimator createLogoScaleAnimation() {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(vImgUserWelcomeLogo, holderX, holderY);
        animator.setDuration(800);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Key and hand stay hidden while the logo grows; their own fade listeners make
                // them visible again when their turn starts.
                vImgUserWelcomeKey.setVisibility(View.INVISIBLE);
                vImgUserWelcomeHand.setVisibility(View.INVISIBLE);
            }

        });

        return animator;
    }

    private ObjectAnimator createKeyAlphaAnimation() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(vImgUserWelcomeKey, View.ALPHA, 0.0f, 1.0f);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                vImgUserWelcomeKey.setVisibility(View.VISIBLE);
            }

        });

        return animator;
    }

    public ObjectAnimator createHandAlphaAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(vImgUserWelcomeHand, View.ALPHA, 0.0f, 1.0f);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                vImgUserWelcomeHand.setVisibility(View.VISIBLE);
            }

        });

        return animator;
    }

    private ObjectAnimator createKeyRotateAnimation() {
        // A pivot of (0, 0) turns the key about its top-left corner instead of its centre.
        vImgUserWelcomeKey.setPivotX(0.0f);
        vImgUserWelcomeKey.setPivotY(0.0f);
        mKeyRotateAnimator = ObjectAnimator.ofFloat(vImgUserWelcomeKey, View.ROTATION, 0.0f, 60.0f);
        // Infinite repeat in reverse mode swings 0→60→0 degrees, 800 ms each way, until cancelled.
        mKeyRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mKeyRotateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        mKeyRotateAnimator.setDuration(800);
        return mKeyRotateAnimator;
    }

    public void setOnNewUserWelcomeStartClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onDestroy() {
        // Cancels the set again at fragment teardown in case it is still active.
        if (mAnimatorSet != null && mAnimatorSet.isStarted()) {
            mAnimatorSet.cancel();
        }

        super.onDestroy();
    }

    public void startKeyRotateAnimator() {
        // The isStarted guard keeps a swing that is already going from being restarted from 0
        // degrees.
        if (mKeyRotateAnimator != null && !mKeyRotateAnimator.isStarted()) {
            mKeyRotateAnimator.start();
        }
    }

    public void cancelKeyRotateAnimator() {
        // Only a running swing is cancelled; calling this before the animation is built does
        // nothing.
        if (mKeyRotateAnimator != null && mKeyRotateAnimator.isRunning()) {
            mKeyRotateAnimator.cancel();
        }
    }
}
