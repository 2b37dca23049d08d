// Stand-in for afinal (net.tsz.afinal, not served): where the bitmap disk cache lives.
package net.tsz.afinal.bitmap.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class BitmapCommonUtils {
    /** The app's external cache dir when storage is mounted, else its internal cache dir, plus uniqueName. */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File base = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, uniqueName);
    }
}
