package com.lorvalix.app.bean

import java.io.Serializable

/**
 * 卖车详情-交易保障
 */
data class C1SellCarSecurity(
    var mainTitle: String? = null,
    var subTitle: String? = null,
    var securityList: MutableList<C1SecurityInfo>? = null
) : Serializable
