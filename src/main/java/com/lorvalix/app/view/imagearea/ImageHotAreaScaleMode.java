/*
 * Enum with two scale choices; ImageHotAreaModel stores one and compares it by reference.
 */
package com.lorvalix.app.view.imagearea;

import com.meituan.robust.ChangeQuickRedirect;

public enum ImageHotAreaScaleMode {
    CONTENT_WIDTH,
    SCREEN_WIDTH;

    public static ChangeQuickRedirect changeQuickRedirect;
}
