package com.lorvalix.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The first-generation image loader the application hands out: shows a picture from its url in
 * a view and clears the cached pictures.
 */
public class BitmapManager {

    private final Context mContext;

    public BitmapManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void display(ImageView imageView, String url) {
        Glide.with(mContext).load(url).into(imageView);
    }

    public void clearAllCache() {
        Glide.get(mContext).clearMemory();
    }
}
