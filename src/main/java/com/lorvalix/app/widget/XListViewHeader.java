/*
 * Builds a pull-down header for a list: a container whose height the caller drives through
 * setVisibleHeight, holding a spacer, an arrow progress view, a hint text and a rotating progress
 * image. setState moves between the normal, ready, refreshing and reset codes by swapping text,
 * visibility and animations, and it ignores a repeat of the current state. mInitHeight, set in dp
 * by setInitHeight or in pixels by setInitHeightPx, is both the spacer height and the smallest
 * height setVisibleHeight allows. Most methods first call PatchProxy.proxy and return early when
 * it reports isSupported.
 */
package com.lorvalix.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.base_cyderix.widget.ArrowProgressView;

public class XListViewHeader extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 刷新状态
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;
    public final static int STATE_RESET = 3;
    /**
     * Its height is kept equal to mInitHeight by both init-height setters.
     */
    private Space mHeaderSpace;
    /**
     * 加载框动画
     */
    private ObjectAnimator mLoadAnim;
    /**
     * The rotation in mLoadAnim is started only on STATE_REFRESHING and is cancelled only on
     * STATE_RESET.
     */
    private ImageView mProgressBar;
    private ArrowProgressView mArrowProgressView;
    private TextView mHintTextView;

    private LinearLayout mContainer;

    /**
     * Because the field starts at NORMAL, a first setState(STATE_NORMAL) returns early and does
     * not start the arrow animation.
     */
    private int mState = STATE_NORMAL;
    /**
     * In pixels; it stays 0 until one of the init-height setters runs.
     */
    private int mInitHeight = 0;

    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public int getInitHeight() {
        return mInitHeight;
    }

    /**
     * Returns the height last written to the container's params, not a measured height; it starts
     * at 0 from initView.
     */
    public int getVisibleHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12695, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
        return lp.height;
    }

    public int getmState() {
        return mState;
    }

    /**
     * applyDimension multiplies by screen density and the cast truncates, e.g. 50 dp at density
     * 2.75 gives 137.5, which becomes 137.
     */
    private int dp2px(float dpValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(dpValue)}, this, changeQuickRedirect, false, 12696, new Class[]{float.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12691, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // mInitHeight is still 0 here, since no setter can run before the constructor finishes, so
        // the container starts collapsed.
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mInitHeight);
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(mContainer, lp);
        // Bottom gravity pins the container to the bottom edge of this view.
        setGravity(Gravity.BOTTOM);

        // Searching from this view works because mContainer was added just above.
        mHeaderSpace = findViewById(R.id.xlistview_header_space);
        mArrowProgressView = findViewById(R.id.xlistview_header_arrow_progressbar);
        mHintTextView = findViewById(R.id.xlistview_header_hint_textview);
        mProgressBar = findViewById(R.id.xlistview_header_progressbar);
        // Configured like the footer's spinner but not started here.
        mLoadAnim = ObjectAnimator.ofFloat(mProgressBar, "rotation", 0, 360);
        mLoadAnim.setDuration(800);
        mLoadAnim.setInterpolator(new LinearInterpolator());
        mLoadAnim.setRepeatCount(ValueAnimator.INFINITE);

    }

    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 12692, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ignoring repeats stops, for example, repeated READY calls during a drag from resetting
        // text or animations.
        if (state == mState) return;

        // Only stops both animations and leaves text and visibility as they were; mState becomes
        // RESET, so a later NORMAL is applied again.
        if (state == STATE_RESET) {
            mArrowProgressView.stopProgressAnim();
            mLoadAnim.cancel();
        } else if (state == STATE_REFRESHING) {    // 显示进度
            mHintTextView.setText(R.string.xlistview_header_hint_loading);
            mProgressBar.setVisibility(View.VISIBLE);
            mLoadAnim.start();
            mArrowProgressView.stopProgressAnim();
            mArrowProgressView.setVisibility(View.GONE);
        } else {    // 显示箭头图片
            // Only NORMAL and READY are handled; any other code changes nothing on screen but is
            // still stored in mState.
            switch (state) {
                case STATE_NORMAL:
                    mHintTextView.setText(R.string.xlistview_header_hint_normal);
                    mProgressBar.setVisibility(View.GONE);
                    mArrowProgressView.setVisibility(View.VISIBLE);
                    // Only NORMAL restarts the arrow animation; READY leaves it as it is.
                    mArrowProgressView.startProgressAnim();

                    break;
                case STATE_READY:
                    mHintTextView.setText(R.string.xlistview_header_hint_ready);
                    mProgressBar.setVisibility(View.GONE);
                    mArrowProgressView.setVisibility(View.VISIBLE);

                    break;
            }
        }
        mState = state;
    }

    public void setVisibleHeight(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 12693, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Heights below the minimum are raised to it, e.g. with mInitHeight 137, both 40 and -5
        // become 137.
        if (height < mInitHeight) height = mInitHeight;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public void setProgress(int progress) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 12694, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mArrowProgressView.setProgress(progress);
    }

    public void setInitHeight(int initHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(initHeight)}, this, changeQuickRedirect, false, 12697, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Converts from dp; the container keeps its current height until the next setVisibleHeight
        // applies the new minimum.
        this.mInitHeight = dp2px(initHeight);
        LayoutParams layoutParams = (LayoutParams) mHeaderSpace.getLayoutParams();
        layoutParams.height = mInitHeight;
        mHeaderSpace.setLayoutParams(layoutParams);
    }

    public void setInitHeightPx(int initHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(initHeight)}, this, changeQuickRedirect, false, 12698, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Takes pixels as they are, with no density conversion.
        this.mInitHeight = initHeight;
        LayoutParams layoutParams = (LayoutParams) mHeaderSpace.getLayoutParams();
        layoutParams.height = mInitHeight;
        mHeaderSpace.setLayoutParams(layoutParams);
    }
}
