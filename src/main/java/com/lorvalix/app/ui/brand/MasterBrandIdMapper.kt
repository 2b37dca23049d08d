/*
 * Returns the item's master brand id, or null when it is null or blank.
 */
package com.lorvalix.app.ui.brand

import com.ralvadex.netlib.model.MasterBrandDataItem

/**
 * 主品牌ID映射函数
 */
object MasterBrandIdMapper : (MasterBrandDataItem) -> String? {
    override fun invoke(item: MasterBrandDataItem): String? =
        item.masterBrandId?.takeIf { it.isNotBlank() }
}
