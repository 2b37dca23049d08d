/*
 * Drawable that paints a wrapped drawable scaled to the height of the bounds, either repeated edge
 * to edge or as tileCount evenly spaced copies. TintableDrawable.draw calls drawSized with the
 * canvas already moved to the bounds and restores it afterwards, so the scale applied here does
 * not leak.
 */
package app.drawable2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Multiple Drawable 实现
 */
public class TiledDrawable extends TintableDrawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Drawable wrappedDrawable;
    /**
     * -1 selects the repeat-across mode in drawSized; any value of 0 or more selects evenly spaced
     * copies.
     */
    public int tileCount = -1;

    public TiledDrawable(Drawable wrappedDrawable) {
        this.wrappedDrawable = wrappedDrawable;
    }
    
    @Override
    public void drawSized(Canvas canvas, int width, int height) {
        if (PatchProxy.proxy(new Object[]{canvas, Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 13148, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Alpha and the active filter are pushed into the wrapped drawable before each draw; when
        // no filter is active, the wrapped drawable's previous filter is left as it was.
        this.wrappedDrawable.setAlpha(alpha);
        ColorFilter currentFilter = getCurrentColorFilter();
        if (currentFilter != null) {
            this.wrappedDrawable.setColorFilter(currentFilter);
        }
        // This holds the intrinsic height: scaling by height over it makes a tile fill the height
        // of the bounds, and tiledWidth is the width in unscaled units. E.g. height 20 and
        // intrinsic height 10 give scale 2, so width 100 becomes tiledWidth 50.
        int drawableWidth = this.wrappedDrawable.getIntrinsicHeight();
        float scale = ((float) height) / ((float) drawableWidth);
        canvas.scale(scale, scale);
        float tiledWidth = ((float) width) / scale;
        // Without a tile count the drawable repeats across the width, otherwise tileCount copies are spread evenly
        if (this.tileCount < 0) {
            int drawableWidth2 = this.wrappedDrawable.getIntrinsicWidth();
            int x = 0;
            // With intrinsic width 10 and tiledWidth 50, tiles start at x 0, 10, 20, 30 and 40;
            // the last tile may extend past tiledWidth.
            while (((float) x) < tiledWidth) {
                this.wrappedDrawable.setBounds(x, 0, x + drawableWidth2, drawableWidth);
                this.wrappedDrawable.draw(canvas);
                x += drawableWidth2;
            }
        } else {
            // Copy i is centred at (i + 0.5) * space; with tiledWidth 50 and tileCount 5, space is
            // 10 and the centres fall at 5, 15 and so on up to 45. A count of 0 draws nothing.
            float space = tiledWidth / ((float) this.tileCount);
            for (int i = 0; i < this.tileCount; i++) {
                int drawableWidth3 = this.wrappedDrawable.getIntrinsicWidth();
                float center = (((float) i) + 0.5f) * space;
                float half = ((float) drawableWidth3) / 2.0f;
                this.wrappedDrawable.setBounds(Math.round(center - half), 0, Math.round(center + half), drawableWidth);
                this.wrappedDrawable.draw(canvas);
            }
        }
    }
    
    public void setTileCount(int tileCount) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(tileCount)}, this, changeQuickRedirect, false, 13146, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.tileCount = tileCount;
        invalidateSelf();
    }
    
    public Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }
    
    @NonNull
    @Override
    public Drawable mutate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13147, new Class[0], Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        this.wrappedDrawable = this.wrappedDrawable.mutate();
        return this;
    }
}
