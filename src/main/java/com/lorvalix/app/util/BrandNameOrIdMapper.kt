/*
 * Yields the brand name, or the brand id when the name is blank, or null when both are blank.
 */
package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/** 提取有效品牌名（优先 brandName，回退 brandId） */
val BrandNameOrIdMapper: (CarEvent) -> String? = { event ->
    val brandName = event.brandName
    if (!brandName.isNullOrBlank()) brandName
    else {
        val brandId = event.brandId
        if (!brandId.isNullOrBlank()) brandId else null
    }
}
