package com.lorvalix.app.adpter;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

/**
 * 适配器基类，增加对观察者的判空处理 (the list-adapter counterpart of BaseAbstractCurosrAdapter):
 * subclasses supply count, items and views; a null observer is never unregistered.
 */
public abstract class BaseAbstractAdpter extends BaseAdapter {

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
