package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of online/getCarCount: how many cars the filter being edited would list. type says which
 * filter dialog asked (0 price, 1 year and mileage, 2 labels).
 */
data class CarCountModel(
    var allCount: String? = null,
    var type: Int = 0
) : Serializable
