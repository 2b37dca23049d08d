package com.lorvalix.app.viewutil

import android.graphics.Rect

/**
 * Hit tests against a view's visible rectangle (as getGlobalVisibleRect gives it).
 */
object ViewRectUtils {

    /** Whether the point (x, y) lies inside rect, edges included. */
    @JvmStatic
    fun isPointInside(x: Float, y: Float, rect: Rect): Boolean {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }
}
