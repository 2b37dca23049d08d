// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): an image to share (URL, bitmap,
// resource or file).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final String url;
    private final Bitmap bitmap;
    private final int resId;
    private final File file;

    public UMImage(Context context, String url) {
        this(url, null, 0, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, null, resId, null);
    }

    public UMImage(Context context, File file) {
        this(null, null, 0, file);
    }

    private UMImage(String url, Bitmap bitmap, int resId, File file) {
        this.url = url;
        this.bitmap = bitmap;
        this.resId = resId;
        this.file = file;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }

    public File asFileImage() {
        return file;
    }

    @Override
    public String toUrl() {
        return url;
    }
}
