/*
 * Settings holder and factory for the three progress-bar layers. buildLayers turns the background
 * and progress drawable resources into TiledDrawables through createLayer, createClippedLayer and
 * createClippedTinted, and all three paths end in createTintedDrawable. ProgressLayerDrawable
 * consumes that array by index, and its applyStyle later reads alpha and the three tints through
 * the getters.
 */
package app.drawable2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorvalix.app.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 进度条各图层的样式与构建
 */
public class ProgressStyle {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    /**
     * Read through getAlpha; ProgressLayerDrawable.applyStyle passes it to every layer's
     * setTileCount.
     */
    public int alpha;
    public int backgroundRes;
    public int progressRes;
    public boolean tiled;
    /**
     * A null tint is skipped by applyStyle, so that layer keeps whatever tint createTintedDrawable
     * gave it.
     */
    public ColorStateList backgroundTint;
    public ColorStateList progressTint;
    public ColorStateList secondaryTint;


    public ProgressStyle(Context context, int alpha, int backgroundRes, int progressRes,
                         ColorStateList backgroundTint, ColorStateList progressTint,
                         ColorStateList secondaryTint, boolean tiled) {
        this.context = context;
        this.alpha = alpha;
        this.backgroundRes = backgroundRes;
        this.progressRes = progressRes;
        this.tiled = tiled;
        this.backgroundTint = backgroundTint;
        this.progressTint = progressTint;
        this.secondaryTint = secondaryTint;
    }

    public Drawable[] buildLayers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13136, new Class[0], Drawable[].class);
        if (proxy.isSupported) {
            return (Drawable[]) proxy.result;
        }
        // The order background, secondary, progress must match the indices to which
        // ProgressLayerDrawable assigns ids. The secondary layer reuses progressRes with tint 0,
        // which is not -1, so it is tinted with color value 0; only the background and progress
        // layers use theme colors.
        return new Drawable[]{
                createLayer(this.backgroundRes, R.attr.colorControlHighlight, this.tiled),
                createClippedTinted(this.progressRes, 0),
                createClippedLayer(this.progressRes, R.attr.colorControlActivated, this.tiled)
        };
    }
    
    public final Drawable createLayer(int drawableId, int attr, boolean tiled) {
        int tintColor;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(drawableId), Integer.valueOf(attr), Byte.valueOf(tiled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13137, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }

        // Color.WHITE is 0xFFFFFFFF, which as an int is -1, so a tiled layer reaches
        // createTintedDrawable with the no-tint marker and keeps its own colors; an untiled layer
        // takes the theme color for attr instead.
        if (tiled) {
            tintColor = Color.WHITE;
        } else {
            tintColor = resolveColor(attr);
        }

        return createTintedDrawable(drawableId, tintColor);
    }


    @SuppressLint("RtlHardcoded")
    public final Drawable createClippedLayer(int drawableId, int attr, boolean tiled) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(drawableId), Integer.valueOf(attr), Byte.valueOf(tiled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13140, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // Left gravity with horizontal orientation makes the clip reveal the layer from the left
        // edge in proportion to the ClipDrawable's level.
        return new ClipDrawable(createLayer(drawableId, attr, tiled), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }
    
    @SuppressLint("RtlHardcoded")
    public final Drawable createClippedTinted(int drawableId, int tintColor) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(drawableId), Integer.valueOf(tintColor)}, this, changeQuickRedirect, false, 13138, new Class[]{Integer.TYPE, Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        return new ClipDrawable(createTintedDrawable(drawableId, tintColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }
    
    public final Drawable createTintedDrawable(int drawableId, int tintColor) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(drawableId), Integer.valueOf(tintColor)}, this, changeQuickRedirect, false, 13139, new Class[]{Integer.TYPE, Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }

        // mutate runs before tinting so the tint changes this instance's own state, not state
        // shared with other drawables loaded from the same resource; TiledDrawable.mutate swaps in
        // the wrapped drawable's mutated copy.
        TiledDrawable drawable = new TiledDrawable(AppCompatResources.getDrawable(context, drawableId));
        drawable.mutate();
        // -1 means the drawable keeps its own colors
        if (tintColor != -1) {
            drawable.setTint(tintColor);
        }

        return drawable;
    }

    @ColorInt
    public final int resolveColor(int attr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(attr)}, this, changeQuickRedirect, false, 13141, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The attribute is resolved against the context's theme; an unset attribute yields 0, and
        // the TypedArray is recycled in finally even if getColor throws.
        TypedArray a = this.context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public ColorStateList getBackgroundTint() {
        return this.backgroundTint;
    }

    public ColorStateList getProgressTint() {
        return this.progressTint;
    }

    public ColorStateList getSecondaryTint() {
        return this.secondaryTint;
    }

    public int getAlpha() {
        return this.alpha;
    }
}
