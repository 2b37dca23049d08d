package com.lorvalix.app.widget.photoview;

import android.graphics.RectF;

/** The rectangle the picture is drawn in, reported whenever it changes. */
public interface OnMatrixChangeListener {
    void onMatrixChanged(RectF rect);
}
