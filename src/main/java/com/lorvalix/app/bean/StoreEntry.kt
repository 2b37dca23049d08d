/*
 * Holds one store record from JSON; Gson reads the capitalised keys StoreId, StoreName and
 * StoreBanner into lowercase properties.
 */
package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so absent values stay null.
 */
data class StoreEntry(
    var cityId: String?,
    var cityAreaId: String?,
    var cityName: String?,
    @SerializedName("StoreId") var storeId: String?,
    @SerializedName("StoreName") var storeName: String?,
    @SerializedName("StoreBanner") var storeBanner: String?,
    var Address: String?,
    var MapInfo: String?,
    var tagline: List<String>?,
    var dynamics: List<String>?,
    var distance: String?,
    var propagateUrl: String?,

    var isNearest: String?,
    var isWorkOrder: String?,
    var douYinInfo: DouYinInfo?
)
