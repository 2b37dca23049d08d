/*
 * Draws a square ring gauge: a background arc over the configured sweep and, on top of it, a
 * progress arc that grows to progressNum/maxNum of that sweep. init reads the colors, start angle,
 * sweep and stroke width from XML attributes, and onMeasure keeps the view square. setProgressNum
 * starts ProgressAnimation, whose applyTransformation updates progressSweepAngle. It also lets an
 * optional OnAnimationListener rewrite a linked TextView and recolor progressPaint, then schedules
 * onDraw.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class CircleProgressBarView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint progressPaint;
    private Paint bgPaint;
    private RectF mRectF;
    private float sweepAngle;
    private float startAngle;
    private int progressColor;
    private int bgColor;

    private float progressNum;
    private float maxNum;


    private OnAnimationListener onAnimationListener;
    /**
     * Sweep of the progress arc in degrees. Only ProgressAnimation writes it, and it stays 0 until
     * an animation runs, so until then onDraw draws the background arc alone.
     */
    private float progressSweepAngle;
    private float barWidth;
    private int defaultSize;
    private ProgressAnimation anim;
    private TextView textView;

    private void init(final Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 10909, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);
        progressColor = ta.getColor(R.styleable.CircleProgressBarView_progressColor, Color.GREEN);
        bgColor = ta.getColor(R.styleable.CircleProgressBarView_bgColor, Color.GRAY);
        startAngle = ta.getFloat(R.styleable.CircleProgressBarView_startAngle, 0.0f);
        sweepAngle = ta.getFloat(R.styleable.CircleProgressBarView_sweepAngle, 360.0f);
        // barWidth is a pixel dimension from XML, defaulting to 5dp converted by dipToPx. Both
        // paints use it as their stroke width.
        barWidth = ta.getDimension(R.styleable.CircleProgressBarView_barWidth, dipToPx(context, 5));
        ta.recycle();
        // Progress defaults to 0 of 100; setMaxNum can change the scale before the next animation.
        progressNum = 0;
        maxNum = 100;
        defaultSize = dipToPx(context, 100);
        //实例化矩形
        mRectF = new RectF();
        //实例化进度画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(barWidth);
        // 设置两端圆角
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        //实例化背景画笔
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(barWidth);
        // 设置两端圆角
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        anim = new ProgressAnimation();
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    //重写onMeasure
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 10910, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each axis is measured against defaultSize, and the smaller result becomes both sides.
        // For example, at density 2 the default is 200px, so AT_MOST 150 on one axis and EXACTLY
        // 300 on the other gives a 150x150 view.
        int width = measureSize(defaultSize, heightMeasureSpec);
        int height = measureSize(defaultSize, widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        //如果视图的区域比两倍的圆弧的宽度小的话，那么我们就不进行绘制
        if (min >= barWidth * 2) {
            // With min 150 and barWidth 10 the rect is (5, 5, 145, 145), so the whole stroke stays
            // inside the view. When the view is too small, the rect keeps its previous bounds,
            // which are all zero at first.
            mRectF.set(barWidth / 2.0f, barWidth / 2.0f, min - barWidth / 2.0f, min - barWidth / 2.0f);//减去半个borderWidth
        }
    }

    //测量视图大小的通用方法
    private int measureSize(int defaultSize, int measureSpec) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{defaultSize, measureSpec}, this, changeQuickRedirect, false, 10912, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        int result;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the parent's size and AT_MOST caps the default by it. Any other mode, such
        // as UNSPECIFIED, uses the default unchanged.
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = defaultSize;
            if (mode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10911, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // useCenter false draws both as open stroked arcs. The progress arc is drawn second, so it
        // covers the background arc from startAngle onward.
        super.onDraw(canvas);
        //画背景
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, bgPaint);
        //画进度
        canvas.drawArc(mRectF, startAngle, progressSweepAngle, false, progressPaint);
    }

    public void setProgressNum(float progressNum, int progressTime) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(progressNum), Integer.valueOf(progressTime)}, this, changeQuickRedirect, false, 10913, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call restarts the animation with interpolatedTime from 0, so the progress arc
        // regrows from startAngle rather than from its current length. progressTime is the
        // duration in milliseconds.
        this.progressNum = progressNum;
        anim.setDuration(progressTime);
        startAnimation(anim);
    }

    private int dipToPx(Context context, float dipValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, Float.valueOf(dipValue)}, this, changeQuickRedirect, false, 10914, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 2.75 is 13.75
        // + 0.5 = 14.25, giving 14px.
        return (int) (dipValue * scale + 0.5f);
    }

    public void setMaxNum(float maxNum) {
        // Nothing is redrawn here; the new scale applies from the next animation frame. A value of
        // 0 makes the float division in applyTransformation yield infinity or NaN.
        this.maxNum = maxNum;
    }

    public class ProgressAnimation extends Animation {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProgressAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            if (PatchProxy.proxy(new Object[]{Float.valueOf(interpolatedTime), t}, this, changeQuickRedirect, false, 10915, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
                return;
            }
            super.applyTransformation(interpolatedTime, t);
            // Scales the full sweep by both the elapsed fraction and the progress ratio. For
            // example, sweep 360 with progress 75 of 100 at interpolatedTime 0.5 gives 135
            // degrees, ending at 270.
            progressSweepAngle = sweepAngle * interpolatedTime * progressNum / maxNum;
            if (onAnimationListener != null) {
                // The text is set only when both a listener and a TextView are present. The color
                // hook needs only a listener and receives the live progressPaint, so its changes
                // show on the next draw.
                if (textView != null) {
                    textView.setText(onAnimationListener.howToChangeText(interpolatedTime, progressNum, maxNum));
                }
                onAnimationListener.howTiChangeProgressColor(progressPaint, interpolatedTime, progressNum, maxNum);
            }
            postInvalidate();
        }
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.onAnimationListener = listener;
    }

    public void setTextView(TextView tv) {
        textView = tv;
    }

    public interface OnAnimationListener {
        String howToChangeText(float interpolatedTime, float progressNum, float maxNum);

        void howTiChangeProgressColor(Paint progressPaint, float interpolatedTime, float progressNum, float maxNum);
    }


}
