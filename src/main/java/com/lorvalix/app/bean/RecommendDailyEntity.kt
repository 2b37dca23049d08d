/*
 * Wraps a nullable list of recommended CarListModel vehicles, so callers must handle null.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel

data class RecommendDailyEntity(
    val recVehicles: List<CarListModel>?
)
