package com.lorvalix.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.R;

public class DeviceUtil {

    /**
     * warn is a string resource id. The view is added to the list's parent, so the list must have
     * a ViewGroup parent; the view is returned so the caller can use it.
     */
    public static TextView getEmptyView(final Context mContext, ListView listView,
            int warn) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // It is inflated without a parent, so layout params that fill the parent are set
        // explicitly below.
        TextView textView = (TextView) layoutInflater.inflate(
                R.layout.main_listview_empty, null);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(warn);
        ((ViewGroup) listView.getParent()).addView(textView);
        return textView;
    }

    /**
     * mContext supplies the chooser title string; mActivity starts the chooser.
     */
    public static void share(final Context mContext, final Activity mActivity, final String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        mActivity.startActivity(Intent.createChooser(intent,
        		mContext.getResources().getString(R.string.share_title)));
    }

    public static void loadImage(final Context mContext,
                                 AsyncIconLoader mAsyncIconLoader, final ImageView mImageView,
                                 String photoName, boolean isRemove) {

        // The bitmap may come back at once or later through the callback; both paths skip null,
        // leaving the previous image in place.
        Bitmap bitmap = mAsyncIconLoader
                .loadImageBitmap(mContext, photoName, isRemove,
                        new AsyncIconLoader.ImageCallback() {

                            @Override
                            public void imageLoaded(Bitmap imageBitmap) {
                                if (imageBitmap != null) {
                                    mImageView.setImageBitmap(imageBitmap);
                                }
                            }
                        });

        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        }
    }
}
