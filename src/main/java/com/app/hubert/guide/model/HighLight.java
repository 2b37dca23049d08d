/*
 * Describes a highlighted area as one of four shapes with rounding and radius values, optional
 * display options, and a rectangle computed from a target view.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import options.HighLightOptions;

public interface HighLight {

    enum Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE;
    }

    int getRound();

    float getRadius();

    @Nullable
    HighLightOptions getOptions();

    RectF getRectF(View targetView);

    Shape getShape();

}
