package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of car/getEvalReportUrl: the user's last evaluation report page (its query carries
 * carId, licenseDate, areaId, areaCityId, serialId) and the mileage it was made with.
 */
data class EvalReportUrl(
    val evalReportUrl: String? = null,
    val mileage: String? = null,
    // The evaluated car as the home valuation card opens its result: serial, picture, car, city and area
    val serialName: String? = null,
    val serialPic: String? = null,
    val carName: String? = null,
    val areaCityName: String? = null,
    val areaName: String? = null
) : Serializable
