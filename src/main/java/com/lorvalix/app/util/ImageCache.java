/*
 * Keeps decoded thumbnails in an 8 MB LRU cache keyed by path and size. A miss queues a decode on
 * one worker thread, and the listener receives the url, key and flag but not the picture, so the
 * caller then reads it through getDrawable.
 */
package com.lorvalix.app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnails of local pictures (the photo picker's albums and photos): getBitmap answers a
 * cached thumbnail at once, else null, loads the file scaled to the size asked on a worker and
 * tells the listener on the main thread; getDrawable answers the cached one.
 */
public class ImageCache {

    public interface OnLoadedListener {
        void onLoaded(String url, String key, boolean animated);
    }

    /**
     * Entries are sized in bytes via getByteCount, so the 8 MB limit bounds pixel memory rather
     * than the number of entries.
     */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Resources mResources;

    public ImageCache(Resources resources) {
        mResources = resources;
    }

    /**
     * The same file at two sizes gets two entries; for example, /a.jpg at 200 by 200 is keyed
     * /a.jpg#200x200.
     */
    private static String cacheKey(String url, int width, int height) {
        return url + "#" + width + "x" + height;
    }

    public Bitmap getBitmap(final String url, final String key, final OnLoadedListener listener, final int width,
                            final int height, ImageView.ScaleType scaleType, final boolean animated, boolean async) {
        final String cacheKey = cacheKey(url, width, height);
        Bitmap cached = mCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        // Each miss queues another decode, even if the same key is already pending.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decode(url, width, height);
                if (bitmap != null) {
                    mCache.put(cacheKey, bitmap);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is told even when decoding failed, in which case
                        // getDrawable still finds nothing.
                        if (listener != null) {
                            listener.onLoaded(url, key, animated);
                        }
                    }
                });
            }
        });
        return null;
    }

    public Drawable getDrawable(String url, int width, int height, ImageView.ScaleType scaleType) {
        Bitmap bitmap = mCache.get(cacheKey(url, width, height));
        if (bitmap == null) {
            // Falls back to the 300 by 300 thumbnail of the same file when the requested size is
            // not cached.
            bitmap = mCache.get(cacheKey(url, 300, 300));
        }
        return bitmap == null ? null : new BitmapDrawable(mResources, bitmap);
    }

    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while both halved sides still reach the target, so each side stays at
        // least the requested size. For example, 4000x3000 to 200x200 stops at 8, giving 500x375.
        // A size below 1 counts as 1.
        while (options.outWidth / (sample * 2) >= Math.max(width, 1)
                && options.outHeight / (sample * 2) >= Math.max(height, 1)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
