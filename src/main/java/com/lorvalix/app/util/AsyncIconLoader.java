package com.lorvalix.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local photos (the seller's own pictures, by file path) scaled down to the size given at
 * construction, on a worker thread; the callback runs on the main thread. Loaded pictures stay
 * cached by path unless the caller asks to remove them after use.
 */
public class AsyncIconLoader {

    public interface ImageCallback {
        void imageLoaded(Bitmap imageBitmap);
    }

    private final int mWidth;
    private final int mHeight;
    private final Map<String, Bitmap> mCache = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public AsyncIconLoader(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** The cached picture at once, else null and the callback once it is loaded. */
    public Bitmap loadImageBitmap(Context context, final String path, final boolean isRemove, final ImageCallback callback) {
        synchronized (mCache) {
            Bitmap cached = mCache.get(path);
            if (cached != null && !cached.isRecycled()) {
                return cached;
            }
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path);
                if (bitmap != null && !isRemove) {
                    synchronized (mCache) {
                        mCache.put(path, bitmap);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.imageLoaded(bitmap);
                    }
                });
            }
        });
        return null;
    }

    public void loadImage(Context context, String path, boolean isRemove, ImageCallback callback) {
        Bitmap bitmap = loadImageBitmap(context, path, isRemove, callback);
        if (bitmap != null) {
            callback.imageLoaded(bitmap);
        }
    }

    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (mWidth > 0 && mHeight > 0 && (options.outWidth / (sample * 2) >= mWidth || options.outHeight / (sample * 2) >= mHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Drops the loads not started yet. */
    public void cancelAll() {
        mExecutor.shutdownNow();
        mExecutor = Executors.newSingleThreadExecutor();
    }

    /** Frees the cached pictures. */
    public void recyled() {
        synchronized (mCache) {
            for (Bitmap bitmap : mCache.values()) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            mCache.clear();
        }
    }

    public void release() {
        cancelAll();
        recyled();
    }
}
