package com.lorvalix.app.adpter.cardetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.widget.photoview.OnPhotoTapListener;
import com.lorvalix.app.widget.photoview.PhotoView;

public class BigPicZoomAdapter extends PagerAdapter {

    /**
     * Height and width given to AsyncIconLoader, passed in width, height order.
     */
    private static final int MHEIGHT_PHOTO = 480;
    private static final int MWITH_PHOTO = 640;
    private String[] mList;
    private Context mContext;
    /**
     * One PhotoView per live position; instantiateItem reuses an entry and destroyItem removes it.
     */
    private SparseArray<PhotoView> mViews;

    protected AsyncIconLoader mAsyncIconLoader = new AsyncIconLoader(MWITH_PHOTO, MHEIGHT_PHOTO);

    public BigPicZoomAdapter(Context context, String[] list) {

        mContext = context;
        mList = list;

        mViews = new SparseArray<PhotoView>();
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return mList != null ? mList.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view itself, since instantiateItem returns the PhotoView.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView photo = mViews.get(position);
        if (null == photo) {
            photo = new PhotoView(mContext);
            mViews.put(position, photo);
        }
        // This exact value loads nothing and shows the pic_null resource.
        if ("ucar_def".equals(mList[position])) {
            photo.setImageResource(R.drawable.pic_null);
        } else if (!StringUtils.isEmpty((CharSequence) mList[position]) && (!mList[position].startsWith("http://") && !mList[position].startsWith("https:"))) {
            // A final copy is needed so that the anonymous callback can set the bitmap.
            final PhotoView finalPhoto = photo;
            mAsyncIconLoader.loadImage(mContext, mList[position], true, new AsyncIconLoader.ImageCallback() {
                @Override
                public void imageLoaded(Bitmap bitmap) {
                    // A null bitmap leaves the page as it was.
                    if (bitmap != null) {
                        finalPhoto.setImageBitmap(bitmap);
                    }
                }
            });

        } else {
            ImageLoader.getInstance().displayImage(mList[position], photo, DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        }

        // The context is cast to Activity, so the adapter must be built with an Activity. The
        // result extra selected_pos holds this page's position.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("selected_pos", position);
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity) mContext).finish();
            }
        });
        // Taps are forwarded only when listener has been set.
        photo.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (listener != null) {
                    listener.OnPhotoTapListener(view, x, y);
                }
            }
        });
        container.addView(photo);

        return photo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is taken from the cache rather than from object. Its click listener is cleared
        // before it leaves the container.
        View photo = mViews.get(position);
        photo.setOnClickListener(null);
        container.removeView(photo);
        mViews.remove(position);
    }

    /**
     * Receives the tapped view and the two tap coordinates from OnPhotoTapListener.
     */
    public interface PhotoViewClickListener {
        public void OnPhotoTapListener(View view, float v, float v2);
    }

    /**
     * May stay null; taps are then ignored.
     */
    public PhotoViewClickListener listener;

}
