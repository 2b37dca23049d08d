/*
 * Abstract CursorAdapter base whose only change is to unregisterDataSetObserver, so subclasses
 * still supply the view creation and binding that CursorAdapter requires.
 */
package com.lorvalix.app.adpter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.widget.CursorAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Cursor适配器基类，增加对观察者的判空处理
 *
 */
public abstract class BaseAbstractCurosrAdapter extends CursorAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseAbstractCurosrAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 38, new Class[]{DataSetObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null observer returns without reaching the superclass, so callers may unregister
        // without checking first; an installed Robust patch for this method still runs before this
        // check.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
