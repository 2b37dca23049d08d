package com.lorvalix.app.bean

/**
 * One promotion (discount or coupon) applied to an order or offered by an activity: its name and
 * amount as the server sends them.
 */
data class PromotionEntity(
    val name: String?,
    val amount: String?
)
