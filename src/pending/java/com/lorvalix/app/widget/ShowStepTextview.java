package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that fades in step by step from the left: a mask of the background colour covers the
 * part not shown yet and moves right one unit length at a time until, after the fade-in duration,
 * the whole text shows (the voice search page's tip).
 */
public class ShowStepTextview extends TextView {
	private int mMoveUnitLength = 1;
	private long mFadeInDuration;
	private final Paint mMaskPaint = new Paint();
	private long mStartTime = -1;

	public ShowStepTextview(Context context) {
		super(context);
	}

	public ShowStepTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMoveUnitLength(int moveUnitLength) {
		mMoveUnitLength = Math.max(1, moveUnitLength);
	}

	public void setFadeInDuration(long fadeInDuration) {
		mFadeInDuration = fadeInDuration;
		mStartTime = -1;
		invalidate();
	}

	public void setFadeInMaskColor(int color) {
		mMaskPaint.setColor(color);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mFadeInDuration <= 0) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (mStartTime < 0) {
			mStartTime = now;
		}
		long elapsed = now - mStartTime;
		if (elapsed >= mFadeInDuration) {
			return;
		}
		int shown = (int) (getWidth() * elapsed / mFadeInDuration) / mMoveUnitLength * mMoveUnitLength;
		canvas.drawRect(shown, 0, getWidth(), getHeight(), mMaskPaint);
		postInvalidateDelayed(16);
	}
}
