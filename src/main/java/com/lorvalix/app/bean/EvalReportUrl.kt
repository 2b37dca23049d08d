package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of car/getEvalReportUrl: the user's last evaluation report page (its query carries
 * carId, licenseDate, areaId, areaCityId, serialId) and the mileage it was made with.
 */
data class EvalReportUrl(
    val evalReportUrl: String? = null,
    val mileage: String? = null
) : Serializable
