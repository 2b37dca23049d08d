package com.lorvalix.app.bean

/**
 * The home page's pop-up ad: image, and what a tap does (turnType "1" opens link, "2" claims the
 * coupon activity activityId, "3" opens login).
 */
data class HomeFloatAdBean(
    val img: String? = null,
    val turnType: String? = null,
    val link: String? = null,
    val activityId: String? = null
)
