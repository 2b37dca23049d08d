/*
 * Holds nullable city and district identifiers and names; @Parcelize generates the Parcelable code
 * so it can travel in an Intent or Bundle.
 */
package com.lorvalix.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiCityModel (
    val cityId: String?,
    val cityName: String?,
    val cityAreaId: String?,
    val districtId: String?,
    val standardDistrictId: String?,
    val districtName: String?
        ): Parcelable
