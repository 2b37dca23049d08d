package com.lorvalix.app.bean

import java.io.Serializable

/**
 * 卖车详情
 */
data class C1SellCarInfo(
    var c1PopupInfo: C1PopupInfo? = null,
    var sellCarData: C1SellCarData?= null,
    var freeService: ImageFreeEntity? = null,
    var replacementSubsidy: ImageFreeEntity? = null,
    var sellCarGuide: ImageFreeEntity? = null,
    var sellCarSecurity: ImageFreeEntity? = null,
    var sellCarFaq: ImageFreeEntity? = null
): Serializable
