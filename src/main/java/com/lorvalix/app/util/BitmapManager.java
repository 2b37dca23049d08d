package com.lorvalix.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import net.tsz.afinal.bitmap.core.BitmapDisplayConfig;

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

    /** Shows the picture at the size the config asks for. */
    public void display(ImageView imageView, String url, BitmapDisplayConfig config) {
        if (config.getBitmapWidth() > 0 && config.getBitmapHeight() > 0) {
            Glide.with(mContext).load(url).override(config.getBitmapWidth(), config.getBitmapHeight()).into(imageView);
        } else {
            display(imageView, url);
        }
    }

    public void clearAllCache() {
        Glide.get(mContext).clearMemory();
    }
}
