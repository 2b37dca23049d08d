/*
 * Holds serial, area and car fields; each is nullable and defaults to null, so any subset can be
 * supplied.
 */
package com.lorvalix.app.bean

/**
 * Counts, mileage and prices stay strings for callers to parse; properties are val, so edits need
 * copy().
 */
data class C1Info(
    val serialName: String? = null,
    val serialId: String? = null,
    val sellCount: String? = null,
    val labelInfo: List<LabelInfo>? = null,
    val priceRange: String? = null,
    val showType: String? = null,
    val serialImage: String? = null,
    val picUrl :String? = null,
    val masterBrandId: String? = null,
    val areaId: String? = null,
    val areaCityId: String? = null,
    val licenseDate: String? = null,
    val carName: String? = null,
    val areaName: String? = null,
    val areaCityName: String? = null,
    val areaProvinceName: String? = null,
    val mileage: String? = null,
    val carId: String? = null
) {
}
