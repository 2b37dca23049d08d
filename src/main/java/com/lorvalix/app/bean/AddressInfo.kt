/*
 * Holds a store's name, address, map info, city and coordinates, plus mutable display texts, all
 * as nullable strings defaulting to null.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class AddressInfo constructor(
    val storeName: String? = null,
    val storeAddr: String? = null,
    val storeMapInfo: String? = null,
    var leftText: String? = null,
    var rightText: String? = null,
    var titleText: String? = null,
    var tip: String? = null,
    // 城市名称
    val storeCityName: String? = null,
    val longitude: String? = null,
    val latitude: String? = null
) : Serializable
