package com.velvelix.stc.debugbridge;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Makes the key of a view: the view with its path in the window, e.g.
 * "DecorView[0]/LinearLayout[0]/FrameLayout[1]/Button[2]" (class and index in its parent).
 */
public class ViewKeyFactory {

    /**
     * null for a null view.
     */
    public static ViewKey create(View view) {
        if (view == null) {
            return null;
        }
        return new ViewKey(view, pathOf(view));
    }

    public static String pathOf(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            return pathOf(group) + "/" + segment(view, group.indexOfChild(view));
        }
        return segment(view, 0);
    }

    static String segment(View view, int index) {
        return view.getClass().getSimpleName() + "[" + index + "]";
    }
}
