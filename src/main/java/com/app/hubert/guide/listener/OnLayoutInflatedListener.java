/*
 * Callback that receives the inflated guide layout view together with its Controller.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * 自定义加载了引导布局回调
 *
 */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
