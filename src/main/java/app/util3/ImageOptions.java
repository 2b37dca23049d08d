/*
 * Builds Universal Image Loader option builders: one base builder with fixed decoding and caching
 * settings, and one that adds placeholder images on top of it. Both methods first let PatchProxy
 * answer the call and run their own body only when it reports no support.
 */
package app.util3;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ImageOptions {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static DisplayImageOptions.Builder createDefaultOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 10266, new Class[0], DisplayImageOptions.Builder.class);
        if (result.isSupported) {
            return (DisplayImageOptions.Builder)result.result;
        } else {
            // ImageScaleType.NONE keeps the decoded size unchanged, and RGB_565 uses two bytes per
            // pixel with no alpha, so transparent areas are not kept; results are cached both in
            // memory and on disk.
            DisplayImageOptions.Builder option = (new DisplayImageOptions.Builder()).imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer());
            return option;
        }
    }

    public static DisplayImageOptions.Builder buildOptions(int emptyResId, int loadingResId, int failResId) {
        Object[] args = new Object[]{new Integer(emptyResId), new Integer(loadingResId), new Integer(failResId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10272, types, DisplayImageOptions.Builder.class);
        if (result.isSupported) {
            return (DisplayImageOptions.Builder)result.result;
        } else {
            // Starts from the shared defaults and returns the builder without building it, so
            // callers can still change settings before calling build().
            DisplayImageOptions.Builder option = createDefaultOptions();
            option.showImageForEmptyUri(emptyResId).showImageOnLoading(loadingResId).showImageOnFail(failResId);
            return option;
        }
    }
}
