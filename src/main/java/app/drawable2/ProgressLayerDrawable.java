/*
 * Three-layer progress drawable whose layers come from ProgressStyle.buildLayers and are tagged
 * with the platform background, secondary-progress and progress ids, so a progress bar can find
 * and clip them. getProgressLayer unwraps any of the three ids to its TiledDrawable, and
 * applyStyle, setLayerAlpha and getAspectRatio all go through it. The ids must therefore be set
 * before applyStyle runs in the constructor.
 */
package app.drawable2;

import android.annotation.SuppressLint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 *  LayerDrawable 实现多色
 */
public class ProgressLayerDrawable extends LayerDrawable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProgressLayerDrawable(ProgressStyle progressStyle) {
        super(progressStyle.buildLayers());
        // Indices 0, 1 and 2 follow the order buildLayers returns: background layer, clipped
        // secondary layer, clipped progress layer. Changing one order without the other mismatches
        // the ids and the casts in getProgressLayer.
        final int background = 0;
        final int secondary = 1;
        final int progress = 2;
        setId(background, android.R.id.background);
        setId(secondary, android.R.id.secondaryProgress);
        setId(progress, android.R.id.progress);
        applyStyle(progressStyle);
    }

    @SuppressLint("NewApi")
    public final TiledDrawable getProgressLayer(int layerId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(layerId)}, this, changeQuickRedirect, false, 13145, new Class[]{Integer.TYPE}, TiledDrawable.class);
        if (proxy.isSupported) {
            return (TiledDrawable) proxy.result;
        }
        // The background layer is a bare TiledDrawable, while progress and secondary are
        // ClipDrawables wrapping one, so they need one more unwrap; any other id throws a
        // RuntimeException.
        Drawable layerDrawable = findDrawableByLayerId(layerId);
        if (layerId == android.R.id.background) {
            return (TiledDrawable) layerDrawable;
        }
        if (layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress) {
            return (TiledDrawable) ((ClipDrawable) layerDrawable).getDrawable();
        }
        throw new RuntimeException();
    }
    
    public float getAspectRatio() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13143, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Ratio of the progress tile's intrinsic width to its height, e.g. 24 by 12 gives 2.0; a
        // zero height yields Infinity or NaN through float division rather than an exception.
        Drawable drawable = getProgressLayer(android.R.id.progress).getWrappedDrawable();
        return ((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight());
    }
    
    public void setLayerAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(alpha)}, this, changeQuickRedirect, false, 13144, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value becomes each layer's tile count, just as applyStyle does with the style's
        // alpha, and each setTileCount call invalidates that layer.
        getProgressLayer(android.R.id.background).setTileCount(alpha);
        getProgressLayer(android.R.id.secondaryProgress).setTileCount(alpha);
        getProgressLayer(android.R.id.progress).setTileCount(alpha);
    }
    
    /**
     * All layers get the style's alpha as their tile count. Each tint is applied only when
     * non-null, so a null keeps the layer's current tint. The progress tint goes to the progress
     * layer, and the secondary tint goes to the secondary layer.
     */
    public final void applyStyle(ProgressStyle style) {
        if (PatchProxy.proxy(new Object[]{style}, this, changeQuickRedirect, false, 13142, new Class[]{ProgressStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        TiledDrawable background = getProgressLayer(android.R.id.background);
        TiledDrawable progress = getProgressLayer(android.R.id.progress);
        TiledDrawable secondary = getProgressLayer(android.R.id.secondaryProgress);
        background.setTileCount(style.getAlpha());
        progress.setTileCount(style.getAlpha());
        secondary.setTileCount(style.getAlpha());
        if (style.getBackgroundTint() != null) {
            background.setTintList(style.getBackgroundTint());
        }
        if (style.getProgressTint() != null) {
            progress.setTintList(style.getProgressTint());
        }
        if (style.getSecondaryTint() != null) {
            secondary.setTintList(style.getSecondaryTint());
        }
    }
}
