package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The released-car list's pull-to-refresh list: XListView's header, with the older names for
 * showing it (refreshing), hiding it (onRefreshComplete) and the pull callback.
 */
public class PullRefreshListView extends XListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullRefreshListView(Context context) {
        super(context);
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonRefreshListener(final OnRefreshListener listener) {
        setXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    public void refreshing() {
        refresh();
    }

    public void onRefreshComplete() {
        stopRefresh();
    }
}
