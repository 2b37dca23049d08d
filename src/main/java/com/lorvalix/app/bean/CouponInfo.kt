package com.lorvalix.app.bean

import java.io.Serializable

/**
 * The coupon of a buy plan: its name and amount shown as a price row, the activity it belongs to
 * and the amount paid to take it; the coupon row shows its name, expiry rule and policy page.
 */
data class CouponInfo(
    val couponPrice: String? = null,//券抵扣金额
    val couponStatus: String? = null,
    val reduceName: String? = null,
    val activeId: String? = null,
    val activePayAmount: String? = null,
    val name: String? = null,
    val expiredRule: String? = null,
    val protocolUrl: String? = null
) : Serializable
