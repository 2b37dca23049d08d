/*
 * Carries the display data for one car entry. Every property defaults to null or 0, so a record
 * built from partial data still constructs, and the class is declared Serializable so it can be
 * passed as a whole.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.UCarLabel
import java.io.Serializable

/**
 * equals, hashCode and copy cover all fourteen properties, including the var ones.
 */
data class ActivityCarItem constructor(
    val reduceMoney: String? = null,
    val DisPlayPrice: String? = null,
    val ActivityPrice: String? = null,
    val ImageURL: String? = null,
    val CarName: String? = null,
    var serialName: String? = null,
    val carYear: String? = null,
    val UcarID: String? = null,
    /**
     * 门店id
     */
    val storeId: String? = null,
    // 是否有视频
    val IsVideo: Int = 0,
    var PromotionLabels: List<UCarLabel>? = null,
    var activityType: Int = 0,
    var priceSidePic: String? = null,
    var reduceMoneyInt: String? = null
) :
    Serializable
