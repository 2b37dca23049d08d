/*
 * Implementers get one callback when the connection is lost and one when it returns.
 */
package com.lorvalix.base_cyderix.utils;

/**
 * 网络状态观察者接口
 *
 */

public interface NetChangeStateObserver {
	public void onNetDisConnect();
    public void onNetConnect();
}
