package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/**
 * Guide显示和隐藏的监听器
 */

public interface OnGuideChangedListener {
    /**
     * 显示的时候回调
     */
    void onShowed(Controller controller);

    /**
     * 消失的时候回调
     */
    void onRemoved(Controller controller);
}
