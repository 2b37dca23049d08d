/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code as a centred horizontal row: a
 * hidden spinner, an arrow, a 5 dp space, and a text label. onStateChanged changes the text and
 * arrow as the drag moves. In idle and pull-down states the arrow shows at 0 degrees,
 * release-to-refresh turns it to 180, and refreshing hides it. onReleased passes to
 * onStartAnimator, which shows the spinner and starts it. onFinish stops and hides the spinner,
 * then returns 0 so the layout closes with no added delay. Colour and drag callbacks are ignored,
 * and the Translate style moves the header with the content.
 */
package com.lorvalix.base_cyderix.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.BaseSpinnerDrawable;
import app.drawable.SpinnerDrawable;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.lorvalix.base_cyderix.R;

import app.util4.DeviceUtils;

public class SmartHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;
    private ImageView mArrow;
    private ImageView mProgressView;

    /**
     * Set to a SpinnerDrawable in initView and shown in mProgressView. onStartAnimator and
     * onFinish treat it as Animatable when it is one.
     */
    public BaseSpinnerDrawable mProgressDrawable;

    public SmartHeader(Context context) {
        this(context, null);
    }

    public SmartHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Centres the whole row both across and along the header.
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(Color.parseColor("#93a3b8"));
        mHeaderText.setTextSize(14);
        mProgressDrawable = new SpinnerDrawable();
        mProgressDrawable.setColor(0xFF93A3B8);
        mArrow=new ImageView(context);
        mArrow.setImageResource(R.drawable.icon_refresh_arrow);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        // The add order sets the left-to-right order. The spinner and arrow get matching 16 dp
        // slots, and the state handlers show one or the other.
        addView(mProgressView, DeviceUtils.dpToPx(context,16), DeviceUtils.dpToPx(context,16));
        addView(mArrow, DeviceUtils.dpToPx(context,16), DeviceUtils.dpToPx(context,16));
        addView(new Space(context), DeviceUtils.dpToPx(context,5), DeviceUtils.dpToPx(context,5));//添加空格
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DeviceUtils.dpToPx(context,50));
        // The spinner stays hidden until onStartAnimator makes it visible.
        mProgressView.setVisibility(GONE);
    }



    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * The colours passed by the layout are ignored, so the fixed grey text and spinner colours
     * stay.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Releasing uses the same start path as onStartAnimator, so the spinner appears as soon as
        // the drag is let go.
        onStartAnimator(refreshLayout, height, extendHeight);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        ImageView progressView = mProgressView;
        Drawable drawable = progressView.getDrawable();
        // An Animatable drawable is stopped; otherwise the view's spin is reset by animating
        // rotation to 0 with no duration.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        // A 0 result asks the layout to close the header without extra delay.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        View width = mProgressView;
        // The visibility check means a second start call, such as onReleased followed by
        // onStartAnimator, does not restart the spinner.
        if (width.getVisibility() != VISIBLE) {
            width.setVisibility(VISIBLE);
            Drawable drawable = mProgressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Fallback spin when the drawable cannot animate itself: 36000 degrees over 100000
                // ms is 100 turns, 360 degrees per second.
                width.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = mArrow;
        switch (newState) {
            // Idle also hides the spinner, restoring the starting look even if the spinner was
            // left visible.
            case None:
                mHeaderText.setText("下拉即可刷新");
                mArrow.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                mHeaderText.setText("下拉即可刷新");
                arrowView.setVisibility(VISIBLE);
                // Turning back to 0 undoes the 180-degree turn from ReleaseToRefresh when the user
                // drags back up.
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                // Only the arrow is hidden here; the spinner is shown by onStartAnimator.
                mHeaderText.setText("努力加载中...");
                mArrow.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放即可刷新");
                // States not listed in this switch leave the text and arrow unchanged.
                arrowView.animate().rotation(180);
                break;
        }
    }

}
