/*
 * Carries one coupon record; every field is nullable except isExpand.
 */
package com.lorvalix.app.bean

data class CouponEntity (
    val couponsName: String?,
    val couponsPrice: String?,
        val getId: String?,
    val getTime: String?,
    val recordStatus: Int?,
    val recordStatusName: String?,
    val storeName: String?,
    val useEndTime: String?,
    val useRule: String?,
    val useStartTime: String?,
    val useThreshold: Int?,
    val useThresholdText: String?,
    val useTime: String?,
    val effectiveCondition: String?,
    val couponsType: Int?,

    var isExpand: Boolean = false,
    var couponCode: String?,

    val viewBtn: String?
)
