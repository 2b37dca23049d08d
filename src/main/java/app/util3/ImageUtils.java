package app.util3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Image loading through Glide, and the size of its cache.
 */
public class ImageUtils {

    /**
     * Shows the picture at url in view; a null view or an empty url leaves the view as it is.
     */
    public static void loadImage(Context context, ImageView view, String url) {
        if (context == null || view == null || url == null || url.isEmpty()) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    /**
     * Total bytes of the files under dir (0 for a missing directory).
     */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getDirectorySize(f);
            }
        }
        return size;
    }
}
