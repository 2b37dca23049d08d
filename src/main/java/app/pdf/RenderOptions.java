/*
 * Holds page size, scale, cache size and bitmap config for rendering. BitmapCache reads the width,
 * height, cache size and config through the getters.
 */
package app.pdf;

import android.graphics.Bitmap;

public class RenderOptions {
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    public int pageWidth;
    public int pageHeight;
    public float scale;
    public int cacheSize;
    /**
     * No setter exists for config, so it stays ARGB_8888 unless the public field is assigned
     * directly.
     */
    public Bitmap.Config config = DEFAULT_CONFIG;

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getPageHeight() {
        return pageHeight;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }
}
