/*
 * Serves page bitmaps from a fixed ring of slots, so pages whose indices differ by the ring size
 * share one Bitmap. get maps a page to its slot, creates the bitmap on first use at the configured
 * size and config, and clears it before handing it out. clear recycles and drops every slot.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;

import es.voghdev.pdfviewpager.library.adapter.BitmapContainer;

/**
 * 按页循环复用的Bitmap缓存
 */
public class BitmapCache implements BitmapContainer {
    public int pageCount;
    public Bitmap[] bitmaps;
    public int pageWidth;
    public int pageHeight;
    public Bitmap.Config config;

    public BitmapCache(RenderOptions options) {
        // With cacheSize 2 the ring has 2 * 2 + 1 = 5 slots, so page 7 maps to slot 2 and reuses
        // page 2's bitmap.
        this.pageCount = computeCapacity(options.getCacheSize());
        this.pageWidth = options.getPageWidth();
        this.pageHeight = options.getPageHeight();
        this.config = options.getConfig();
        this.bitmaps = new Bitmap[pageCount];
    }

    /**
     * 取出，没有则新建
     */
    public Bitmap loadBitmap(int pageIndex) {
        int idx = toSlot(pageIndex);
        if (bitmaps[idx] == null) {
            createBitmap(idx);
        }
        // Erasing on every fetch means a reused slot never shows the previous page's pixels.
        bitmaps[idx].eraseColor(Color.TRANSPARENT);
        return bitmaps[idx];
    }

    public void createBitmap(int cachePosition) {
        Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, config);
        bitmaps[cachePosition] = bitmap;
    }

    /**
     * 释放所有缓存的Bitmap
     */
    public void recycleAll() {
        for (int i = 0; i < pageCount; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                // Nulling the slot after recycle makes loadBitmap create a fresh bitmap next time
                // instead of returning a recycled one.
                bitmaps[i] = null;
            }
        }
    }

    // 回收指定下标的Bitmap
    @Override
    public void remove(int pageIndex) {
        bitmaps[pageIndex].recycle();
        bitmaps[pageIndex] = null;
    }

    @Override
    public void clear() {
        recycleAll();
    }

    public final int computeCapacity(int cacheSizeRate) {
        return cacheSizeRate * 2 + 1;
    }

    public int toSlot(int position) {
        return position % pageCount;
    }

    @Override
    public Bitmap get(int position) {
        return loadBitmap(position);
    }
}
