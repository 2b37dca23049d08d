/*
 * Yields the serial name, or the serial id when the name is blank, or null when both are blank.
 */
package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/** 提取车系显示数据（优先 serialName，回退 serialId） */
val SerialNameOrIdMapper: (CarEvent) -> String? = { event ->
    val serialName = event.serialName
    if (!serialName.isNullOrBlank()) serialName
    else {
        val serialId = event.serialId
        if (!serialId.isNullOrBlank()) serialId else null
    }
}
