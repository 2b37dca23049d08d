package com.lorvalix.app.listener;

/**
 * A data listener that is also told when the request begins (to show loading).
 */
public interface OnGetDataAppendBeginListener<T> extends OnGetDataListener<T> {

    void onGetDataBegin(T obj);
}
