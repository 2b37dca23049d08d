/*
 * Callback that receives a buy-car menu's result as a status code and an Intent.
 */
package com.lorvalix.app.listener;

import android.content.Intent;

/**
 * 描述：买车菜单结果回调
 */
public interface OnBuyCarMenuListener {
    void onMenuResult(int status, Intent data);
}
