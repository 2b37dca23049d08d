package com.lorvalix.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pull-to-refresh header of PullToRefreshLinearLayout: one line of text that follows the
 * pull state. mHeight is the header's height in pixels.
 */
public class HeadView extends LinearLayout {
    public int mHeight;
    private TextView mTipView;

    public HeadView(Context context) {
        super(context);
        mHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        mTipView = new TextView(context);
        addView(mTipView);
        onPullToRefresh();
    }

    public void onPullToRefresh() {
        mTipView.setText("下拉刷新");
    }

    public void onReleaseToRefresh() {
        mTipView.setText("松开刷新");
    }

    public void headerRefreshing() {
        mTipView.setText("正在刷新...");
    }

    public void onHeadeRefreshComplete() {
        onPullToRefresh();
    }
}
