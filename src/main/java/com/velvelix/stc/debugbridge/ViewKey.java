/*
 * Key pairing a view instance with a path string for hash-based collections; equality needs the
 * very same view object and equal paths, two null paths counting as equal.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewKey {
    public final View view;
    public final int viewHash;
    public final String path;
    /**
     * Listener fields are mutable and take no part in equality or hashing.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public ViewKey(View view, String path) {
        this.view = view;
        // Captured once, so the hash stays fixed while the key is stored; a null view throws here.
        this.viewHash = view.hashCode();
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof ViewKey) {
            ViewKey that = (ViewKey)other;
            return this.view == that.view && TextUtils.equals(this.path, that.path);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 31 * viewHash + (path == null ? 0 : path.hashCode());
    }
}
