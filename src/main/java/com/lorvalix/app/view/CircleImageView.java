/*
 * Shows an ImageView's drawable cropped to a circle. Each draw opens an offscreen layer, scales
 * the drawable so its shorter side matches the view width, and draws it. Then it paints a cached
 * black circle mask over it with DST_IN, so only pixels under the circle survive. Restoring the
 * layer composites that result onto the view's canvas.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
	
	private Xfermode mXfermode = null;
	private Paint mBitmapPaint = null;
	private Bitmap mMaskBitmap = null;
	
	/**
	 * These flags give a full-colour layer with alpha, so the mask composites only against the
	 * drawable and not against whatever lies beneath the view.
	 */
	private static final int LAYER_FLAGS = Canvas.MATRIX_SAVE_FLAG |
											Canvas.CLIP_SAVE_FLAG |
											Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
											Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
											Canvas.CLIP_TO_LAYER_SAVE_FLAG;
	
	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init(){
		// DST_IN keeps the already drawn pixels only where the mask is opaque, scaled by the
		// mask's alpha.
		mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		initPaint();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		int saveCount = canvas.saveLayer(new RectF(new Rect(0, 0, getWidth(), getHeight())), null, LAYER_FLAGS);
		Drawable drawable = getDrawable();
		if(drawable!=null){
			scaleDrawable(drawable);
			drawable.draw(canvas);
			// The mask is built once and reused; it is rebuilt after it has been recycled or the view size changed.
			if(mMaskBitmap==null || mMaskBitmap.isRecycled()
					|| mMaskBitmap.getWidth()!=getWidth() || mMaskBitmap.getHeight()!=getHeight()){
				mMaskBitmap = getMaskBitmap();
			}
			// reset clears any earlier settings, so the transfer mode must be set again after it.
			mBitmapPaint.reset();
			mBitmapPaint.setFilterBitmap(false);
			mBitmapPaint.setXfermode(mXfermode);
			canvas.drawBitmap(mMaskBitmap, 0, 0, mBitmapPaint);
		}
		canvas.restoreToCount(saveCount);
	}
	
	/**
	 * scale is the view width over the shorter intrinsic side. For example, dw=200, dh=100 and
	 * width=300 give scale 3 and bounds 600x300 at (0,0), so any overflow falls to the right or
	 * bottom.
	 */
	private void scaleDrawable(final Drawable drawable){
		if(drawable!=null){
			final int dw = drawable.getIntrinsicWidth();
			final int dh = drawable.getIntrinsicHeight();
			final float minSize = Math.min(dw, dh);
			final float scale = 1f * getWidth()/minSize;
			drawable.setBounds(0, 0, (int)(scale*dw), (int)(scale*dh));
		}
	}

	private Bitmap getMaskBitmap(){
		// A new ARGB_8888 bitmap starts fully transparent, so only the circle drawn into it is
		// opaque.
		Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		// The circle is centred at (width/2, width/2) with radius width/2, and the antialiasing
		// softens its edge alpha.
		canvas.drawCircle(getWidth()/2, getWidth()/2, getWidth()/2, paint);
		return result;
	}
	
	private void initPaint(){
		mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}
}
