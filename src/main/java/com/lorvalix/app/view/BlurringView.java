/*
 * Shows a coarse, stretched copy of another view as this view's content. setBlurredView only
 * stores the source and requests a redraw. Each onDraw then renders the source into a bitmap one
 * DOWNSAMPLE-th its size, scales that bitmap over this view with filtering, and covers it with
 * OVERLAY.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dialog's blurred background: draws the view set with setBlurredView shrunk by DOWNSAMPLE and
 * stretched back (which smooths it), under a light veil. Nothing is drawn without a view.
 */
public class BlurringView extends View {
    private static final int DOWNSAMPLE = 8;
    private static final int OVERLAY = Color.argb(0x99, 0xff, 0xff, 0xff);

    private View mBlurredView;
    private Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurredView == null || mBlurredView.getWidth() <= 0 || mBlurredView.getHeight() <= 0) {
            return;
        }
        // Integer division gives 0 for a source under 8 px, so Math.max keeps the bitmap at least
        // 1x1. For example, a 1080x1920 source gives 135x240.
        int w = Math.max(1, mBlurredView.getWidth() / DOWNSAMPLE);
        int h = Math.max(1, mBlurredView.getHeight() / DOWNSAMPLE);
        // The bitmap is kept between draws and is allocated again only when the source's scaled
        // size changes.
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // The reused bitmap still holds the last frame, which would show through transparent parts
        // of the source without this clear.
        mBitmap.eraseColor(Color.TRANSPARENT);
        Canvas small = new Canvas(mBitmap);
        // With the canvas scaled, the source draws at its normal size and lands shrunk in the
        // bitmap.
        small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        mBlurredView.draw(small);
        // A null source rect takes the whole bitmap, and FILTER_BITMAP_FLAG interpolates while
        // stretching, which softens the image.
        canvas.drawBitmap(mBitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        canvas.drawColor(OVERLAY);
    }
}
