/*
 * Carries one coupon order's details, with every field nullable, and implements Serializable so
 * the whole record can be written with Java serialization.
 */
package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Serializing succeeds only if the PromotionEntity and CouponButtonEntity list elements are
 * serializable too; activeContent is the only var, so it alone can change after construction.
 */
data class CouponOrderDetailEntity(
    val activeId: String?,
    val activeName: String?,
    val createdTime: String?,
    val dealPrice: String?,
    val executeUserName: String?,
    val executeUserPhone: String?,
    val orderId: String?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    val orderSubStatus: String?,
    val orderSubStatusName: String?,
    val payTime: String?,
    val promotions: List<PromotionEntity>?,
    val unifiedNumber: String?,
    val activePrice: String?,
    val bottomButtonList: List<CouponButtonEntity>?,
    val topButtonList: List<CouponButtonEntity>?,
    var activeContent: String?,
    val refundPrice: String?,
    val notifyTime: String?
) : Serializable
