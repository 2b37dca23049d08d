package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the loading spinners: one anti-aliased fill paint whose colour the page sets; the
 * subclass draws with it.
 */
public abstract class BaseSpinnerDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSpinnerDrawable() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
