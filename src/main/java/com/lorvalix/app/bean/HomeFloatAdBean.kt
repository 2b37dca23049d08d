package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of getHomeFloatAd, shown by HomeAdDialog: turnType "1" opens link, "2" takes the coupon
 * of activityId, "3" opens login.
 */
data class HomeFloatAdBean(
    val img: String? = null,
    val turnType: String? = null,
    val link: String? = null,
    val activityId: String? = null
) : Serializable
