/*
 * Pairs an AdBean list with a RecCarItem list; both default to null.
 */
package com.lorvalix.app.bean

import com.drarono.ssp.ad.bean.AdBean

/**
 * recList is a MutableList, so callers can add or remove items in place.
 */
data class HomeRecommendData(
        var adBeans: List<AdBean>? = null,
        var recList: MutableList<RecCarItem>? = null
)
