// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): shared parts of the render views
// (frame grabs from the view's own drawing, adding a view centred in its container).
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.io.FileOutputStream;

final class RenderViewSupport {
    private RenderViewSupport() {
    }

    /**
     * Copies only what View.draw paints; the library's texture view takes frames with
     * TextureView.getBitmap instead.
     */
    static Bitmap grab(View view) {
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void save(View view, File file, GSYVideoShotSaveListener listener) {
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = grab(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            ok = false;
        }
        if (listener != null) {
            listener.result(ok, file);
        }
    }

    static void addCentered(ViewGroup container, View view) {
        int size = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(view, lp);
        } else if (container instanceof FrameLayout) {
            container.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        } else {
            container.addView(view, new ViewGroup.LayoutParams(size, size));
        }
    }
}
