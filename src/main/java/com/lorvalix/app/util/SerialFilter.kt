package com.lorvalix.app.util

import com.lorvalix.app.bean.CarEvent

/**
 * 筛选出具有车系的事件：selectType 为 "2"，或 serialId / serialName 非空白
 */
val SerialFilter: (CarEvent) -> Boolean = { event ->
    event.selectType == "2" || !event.serialId.isNullOrBlank() || !event.serialName.isNullOrBlank()
}
