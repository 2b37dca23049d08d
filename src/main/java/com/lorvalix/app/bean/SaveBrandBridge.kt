package com.lorvalix.app.bean

/**
 * 保存品牌车型
 *
 */
data class SaveBrandBridge(
    var brand: SaveBrandData? = null, var type: SaveBrandData? = null, var style: SaveBrandData? = null,
    val pageFrom: String? = null,
)
