/*
 * Wraps the shared empty-view helper and routes local picture paths through an AsyncIconLoader
 * into an ImageView.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;

/**
 * The older lists' empty views, and local car photos (file paths) shown through an
 * AsyncIconLoader.
 */
public class EmptyViewFactory {

    public static TextView createEmptyView(Context context, ListView listView, int textRes) {
        return Util.getEmptyView(context, listView, textRes);
    }

    public static void loadImage(Context context, AsyncIconLoader loader, final ImageView imageView,
                                 String path, boolean isRemove) {
        // A cached picture reaches the callback at once on this thread. Otherwise it arrives later
        // on the main thread, and with isRemove it is not kept in the loader's cache.
        loader.loadImage(context, path, isRemove, new AsyncIconLoader.ImageCallback() {
            @Override
            public void imageLoaded(Bitmap imageBitmap) {
                // A failed decode yields null, which leaves the view's current picture in place.
                if (imageBitmap != null) {
                    imageView.setImageBitmap(imageBitmap);
                }
            }
        });
    }

    public static void loadIcon(Context context, AsyncIconLoader loader, ImageView imageView,
                                String path, boolean isRemove) {
        loadImage(context, loader, imageView, path, isRemove);
    }
}
