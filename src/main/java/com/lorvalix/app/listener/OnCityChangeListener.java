package com.lorvalix.app.listener;

/**
 * 描述：城市变更
 */
public interface OnCityChangeListener {
    //城市切换的回调
    void OnCityChange();
}
