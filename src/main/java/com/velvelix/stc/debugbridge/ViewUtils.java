package com.velvelix.stc.debugbridge;

import android.view.View;

/**
 * View checks used by the impression tracking.
 */
public class ViewUtils {

    /**
     * Shown: attached, VISIBLE itself and every parent up to the window.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getWindowToken() != null && view.isShown();
    }
}
