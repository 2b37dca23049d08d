/*
 * Draws a circular progress ring with an arrow bitmap in its centre. setProgress is the only entry
 * point: it clamps the value, redraws, and on crossing into or out of 100 swaps the arrow icon and
 * starts a short rotation. The ValueAnimator writes the arrow angle on each frame and invalidates
 * the view. onDraw rotates the canvas -90 degrees for the two arcs, restores it, and then rotates
 * it again by the arrow angle to draw the arrow.
 */
package com.lorvalix.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvalix.app.R;

/**  
 * 带箭头的进度条
 *
 */
public class ArrowProgressView extends View {
	/**
	 * Side in pixels passed straight to setMeasuredDimension in onMeasure; no density conversion
	 * is applied.
	 */
	private static final int MIN_SIZE = 56;
	private static final int MIN_PROGRESS = 0;
	private static final int MAX_PROGRESS = 100;
	
	private Paint mInsideCirclePaint = null;	//未填充的圆的画笔
	private Paint mOutsideCirclePaint = null;	//填充的圆的画笔

	private Paint mArrowBitmapPaint = null;		//画箭头的画笔

	private RectF mCircleRectF = new RectF();	//整个绘制的圆描述的矩形范围
	/**
	 * Stroke width in pixels, shared by both ring paints and by the inset of mCircleRectF.
	 */
	private int mCircleWidth = 3;				//圆环的宽度

	/**
	 * Kept within MIN_PROGRESS..MAX_PROGRESS by setProgress.
	 */
	private int mCurrentProgress = 0; 			//当前的进度
	/**
	 * Switched between the gray and orange icons by setProgress and decoded again on every onDraw.
	 */
	private int mArrowIconRes = R.drawable.ic_arrow_load_more_gray;		//箭头图片的资源id

	private ValueAnimator mValueAnimator = null;	//属性动画
	/**
	 * Degrees around the view centre, written by the animator's update listener: 0 at rest, 180
	 * when progress is full.
	 */
	private int mArrowRotateAngel = 0;				//箭头旋转的角度
	/**
	 * True while the arrow is in the full state (orange, turned to 180), so setProgress animates
	 * only when progress crosses the 100 boundary.
	 */
	private boolean mIsArrowRotated = false;

	public ArrowProgressView(Context context) {
		this(context, null);
	}

	public ArrowProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initPaint();
	}

	private void initPaint() {
		mInsideCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mInsideCirclePaint.setColor(Color.parseColor("#666666"));
		mInsideCirclePaint.setStyle(Paint.Style.STROKE);
		mInsideCirclePaint.setStrokeWidth(mCircleWidth);
		mInsideCirclePaint.setStrokeCap(Paint.Cap.ROUND);
		mInsideCirclePaint.setStrokeJoin(Paint.Join.ROUND);

		mOutsideCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mOutsideCirclePaint.setColor(Color.parseColor("#FF6D02"));
		mOutsideCirclePaint.setStyle(Paint.Style.STROKE);
		mOutsideCirclePaint.setStrokeWidth(mCircleWidth);
		mOutsideCirclePaint.setStrokeCap(Paint.Cap.ROUND);
		mOutsideCirclePaint.setStrokeJoin(Paint.Join.ROUND);

		mArrowBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mArrowBitmapPaint.setDither(true);
		mArrowBitmapPaint.setFilterBitmap(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The stroke is centred on the arc path, so the rect is inset by half the stroke to keep
		// it inside the view; e.g. width 3, w = 56 gives left 1.5 and right 54.5.
		mCircleRectF.set(mCircleWidth / 2f, mCircleWidth / 2f, w - mCircleWidth / 2f, h - mCircleWidth / 2f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int dpMinSize = MIN_SIZE;

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// AT_MOST (wrap_content) caps the size at MIN_SIZE, UNSPECIFIED forces MIN_SIZE, and
		// EXACTLY keeps the parent's size; e.g. AT_MOST 200 gives 56, AT_MOST 40 gives 40.
		switch (widthMode) {
			case MeasureSpec.AT_MOST:
				widthSize = Math.min(widthSize, dpMinSize);
				break;
			case MeasureSpec.EXACTLY:
				break;
			case MeasureSpec.UNSPECIFIED:
				widthSize = dpMinSize;
				break;
		}

		switch (heightMode) {
			case MeasureSpec.AT_MOST:
				heightSize = Math.min(heightSize, dpMinSize);
				break;
			case MeasureSpec.EXACTLY:
				break;
			case MeasureSpec.UNSPECIFIED:
				heightSize = dpMinSize;
				break;
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Forces bitmap filtering and anti-aliasing for everything drawn on this canvas.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

		//绘制圆环
		canvas.save();
		// drawArc measures angle 0 from the 3 o'clock position, so turning -90 about the centre
		// makes both arcs start at 12 o'clock; restore keeps this turn off the arrow.
		canvas.rotate(-90, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
		drawInsideCircle(canvas);
		drawOutsideCircle(canvas);
		canvas.restore();

		//绘制箭头
		drawArrowBitmap(canvas);
	}

	/**
	 * 绘制未填充的圆
	 *
	 * @param canvas 画布
	 */
	private void drawInsideCircle(Canvas canvas) {
		// The gray arc covers the remainder and starts where the orange one ends; e.g. progress 25
		// gives holdAngle 90, so gray runs from 90 for 270 degrees.
		int holdAngle = (int) (mCurrentProgress / 100f * 360);
		canvas.drawArc(mCircleRectF, holdAngle, 360 - holdAngle, false, mInsideCirclePaint);
	}

	/**
	 * 绘制填充的圆
	 *
	 * @param canvas 画布
	 */
	private void drawOutsideCircle(Canvas canvas) {
		int holdAngle = (int) (mCurrentProgress / 100f * 360);
		// The int cast truncates, e.g. progress 33 gives 118 degrees; at 100 the sweep is 360, a
		// full orange ring.
		canvas.drawArc(mCircleRectF, 0, holdAngle, false, mOutsideCirclePaint);
	}

	/**
	 * 绘制箭头
	 *
	 * @param canvas 画布
	 */
	private void drawArrowBitmap(Canvas canvas) {
		// Drawn last, so this rotation is not undone; turning the canvas makes the centred bitmap
		// appear turned by the animated angle.
		canvas.rotate(mArrowRotateAngel, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mArrowIconRes);
		// Integer halves centre the bitmap on the view centre.
		canvas.drawBitmap(bitmap, getMeasuredWidth() / 2 - bitmap.getWidth() / 2, getMeasuredHeight() / 2 - bitmap.getHeight() / 2, mArrowBitmapPaint);
	}

	/**
	 * 设置进度
	 *
	 * @param progress 进度值，0~100之间
	 */
	public void setProgress(int progress) {
		mCurrentProgress = progress < MIN_PROGRESS ? MIN_PROGRESS : progress;
		mCurrentProgress = mCurrentProgress > MAX_PROGRESS ? MAX_PROGRESS : mCurrentProgress;

		// Only the step into 100 starts the 0-to-180 turn; further calls at 100 skip the block and
		// do not invalidate.
		if (mCurrentProgress == MAX_PROGRESS) {
			if (!mIsArrowRotated) {
				mArrowIconRes = R.drawable.ic_arrow_load_more_orange;
                if (mValueAnimator != null) {
					// Cancels a running turn so its updates do not fight the new one.
					mValueAnimator.cancel();
				}
				startRotateAnimation(0, 180);
				mIsArrowRotated = true;
			}
		} else {
			if (mIsArrowRotated) {
				mArrowIconRes = R.drawable.ic_arrow_load_more_gray;
				if (mValueAnimator != null) {
					mValueAnimator.cancel();
				}
				// Turns back from the current angle, which may be partway through the forward
				// turn, to 0.
				startRotateAnimation(mArrowRotateAngel, 0);
				mIsArrowRotated = false;
			} else {
				// No state change, so a plain redraw shows the new arc.
				invalidate();
			}
		}
	}

	/**
	 * 开始旋转箭头的动画
	 *
	 * @param from 起始角度
	 * @param to   结束角度
	 */
	private void startRotateAnimation(int from, int to) {
		// Created lazily and reused, so the update listener is added only once.
		if (mValueAnimator == null) {
			mValueAnimator = new ValueAnimator();
			mValueAnimator.setDuration(10);
			mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					// The values are ints from setIntValues; the animated value is read back by
					// parsing its string form.
					mArrowRotateAngel = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
					invalidate();
				}
			});
		}
		mValueAnimator.setIntValues(from, to);
		mValueAnimator.start();
	}
}
