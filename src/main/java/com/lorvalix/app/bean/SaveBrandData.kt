package com.lorvalix.app.bean

/**
 *  brand: 品牌
 *  type: 车系
 *  style: 车型
 */
data class SaveBrandData(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val spell: String? = null,
    val year: String? = null,
)
