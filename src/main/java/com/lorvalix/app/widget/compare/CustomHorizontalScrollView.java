/*
 * A horizontal scroll view with its scroll bar and overscroll effect turned off. It reports each
 * scroll change to one optional listener, passing itself and the new horizontal offset.
 */
package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动事件的横向滚动组件
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private OnScrollChangedListener mOnScrollChangedListener;
    
    public CustomHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configParams();
    }
    
    /**
     * Both constructors reach this through the two-argument one, so views built in code and views
     * inflated from layout XML get the same settings.
     */
    private void configParams() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
    
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scrolling only moves the view. Only the new x
        // offset l is forwarded, and t, oldl and oldt are dropped.
        if (null != mOnScrollChangedListener) {
            mOnScrollChangedListener.onScrollChangedListener(this, l);
        }
    }
    
    /**
     * 滚动监听器
     */
    public interface OnScrollChangedListener {
        /**
         * 滚动位置发生改变
         * 
         * @param view HorizontalScrollView
         * @param l 新的X坐标
         */
        void onScrollChangedListener(HorizontalScrollView view, int l);
    }
    
    /**
     * 设置滚动监听器
     * 
     * @param l 滚动监听器
     */
    public void setOnScrollChangedListener(OnScrollChangedListener l) {
        this.mOnScrollChangedListener = l;
    }
}
