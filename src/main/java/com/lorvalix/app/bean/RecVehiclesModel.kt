/*
 * Wraps a nullable list of car models in the recVehicles field, which defaults to null.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel

data class RecVehiclesModel(
    val recVehicles: List<CarListModel>? = null,
)
