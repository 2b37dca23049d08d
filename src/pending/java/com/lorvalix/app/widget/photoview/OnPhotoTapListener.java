package com.lorvalix.app.widget.photoview;

import android.widget.ImageView;

/** A tap on the photo: x and y are the tap's place relative to the view, 0..1. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
