/*
 * Draws a background strip that scrolls left without end. It places two copies of one city
 * drawable side by side and shifts both left by mCurrentScrollX. A repeating linear animator moves
 * that offset from 0 to one image width every 6 seconds. When the offset reaches one width, the
 * second copy sits exactly where the first began, so the jump back to 0 is not visible.
 */
package com.lorvalix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lorvalix.app.R;

public class CityBackgroundScrollView extends View {

	private Drawable mCityDrawableFirst;
	private Drawable mCityDrawableNext;
	
	private int mCurrentScrollX = 0;
	private ValueAnimator mScrollAnimator = null;

	public CityBackgroundScrollView(Context context) {
		this(context, null);
	}

	public CityBackgroundScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mCityDrawableFirst = context.getResources().getDrawable(R.drawable.fuzzy_car_selection_bg_city);
		mCityDrawableNext = context.getResources().getDrawable(R.drawable.fuzzy_car_selection_bg_city);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every size change restarts the scroll from offset 0 across one image width.
		startScrollAnimator(0, mCityDrawableFirst.getIntrinsicWidth());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored: the view always asks for twice the image width and one
		// image height.
		final int width = mCityDrawableFirst.getIntrinsicWidth()*2;
		final int height = mCityDrawableFirst.getIntrinsicHeight();
		setMeasuredDimension(width, height);
	};

	@Override
	protected void onDraw(Canvas canvas) {
		final int width = mCityDrawableFirst.getIntrinsicWidth();
		final int height = mCityDrawableFirst.getIntrinsicHeight();
		
		// With width 1000 and a scroll of 250, the first copy spans -250..750 and the second spans
		// 750..1750.
		int left = -mCurrentScrollX;
		int top = 0;
		int right = width - mCurrentScrollX;
		int bottom = height;
		mCityDrawableFirst.setBounds(left, top, right, bottom);
		mCityDrawableFirst.draw(canvas);
		
		left = width - mCurrentScrollX;
		top = 0;
		right = 2*width- mCurrentScrollX;
		bottom = height;
		mCityDrawableNext.setBounds(left, top, right, bottom);
		mCityDrawableNext.draw(canvas);

	}

	public void startScrollAnimator(int start, int end) {
		// The animator is created once and reused; later calls only cancel it and restart it with
		// new values.
		if (mScrollAnimator == null) {
			mScrollAnimator = new ValueAnimator();
			mScrollAnimator.setDuration(6000);
			mScrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
			mScrollAnimator.setInterpolator(new LinearInterpolator());
			mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// setIntValues makes the animated value an Integer, so its string form parses
					// back to the same int.
					mCurrentScrollX = Integer.parseInt(animation
							.getAnimatedValue().toString());
					postInvalidate();
				}

			});
		}

		if (mScrollAnimator.isStarted()) {
			mScrollAnimator.cancel();
		}

		mScrollAnimator.setIntValues(start, end);
		mScrollAnimator.start();
	}

	/**
	 * Cancelling leaves mCurrentScrollX at its last value, so the strip stays where it stopped.
	 */
	public void cancelScrollAnimator() {
		if (mScrollAnimator != null) {
			mScrollAnimator.cancel();
		}
	}

}
