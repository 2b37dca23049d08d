/*
 * Abstract base drawable that keeps alpha, an explicit color filter, and a tint list with its
 * mode. It turns the tint into a PorterDuffColorFilter for the current state. draw skips empty
 * bounds, moves the origin to the bounds and hands width and height to the subclass's drawSized,
 * which reads alpha and getCurrentColorFilter. Setters call invalidateSelf so the host redraws.
 */
package app.drawable2;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 图层着色器
 */
public abstract class TintableDrawable extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ColorStateList tintList;
    /**
     * SRC_IN keeps the drawable's alpha shape and fills it with the tint color, so a tinted layer
     * becomes a solid silhouette in that color.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public PorterDuffColorFilter tintFilter;
    
    public int alpha = 255;
    public ColorFilter colorFilter;
    
    public TintedConstantState constantState = new TintedConstantState();
    
    public abstract void drawSized(Canvas canvas, int width, int height);

    public final boolean updateTintFilter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13134, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }

        // Without a tint list or mode, the filter is cleared, and a change is reported only if a
        // filter existed. Otherwise a new filter is built for the color matching getState(),
        // falling back to 0 when no state matches, and true is returned even if the color is
        // unchanged.
        if (this.tintList == null || this.tintMode == null) {
            boolean changed = this.tintFilter != null;
            this.tintFilter = null;
            return changed;
        }

        int color = this.tintList.getColorForState(getState(), 0);
        this.tintFilter = new PorterDuffColorFilter(color, this.tintMode);
        return true;
    }
    
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 13135, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Rect bounds = getBounds();
        // Zero-width or zero-height bounds draw nothing. save and restoreToCount bracket the call,
        // so the translate here and any scale done by drawSized are undone for the caller's
        // canvas.
        if (bounds.width() != 0 && bounds.height() != 0) {
            int count = canvas.save();
            // Renderer is likely intended to assume sub canvas with (0,0),
            // so make it so.
            canvas.translate(bounds.left, bounds.top);
            drawSized(canvas, bounds.width(), bounds.height());
            canvas.restoreToCount(count);
        }
    }
    
    @Override
    public void setAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(alpha)}, this, changeQuickRedirect, false, 13127, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a real change invalidates, so setting the same alpha again causes no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }
    
    @Override
    public int getAlpha() {
        return alpha;
    }
    
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (PatchProxy.proxy(new Object[]{colorFilter}, this, changeQuickRedirect, false, 13128, new Class[]{ColorFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // An explicit filter set here takes priority over the tint filter in
        // getCurrentColorFilter; passing null falls back to the tint.
        this.colorFilter = colorFilter;
        invalidateSelf();
    }
    
    @Nullable
    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }
    
    @Override
    public void setTint(@ColorInt int tintColor) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(tintColor)}, this, changeQuickRedirect, false, 13129, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A single color becomes a stateless ColorStateList, so the tint no longer varies with
        // state.
        setTintList(ColorStateList.valueOf(tintColor));
    }
    
    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        if (PatchProxy.proxy(new Object[]{tintList}, this, changeQuickRedirect, false, 13130, new Class[]{ColorStateList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tintList = tintList;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
    
    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        if (PatchProxy.proxy(new Object[]{tintMode}, this, changeQuickRedirect, false, 13131, new Class[]{PorterDuff.Mode.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
    
    public ColorFilter getCurrentColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }
    
    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the tint or alpha.
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public boolean isStateful() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13132, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only a state-dependent tint list makes the drawable stateful; then onStateChange
        // rebuilds the filter for the new state, and its result tells the framework whether to
        // redraw.
        return this.tintList != null && this.tintList.isStateful();
    }
    
    @Override
    public boolean onStateChange(int[] state) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 13133, new Class[]{int[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return updateTintFilter();
    }
    
    @Override
    public ConstantState getConstantState() {
        return constantState;
    }
    
    public class TintedConstantState extends ConstantState {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        @Override
        public int getChangingConfigurations() {
            return 0;
        }
        
        @NonNull
        @Override
        public Drawable newDrawable() {
            return TintableDrawable.this;
        }
    }
}
