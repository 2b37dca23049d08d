package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/**
 * 提取非空白 brandId，无效则返回 null
 */
val NonBlankBrandIdMapper: (CarEvent) -> String? = { event ->
    val brandId = event.brandId
    if (brandId.isNullOrBlank()) null else brandId
}
