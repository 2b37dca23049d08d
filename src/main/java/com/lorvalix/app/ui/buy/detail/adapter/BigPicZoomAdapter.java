/*
 * Shows a swipeable pager of zoomable photos, one page per URL in the array given to the
 * constructor. instantiateItem reuses or creates a PhotoView cached by position in mViews, loads
 * its URL, wires both listeners and adds it to the container. destroyItem clears the click
 * listener, detaches the view and drops it from the cache. A plain click reports the page index
 * through OnClickImageListener, and a tap on the photo forwards the view and tap coordinates
 * through the public listener field. The object handed back to ViewPager for each page is the view
 * itself.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.widget.photoview.PhotoView;

import app.ext.ImageLoaderKt;

public class BigPicZoomAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;
    /**
     * Image URLs, one per page; when null, getCount returns 0, so no page is ever instantiated.
     */
    private final String[] mList;
    /**
     * Public tap callback; while it is null, photo taps are ignored.
     */
    public PhotoViewClickListener listener;
    private OnClickImageListener mClickImageListener;
    /**
     * PhotoViews keyed by page position; entries are added in instantiateItem and removed in
     * destroyItem.
     */
    private final SparseArray<PhotoView> mViews;

    public interface OnClickImageListener {
        void onClickImage(int i);
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        if (!PatchProxy.proxy(new Object[]{viewGroup, new Integer(i), obj}, this, changeQuickRedirect, false, 4774, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            // The view is found by position rather than by casting obj; a position with no cached
            // view is ignored.
            View view = this.mViews.get(i);
            if (view != null) {
                try {
                    // The click listener is cleared before removal, so the detached view can no
                    // longer report its old position.
                    view.setOnClickListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewGroup.removeView(view);
                this.mViews.remove(i);
            }
        }
    }

    @Override
    public int getCount() {
        String[] strArr = this.mList;
        if (strArr != null) {
            return strArr.length;
        }
        return 0;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 4773, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // A view still cached for this position is reused instead of being created again.
        PhotoView photoView = this.mViews.get(i);
        if (photoView == null) {
            photoView = new PhotoView(this.mContext);
            this.mViews.put(i, photoView);
        }
        ImageLoaderKt.loadUrlAdjustSize(photoView, this.mList[i]);
        // The lambda captures i, so each page reports its own index; it is set again on every
        // instantiate because destroyItem clears it.
        photoView.setOnClickListener(view -> onPhotoClick(i, view));
        photoView.setOnPhotoTapListener((imageView, x, y) -> onPhotoTap(imageView, x, y));
        viewGroup.addView(photoView);
        return photoView;
    }

    private void onPhotoClick(int i, View view) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 4776, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // ViewClickInjector is told of the click before the page listener runs.
            ViewClickInjector.viewOnClick(null, view);
            OnClickImageListener onClickImageListener = this.mClickImageListener;
            if (onClickImageListener != null) {
                onClickImageListener.onClickImage(i);
            }
        }
    }

    private void onPhotoTap(ImageView imageView, float x, float y) {
        if (!PatchProxy.proxy(new Object[]{imageView, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 4775, new Class[]{ImageView.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            PhotoViewClickListener photoViewClickListener = this.listener;
            if (photoViewClickListener != null) {
                photoViewClickListener.OnPhotoTapListener(imageView, x, y);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // An identity check is enough because instantiateItem returns the PhotoView itself as the
        // page key.
        return view == obj;
    }

    public BigPicZoomAdapter(Context context, String[] strArr) {
        this.mContext = context;
        this.mList = strArr;
        this.mViews = new SparseArray<>();
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.mClickImageListener = onClickImageListener;
    }
}
