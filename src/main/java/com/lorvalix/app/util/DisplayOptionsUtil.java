/*
 * Builds Universal Image Loader option builders that cache in memory and on disk and decode as
 * RGB_565. Every entry point funnels into createOptionsBuilder with up to three placeholder
 * resource ids, where 0 means no picture for that state. One shared builder backs the instance
 * methods.
 */
package com.lorvalix.app.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Universal Image Loader options of the older screens: the pictures shown while loading, for an
 * empty url and on failure, with memory and disk caching.
 */
public class DisplayOptionsUtil {

    /**
     * App resource ids start at 0x7f000000, so the one-argument builder takes a smaller value as a
     * corner radius instead.
     */
    private static final int FIRST_RESOURCE_ID = 0x7f000000;

    private static DisplayOptionsUtil sInstance;

    /**
     * Both instance methods build from this one builder, so they return equal options with no
     * placeholders.
     */
    private final DisplayImageOptions.Builder mBuilder = createOptionsBuilder(0, 0, 0);

    /** The options with no placeholder pictures. */
    public static DisplayOptionsUtil getInstance() {
        if (sInstance == null) {
            sInstance = new DisplayOptionsUtil();
        }
        return sInstance;
    }

    public DisplayImageOptions build() {
        return mBuilder.build();
    }

    public DisplayImageOptions getDisplayOptions() {
        return mBuilder.build();
    }

    public static DisplayImageOptions.Builder createOptionsBuilder(int onLoading, int onEmpty, int onFail) {
        // RGB_565 uses two bytes a pixel instead of four and drops alpha.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
        if (onLoading != 0) {
            builder.showImageOnLoading(onLoading);
        }
        if (onEmpty != 0) {
            builder.showImageForEmptyUri(onEmpty);
        }
        if (onFail != 0) {
            builder.showImageOnFail(onFail);
        }
        return builder;
    }

    /** One picture for every state; a value that is no resource id is a corner radius in px. */
    public static DisplayImageOptions.Builder createOptionsBuilder(int imageOrRadius) {
        // For example, 12 gives no placeholders and 12 px rounded corners, while a drawable id
        // gives that picture for loading, empty and failure.
        if (imageOrRadius >= FIRST_RESOURCE_ID) {
            return createOptionsBuilder(imageOrRadius, imageOrRadius, imageOrRadius);
        }
        return createOptionsBuilder(0, 0, 0).displayer(new RoundedBitmapDisplayer(imageOrRadius));
    }

    public static DisplayImageOptions.Builder getOptionsBuilder(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    /** Loading and empty picture, and the second one on failure. */
    public static DisplayImageOptions.Builder getOptionsBuilder(int onLoading, int onFail) {
        // With (a, b), a shows while loading, and b shows for an empty url and on failure.
        return createOptionsBuilder(onLoading, onFail, onFail);
    }

    public static DisplayImageOptions.Builder getSingleImageOptionsBuilder(int image) {
        return createOptionsBuilder(image, image, image);
    }

    public static DisplayImageOptions.Builder createOptions(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    public static DisplayImageOptions.Builder createOptions(int onLoading, int onFail) {
        return getOptionsBuilder(onLoading, onFail);
    }

    /**
     * Unlike the one-argument createOptionsBuilder, this always treats the value as a picture id,
     * never as a radius.
     */
    public static DisplayImageOptions.Builder createOptions(int image) {
        return getSingleImageOptionsBuilder(image);
    }

    /**
     * Like the methods after it, this passes the three ids straight to createOptionsBuilder.
     */
    public static DisplayImageOptions.Builder getOptions(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    public static DisplayImageOptions.Builder getDisplayOptions(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    public static DisplayImageOptions.Builder withImages(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    public static DisplayImageOptions.Builder createBuilder(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }

    public static DisplayImageOptions.Builder createImageOptions(int onLoading, int onEmpty, int onFail) {
        return createOptionsBuilder(onLoading, onEmpty, onFail);
    }
}
