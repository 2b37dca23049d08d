/*
 * A square custom view that draws a phone icon rocking back and forth, with two copies of a mark
 * image that drift up and to the right, grow and fade in turn. onSizeChanged creates two
 * view-sized bitmaps, and scaleDrawable sets the bounds of both drawables and renders the mark
 * once into each bitmap. onDraw then draws the rotated phone and each mark bitmap using its own
 * alpha, offset and scale fields, which animator update listeners write. startPhoneAnimation posts
 * a rotation cycle that starts the mark pulses and restarts itself at each end, until
 * cancelPhoneAnimation sets the flag or a newer start call advances the generation counter.
 */
package com.lorvalix.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lorvalix.app.R;

/**
 * 手机拨号动画。
 */
public class PhoneAnimView extends View {

    /**
     * The phone is drawn directly and rotated; the mark drawable is only drawn into the two
     * bitmaps inside scaleDrawable.
     */
    private Drawable mPhoneDrawable = null;
    private Drawable mPhoneMarkDrawable = null;

    /**
     * State of the first mark copy, written by the first animator in startPhoneMarkAnimator. Alpha
     * starts at 0, so the mark stays invisible until the pulses run.
     */
    private Bitmap mPhoneMarkBitmap = null;
    private Paint mPhoneMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPhoneMarkAlpha = 0;
    private float mPhoneMarkTranslationX = 0;
    private float mPhoneMarkTranslationY = 0;
    private float mPhoneMarkScaleX = 1.0f;
    private float mPhoneMarkScaleY = 1.0f;

    /**
     * Second mark copy, driven by the same value holders but 200 ms later.
     */
    private Bitmap mPhoneMarkTempBitmap = null;
    private Paint mPhoneMarkTempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPhoneMarkTempAlpha = 0;
    private float mPhoneMarkTempTranslationX = 0;
    private float mPhoneMarkTempTranslationY = 0;
    private float mPhoneMarkTempScaleX = 1.0f;
    private float mPhoneMarkTempScaleY = 1.0f;

    /**
     * Rotation in degrees applied to the phone in drawPhoneDrawable.
     */
    private float mPhoneRotateValue = 0.0f;

    /**
     * Fallback size: used as is when the width spec is UNSPECIFIED, and as an upper cap under
     * AT_MOST.
     */
    private int mMinWidth = (int) dp2px(20);

    /**
     * Read only when a full rotation cycle ends, so a cancel lets the current cycle finish.
     */
    private boolean isCancel = false;

    /**
     * Each posted start and each restart listener keeps the value it saw and acts only while that
     * value is still current.
     */
    private int mAnimationGeneration = 0;

    public PhoneAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneAnimView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        mPhoneDrawable = context.getResources().getDrawable(R.drawable.car_detail_phone_anim);//手机
        mPhoneMarkDrawable = context.getResources().getDrawable(R.drawable.car_detail_phone_mark1);//手机标志
        // Only the first mark paint turns off bitmap filtering; the second paint keeps its
        // default.
        mPhoneMarkPaint.setFilterBitmap(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both bitmaps cover the whole view and are rebuilt on every size change.
        // Bitmap.createBitmap rejects a zero width or height, so this needs a non-empty size.
        mPhoneMarkBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mPhoneMarkTempBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Runs after the bitmaps exist because scaleDrawable draws the mark into them.
        scaleDrawable();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read and the height copies it, so the view is always square. For
        // example, AT_MOST 500 px at density 3 gives min(60, 500) = 60 px.
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mDefaultSize = mMinWidth;

        switch (mWidthMode) {
            case MeasureSpec.EXACTLY:
                mDefaultSize = mWidthSize;
                break;
            case MeasureSpec.AT_MOST:
                mDefaultSize = Math.min(mMinWidth, mWidthSize);
                break;
        }
        setMeasuredDimension(mDefaultSize, mDefaultSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The phone is drawn first so that both marks appear over it.
        this.drawPhoneDrawable(canvas);
        this.drawPhoneMarkDrawable(canvas);
        this.drawPhoneMarkTempDrawable(canvas);
    }

    /**
     * 绘制手机
     *
     * @param canvas
     */
    private void drawPhoneDrawable(Canvas canvas) {
        int state = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // The pivot is x = 0 in view coordinates at the phone's bottom edge, not at its left
        // bound.
        canvas.rotate(mPhoneRotateValue, 0, mPhoneDrawable.getBounds().bottom);
        mPhoneDrawable.draw(canvas);
        canvas.restoreToCount(state);
    }

    /**
     * 绘制手机标志
     *
     * @param canvas
     */
    private void drawPhoneMarkDrawable(Canvas canvas) {
        int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Scaling about the view centre means growing from 1.0 to 1.5 also pushes the mark away
        // from the centre.
        canvas.scale(mPhoneMarkScaleX, mPhoneMarkScaleY, getWidth() / 2.0f, getHeight() / 2.0f);
        int w = mPhoneMarkDrawable.getBounds().right;
        int h = mPhoneMarkDrawable.getBounds().bottom;
        // Top-left corner of the bitmap; the mark sits inside it at its own bounds inset. With a
        // view width of 60 and mark bounds right = bottom = 27: x = 13.5 + 30 - 20.25 + tx = 23.25
        // + tx, and y = 20.25 + ty.
        float x = w / 2.0f + getWidth() / 2.0f - h * 3 / 4.0f + mPhoneMarkTranslationX;
        float y = h * 3 / 4.0f + mPhoneMarkTranslationY;
        mPhoneMarkPaint.setAlpha(mPhoneMarkAlpha);
        canvas.drawBitmap(mPhoneMarkBitmap, x, y, mPhoneMarkPaint);
        canvas.restoreToCount(layerId);
    }

    /**
     * 绘制手机标志2
     *
     * @param canvas
     */
    private void drawPhoneMarkTempDrawable(Canvas canvas) {
        int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.scale(mPhoneMarkTempScaleX, mPhoneMarkTempScaleY, getWidth() / 2.0f, getHeight() / 2.0f);
        int w = mPhoneMarkDrawable.getBounds().right;
        int h = mPhoneMarkDrawable.getBounds().bottom;
        // Same placement as the first mark, but using this copy's fields.
        float x = w / 2.0f + getWidth() / 2.0f - h * 3 / 4.0f + mPhoneMarkTempTranslationX;
        float y = h * 3 / 4.0f + mPhoneMarkTempTranslationY;
        mPhoneMarkTempPaint.setAlpha(mPhoneMarkTempAlpha);
        canvas.drawBitmap(mPhoneMarkTempBitmap, x, y, mPhoneMarkTempPaint);
        canvas.restoreToCount(layerId);
    }

    /**
     * 缩放手机图片
     */
    private void scaleDrawable() {
        // The scale fits the phone inside the view. With a 60×60 view, a 40×30 phone and density
        // 1: scale = min(1.5, 2) = 1.5 and the inset is (int) 7.5 = 7, so the bounds are (7, 7,
        // 53, 38).
        float scaleWidth = getWidth() * 1.0f / mPhoneDrawable.getIntrinsicWidth();
        float scaleHeight = getHeight() * 1.0f / mPhoneDrawable.getIntrinsicHeight();
        float scale = Math.min(scaleWidth, scaleHeight);

        int offsetX = (int) (scale * dp2px(5));
        int offsetY = offsetX;
        int left = offsetX;
        int top = offsetY;
        int right = (int) (scale * mPhoneDrawable.getIntrinsicWidth()) - offsetX;
        int bottom = (int) (scale * mPhoneDrawable.getIntrinsicHeight()) - offsetY;
        mPhoneDrawable.setBounds(left, top, right, bottom);

        // The inset shrinks by the mark-to-phone size ratio, while the far edges use the view
        // scale. With a 20×20 mark: markScale = min(0.5, 0.667) = 0.5, leftPd = 3, and the bounds
        // are (3, 3, 27, 27).
        float markScaleWidth = mPhoneMarkDrawable.getIntrinsicWidth() * 1.0f / mPhoneDrawable.getIntrinsicWidth();
        float markScaleHeight = mPhoneMarkDrawable.getIntrinsicHeight() * 1.0f / mPhoneDrawable.getIntrinsicHeight();
        float markScale = Math.min(markScaleWidth, markScaleHeight);
        int leftPd = (int) (offsetX * markScale);
        int topPd = (int) (offsetY * markScale);
        int trightPd = (int) (mPhoneMarkDrawable.getIntrinsicWidth() * scale) - leftPd;
        int tbottomPd = (int) (mPhoneMarkDrawable.getIntrinsicHeight() * scale) - topPd;
        mPhoneMarkDrawable.setBounds(leftPd, topPd, trightPd, tbottomPd);

        // The mark is rasterised once, so the animations change only the paint alpha and the
        // canvas transforms.
        Canvas canvas = new Canvas(mPhoneMarkBitmap);
        mPhoneMarkDrawable.draw(canvas);
        Canvas tempCanvas = new Canvas(mPhoneMarkTempBitmap);
        mPhoneMarkDrawable.draw(tempCanvas);
    }

    /**
     * 开始执行拨打电话的动画
     */
    public void startPhoneAnimation() {
        // The flag is shared, so each call takes a new generation and a loop from an earlier call
        // stops restarting once its current cycle ends.
        isCancel = false;
        // The counter is bumped before posting. If another call comes before this runnable runs,
        // this run starts nothing.
        final int generation = ++mAnimationGeneration;
        post(new Runnable() {
            @Override
            public void run() {
                if (generation == mAnimationGeneration) {
                    startPhoneRotateAnimator();
                }
            }
        });
    }

    /**
     * 取消动画
     */
    public void cancelPhoneAnimation() {
        // Running animators are not cancelled and the generation is unchanged; only the restart in
        // onAnimationEnd is blocked.
        isCancel = true;
    }

    /**
     * 开始拨打电话的动画
     */
    private void startPhoneRotateAnimator() {
        // The mark set is built once per start and restarted by anim1's start listener on every
        // cycle, so the pulses begin with the first swing.
        final AnimatorSet markSet = startPhoneMarkAnimator();
        // The repeat count stays at zero, so anim1 plays once from -1 to 8 to -3 degrees; anim3
        // behaves the same way.
        ValueAnimator anim1 = ValueAnimator.ofFloat(-1, 8, -3);
        anim1.setInterpolator(new FastOutSlowInInterpolator());
        anim1.setRepeatMode(ValueAnimator.REVERSE);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                markSet.start();
            }
        });
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is read back by parsing its string form.
                mPhoneRotateValue = Float.valueOf(animation.getAnimatedValue().toString());
                invalidate();
            }
        });
        anim1.setDuration(1000);

        ValueAnimator anim2 = ValueAnimator.ofFloat(-3, 8, -3);
        // A repeat count of 2 gives three 1000 ms plays. With REVERSE the middle play runs
        // backward, tracing the same symmetric -3 to 8 to -3 path.
        anim2.setRepeatCount(2);
        anim2.setInterpolator(new FastOutSlowInInterpolator());
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhoneRotateValue = Float.valueOf(animation.getAnimatedValue().toString());
                invalidate();
            }
        });
        anim2.setDuration(1000);

        ValueAnimator anim3 = ValueAnimator.ofFloat(-3, 5, -1);
        anim3.setInterpolator(new FastOutSlowInInterpolator());
        anim3.setRepeatMode(ValueAnimator.REVERSE);
        anim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhoneRotateValue = Float.valueOf(animation.getAnimatedValue().toString());
                invalidate();
            }
        });
        anim3.setDuration(1000);

        // One cycle is 2000 ms delay + 1000 + 3000 + 1000 = 7000 ms, and the delay applies again
        // on each restart.
        final int generation = mAnimationGeneration;
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(2000);
        // Order: anim1, then anim2, then anim3.
        animatorSet.play(anim2).after(anim1).before(anim3);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting the same set reuses all animators, including markSet, which anim1's
                // listener starts again.
                if (!isCancel && generation == mAnimationGeneration) {
                    animatorSet.start();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * 开始使用属性动画的方法动态的绘制拨号时手机上图标的变化
     */
    private AnimatorSet startPhoneMarkAnimator() {
        // Six alpha keyframes give five 80 ms steps over 400 ms; most of the fade happens in the
        // last step, from 210 to 0.
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 240, 230, 220, 210, 0);
        // A quarter of the mark's bottom bound; with bottom 27 the mark drifts 6.75 px right and
        // 6.75 px up.
        float offset = mPhoneMarkDrawable.getBounds().bottom / 4.0f;
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0, offset);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0, -offset);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f);
        // Both animators share these holders, so both copies follow identical paths.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(alphaHolder, translationXHolder, translationYHolder, scaleXHolder, scaleYHolder);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhoneMarkAlpha = Integer.parseInt(animation.getAnimatedValue("alpha").toString());
                mPhoneMarkTranslationX = Float.parseFloat(animation.getAnimatedValue("translationX").toString());
                mPhoneMarkTranslationY = Float.parseFloat(animation.getAnimatedValue("translationY").toString());
                mPhoneMarkScaleX = Float.parseFloat(animation.getAnimatedValue("scaleX").toString());
                mPhoneMarkScaleY = Float.parseFloat(animation.getAnimatedValue("scaleY").toString());
                invalidate();
            }
        });
        animator.setDuration(400);
        // Repeat 5 gives six 400 ms pulses (2400 ms). The default RESTART mode snaps each pulse
        // back to full alpha.
        animator.setRepeatCount(5);

        ValueAnimator animatorTemp = ValueAnimator.ofPropertyValuesHolder(alphaHolder, translationXHolder, translationYHolder, scaleXHolder, scaleYHolder);
        animatorTemp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhoneMarkTempAlpha = Integer.parseInt(animation.getAnimatedValue("alpha").toString());
                mPhoneMarkTempTranslationX = Float.parseFloat(animation.getAnimatedValue("translationX").toString());
                mPhoneMarkTempTranslationY = Float.parseFloat(animation.getAnimatedValue("translationY").toString());
                mPhoneMarkTempScaleX = Float.parseFloat(animation.getAnimatedValue("scaleX").toString());
                mPhoneMarkTempScaleY = Float.parseFloat(animation.getAnimatedValue("scaleY").toString());
                invalidate();
            }
        });
        animatorTemp.setDuration(400);
        // The 200 ms delay, half a pulse, makes the two copies alternate. The second copy ends at
        // 2600 ms.
        animatorTemp.setStartDelay(200);
        animatorTemp.setRepeatCount(5);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both run together, and the set is returned unstarted.
        animatorSet.play(animator).with(animatorTemp);
        return animatorSet;
    }

    /**
     * Converts dp to pixels with the display density; for example, 20 dp at density 2 gives 40 px.
     */
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
