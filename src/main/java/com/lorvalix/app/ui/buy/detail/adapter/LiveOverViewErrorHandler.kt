/*
 * Failure callback for live info; a null message concatenates as "null".
 */
package com.lorvalix.app.ui.buy.detail.adapter

private val liveOverViewErrorHandler: (Throwable?) -> Unit = { throwable: Throwable? ->
    "获取直播信息失败" + throwable?.message
}
