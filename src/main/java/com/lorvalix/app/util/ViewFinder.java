package com.lorvalix.app.util;

import android.view.View;

/**
 * Looks up a child view of a list row by id.
 */
public class ViewFinder {

    public static View find(View parent, int id) {
        return parent.findViewById(id);
    }

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }
}
