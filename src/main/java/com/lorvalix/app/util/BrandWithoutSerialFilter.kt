/*
 * Keeps events whose brandId is non-blank and not in brandIdsWithSerial; a null or blank brandId
 * is always rejected.
 */
package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/** 筛选出 brandId 非空白且不在有车系品牌集合中的事件 */
class BrandWithoutSerialFilter(val brandIdsWithSerial: Set<String>) : (CarEvent) -> Boolean {
    override fun invoke(event: CarEvent): Boolean {
        val brandId = event.brandId
        return !brandId.isNullOrBlank() && !brandIdsWithSerial.contains(brandId)
    }
}
