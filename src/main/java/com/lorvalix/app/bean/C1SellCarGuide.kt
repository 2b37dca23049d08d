package com.lorvalix.app.bean

import java.io.Serializable

/**
 *
 * 卖车详情-操作指引
 */
data class C1SellCarGuide(
    var processTitle: String? = null,
    // 出售流程
    var processList: MutableList<C1SellProcessInfo>? = null,
    // 出售方式
    var modeTitle: String? = null,
    // 出售方式
    var modeList: MutableList<C1SellModeInfo>? = null
): Serializable
