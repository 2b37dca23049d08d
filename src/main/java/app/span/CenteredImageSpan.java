/*
 * Draws the span's drawable so its vertical midpoint sits halfway between the line's ascent and
 * descent, instead of resting on the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan whose drawable is vertically centered on the text line.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of ascent and descent, minus half the drawable height. For example, baseline
        // 100, ascent -20, descent 5 and bounds bottom 30 give 185/2 = 92, minus 15, so the
        // drawable starts at 77.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - (b.getBounds().bottom / 2));
        // save/restore keeps the translation from shifting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
