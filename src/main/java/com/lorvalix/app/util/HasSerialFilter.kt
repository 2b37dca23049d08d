package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/**
 * 筛选出具有车系的事件：serialId 或 serialName 非空白
 */
val HasSerialFilter: (CarEvent) -> Boolean = { event ->
    val serialId = event.serialId
    val serialName = event.serialName
    !serialId.isNullOrBlank() || !serialName.isNullOrBlank()
}
