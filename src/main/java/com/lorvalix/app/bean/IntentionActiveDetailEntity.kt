/*
 * Read-only record of id, name, price, rule texts, PromotionEntity coupons and KeyLabelEntity
 * values, all nullable without defaults.
 */
package com.lorvalix.app.bean

data class IntentionActiveDetailEntity(
    val activeId: String?,
    val activeName: String?,
    val activePrice: String?,
    val activeRules: List<String>?,
    val anytimeBack: KeyLabelEntity?,
    val coupons: List<PromotionEntity>?,
    val expireBack: KeyLabelEntity?,
    val payProcess4: List<KeyLabelEntity>?
)
