package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.a_2;

/**
 * Guide显示和隐藏的监听器
 */

public interface OnGuideChangedListener {
    /**
     * 显示的时候回调
     */
    void onShowed(a_2 controller);

    /**
     * 消失的时候回调
     */
    void onRemoved(a_2 controller);
}
