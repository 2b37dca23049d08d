package com.lorvalix.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a JPEG file (the share-style preview's screenshot).
 */
public class ScreenshotHelper {
    private static ScreenshotHelper instance;

    public static synchronized ScreenshotHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenshotHelper();
        }
        return instance;
    }

    /** Draws the view into a bitmap and writes it to file; fileName names it in the log only. */
    public boolean capture(View view, File file, String fileName) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            android.util.Log.w("ScreenshotHelper", "cannot save " + fileName, e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
