/*
 * Shows a guide tip bubble placed next to an anchor view, with an arrow pointing at the anchor,
 * and hides it after a fixed time or on a tap. A show call posts the positioning so widths are
 * available, clears earlier placement, picks one of three horizontal cases (near the left edge,
 * overflowing the right edge, or centred on the anchor), sets Y, records the result as the base
 * for later translations, and restarts the timer. Hiding through setVisibility(GONE) stops the
 * timer and also hides an attached ripple view.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.view.InvertedTriangleView;
import com.lorvalix.app.view.RippleView;
import com.lorvalix.app.view.TriangleView;

/**
 * Description : 自定义动画提醒条 用于新手引导
 */
public class NewUserGuideTipView extends FrameLayout {

    private TextView                    vTxtPopupMessage;
    private TriangleView                vViewPopupArrowLeft;
    private InvertedTriangleView        vViewPopupArrowBottom;
    private RippleView                  vRippleView;
    /**
     * Created once in init() and restarted by each show call, so at most one hide countdown runs
     * per view.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Time in milliseconds the tip stays visible before the timer hides it.
     */
    private static final int SHOW_TIME = 8000;

    /**
     * Called after the tip has been positioned, made visible and its timer started.
     */
    public interface Callback {
        public void finishDropDown();
    }

    /**
     * Base position recorded after placement; the translation overrides add to it so animations
     * move relative to where the tip was placed.
     */
    private float mInitTranslationY = 0;
    private float mInitTranslationX = 0;
    /**
     * Stored in pixels, converted from dp by setOffsetY, and added to Y in both show methods.
     */
    private int mOffsetY = 0;

    // 标记位 已定位显示后不再重复定位
    private boolean mRepeatLocation = false;
    /**
     * This constructor also calls init(), so the layout is inflated and the view fields and the
     * timer are set.
     */
    public NewUserGuideTipView(Context context) {
        this(context, null);
    }

    public NewUserGuideTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化控件
     */
    private void init(Context context) {
        View.inflate(context, R.layout.view_new_user_guide, this);
        vTxtPopupMessage = (TextView) findViewById(R.id.txt_message);
        vViewPopupArrowLeft = (TriangleView) findViewById(R.id.view_arrow);
        vViewPopupArrowBottom = (InvertedTriangleView) findViewById(R.id.view_arrow_bottom);

        // 自动消失计时器
        mCountDownTimer = new CountDownTimer(SHOW_TIME, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
            }
        };

        // A tap anywhere on the tip hides it, which also cancels the timer through the
        // setVisibility override.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    /**
     * 设置提醒条文字
     *
     * @param message 提醒条文字
     */
    public void setMessage(String message) {
        vTxtPopupMessage.setText(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 在锚点控件之上显示 三角为居中至
     * @param anchor
     */
    public void showDropDown(final View anchor) {
        showDropDown(anchor, null, null);
    }

    /**
     * 在锚点控件之上显示 三角为居中至
     * @param anchor
     * @param offsetView 用于对齐的位置 例如使用ListView的header时需要
     */
    public void showDropDown(final View anchor, View offsetView) {
        showDropDown(anchor, offsetView, null);
    }

    /**
     * 在锚点控件之上显示 三角为居中至
     * @param anchor
     */
    public void showDropDown(final View anchor,  final Callback callback) {
        showDropDown(anchor, null, callback);
    }

    /**
     *
     * @param anchor
     * @param offsetView 用于对齐的位置 例如使用ListView的header时需要
     */
    public void showDropDown(final View anchor, final View offsetView,  final Callback callback) {
        if (mRepeatLocation) {
            return;
        }

        // Posting defers placement until after layout, so getWidth() of this view, the arrow and
        // the anchor return measured values.
        post(new Runnable() {
            @Override
            public void run() {
                mRepeatLocation = true;
                setVisibility(View.VISIBLE);
                // Resets X, Y and the base translations before measuring so earlier placement does
                // not add to the new one.
                clear();
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = wm.getDefaultDisplay().getWidth();
                int x = 0;
                float y = 0;
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                // The left case applies when the anchor's centre lies left of half the tip width;
                // e.g. anchor at 50 px, 100 px wide, tip 600 px: 100 < 300, so the tip sits at x
                // 10 and the arrow at 90 minus half its width.
                if (location[0] + anchor.getWidth() / 2.0f < getWidth() / 2.0f) {
                    //箭头位于左侧
                    x = 10 ;
                    setX(x);
                    vViewPopupArrowLeft.setX(location[0] + anchor.getWidth() / 2.0f - x
                            - vViewPopupArrowLeft.getWidth() / 2.0f);
                } else if (location[0] + getWidth() > screenWidth) { // 超出屏幕最右侧
                    // Clamps the tip 10 px inside the right edge and measures the arrow position
                    // from the right. Example: screen 1080, tip 600, anchor at 700 with width 100:
                    // tip x 470, arrowOffset 320 plus half the arrow width, arrow centred at 280.
                    x = screenWidth - getWidth() - 10;
                    setX(x);
                    float arrowOffset = screenWidth - location[0] - anchor.getWidth() / 2.0f
                            + vViewPopupArrowLeft.getWidth() / 2.0f - 10;
                    vViewPopupArrowLeft.setX(getWidth() - arrowOffset);
                } else {
                    // Centres the tip over the anchor; e.g. anchor at 400 px, 100 px wide, tip 600
                    // px: x = 400 - 250 = 150, with the arrow in the tip's middle.
                    setX(location[0] - (getWidth() - anchor.getWidth()) / 2.0f);
                    vViewPopupArrowLeft.setX(getWidth() / 2.0f - vViewPopupArrowLeft.getWidth() / 2.0f);
                }
                // Y is the anchor's vertical centre in window coordinates plus the offset, raised
                // by the offset view's height when one is given.
                if (offsetView != null) {
                    y = location[1] + anchor.getHeight() / 2.0f + mOffsetY - offsetView.getHeight();
                } else {
                    y = location[1] + anchor.getHeight() / 2.0f + mOffsetY;
                }
                setY(y);
                // Recorded after setX/setY so translation animations start from the placed
                // position.
                mInitTranslationX = getX();
                mInitTranslationY = getY();

                // 自动消失倒计时
                mCountDownTimer.cancel();
                mCountDownTimer.start();

                // 完成显示的回调
                if (callback != null) {
                    callback.finishDropDown();
                }
            }
        });
    }

    /**
     * 在锚点控件之上显示 三角为居中至
     * @param anchor
     */
    public void showDropTop(final View anchor, final View offsetView,  final Callback callback) {
        // Swaps to the bottom arrow before the repeat check, so the arrows change even when
        // positioning is skipped.
        vViewPopupArrowLeft.setVisibility(GONE);
        vViewPopupArrowBottom.setVisibility(VISIBLE);

        if (mRepeatLocation) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                mRepeatLocation = true;
                setVisibility(View.VISIBLE);
                clear();
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = wm.getDefaultDisplay().getWidth();
                int x = 0;
                float y = 0;
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                // Same three horizontal cases as showDropDown, with a 20 dp edge margin instead of
                // 10 px.
                int dp20 = dp2px(20);
                if (location[0] + anchor.getWidth() / 2.0f < getWidth() / 2.0f) {
                    //箭头位于左侧
                    x = dp20;
                    setX(x);
                    vViewPopupArrowBottom.setX(location[0] + anchor.getWidth() / 2.0f - x
                            - vViewPopupArrowBottom.getWidth() / 2.0f);
                } else if (location[0] + getWidth() > screenWidth) { // 超出屏幕最右侧
                    x = screenWidth - getWidth() - dp20;
                    setX(x);
                    float arrowOffset = screenWidth - location[0] - anchor.getWidth() / 2.0f
                            + vViewPopupArrowBottom.getWidth() / 2.0f - dp20;
                    vViewPopupArrowBottom.setX(getWidth() - arrowOffset);
                } else {
                    setX(location[0] - (getWidth() - anchor.getWidth()) / 2.0f);
                    vViewPopupArrowBottom.setX(getWidth() / 2.0f - vViewPopupArrowBottom.getWidth() / 2.0f);
                }
                if (offsetView != null) {
                    // Unlike showDropDown, Y uses the anchor's position in its parent: anchor Y
                    // minus its height plus the offset, less the offset view's height if given;
                    // e.g. anchor at 500 with height 80 and no offset gives 420.
                    y = anchor.getY() + mOffsetY - anchor.getHeight() - offsetView.getHeight();
                } else {
                    y = anchor.getY() + mOffsetY - anchor.getHeight();
                }
                setY(y);
                mInitTranslationX = getX();
                mInitTranslationY = getY();

                // 自动消失倒计时
                mCountDownTimer.cancel();
                mCountDownTimer.start();

                // 完成显示的回调
                if (callback != null) {
                    callback.finishDropDown();
                }
            }
        });
    }

    /**
     * 设置Y轴偏移量
     * @param offsetY
     */
    public void setOffsetY(int offsetY) {
        // Takes dp; call before a show method, since the offset is read during positioning.
        mOffsetY = dp2px(offsetY);
    }

    @Override
    public void setTranslationY(float translationY) {
        // Adds the recorded base so callers pass translations relative to the placed position;
        // before placement the base is 0.
        super.setTranslationY(mInitTranslationY + translationY);
    }

    @Override
    public void setTranslationX(float translationX) {
        super.setTranslationX(mInitTranslationX + translationX);
    }

    private int dp2px(float dp) {
        // Casting to int drops the fraction of the converted pixel value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void clear() {
        mInitTranslationX = 0;
        mInitTranslationY = 0;
        setX(0);
        setY(0.0f);
    }

    /**
     * 设置关联的水波纹控件 隐藏时一起隐藏
     * @param rippleView
     */
    public void setRippleView(RippleView rippleView) {
        this.vRippleView = rippleView;
    }

    /**
     * 释放数据
     */
    public void onDestroy() {
        // Cancels the countdown so it cannot call setVisibility(GONE) later.
        mCountDownTimer.cancel();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            // 停止自动消失计时器
            mCountDownTimer.cancel();

            // The ripple view is hidden together with the tip but is not shown by this class.
            if (vRippleView != null) {
                vRippleView.setVisibility(visibility);
            }
        }
    }


}
