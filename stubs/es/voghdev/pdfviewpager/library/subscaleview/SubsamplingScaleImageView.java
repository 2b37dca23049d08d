// Stand-in for PdfViewPager's subsampling view (es.voghdev.pdfviewpager, not served): shows its image
// scaled to fit and centred, redrawn whenever it is invalidated (so a bitmap filled later shows up too).
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dest = new RectF();
    private ImageSource source;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource) {
        source = imageSource;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null || source.bitmap == null || source.bitmap.isRecycled()) {
            return;
        }
        float scale = Math.min((float) getWidth() / source.bitmap.getWidth(),
                (float) getHeight() / source.bitmap.getHeight());
        float w = source.bitmap.getWidth() * scale;
        float h = source.bitmap.getHeight() * scale;
        dest.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(source.bitmap, null, dest, paint);
    }
}
