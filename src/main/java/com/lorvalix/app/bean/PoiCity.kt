package com.lorvalix.app.bean

/**
 * 城市信息
 */
data class PoiCity(
        val poiName: String?,
        val poiCode: String?,
        val districtId: String?,
        val standardDistrictId: String?,
        val districtName :String?
)
