package com.lorvalix.app.bean

import com.drarono.ssp.ad.bean.AdBean

/**
 * Home page data kept between starts: the header info (HomeInfo of the home answer) and the
 * recommended feed with its ads. All three stay null until set.
 */
data class HomeData(
    var headerInfo: HomeInfo? = null,
    var recList: MutableList<RecCarItem>? = null,
    var adBeans: List<AdBean>? = null
)
