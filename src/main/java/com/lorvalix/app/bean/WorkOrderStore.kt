/*
 * Store and city identity for a work order.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.GetCityListModel
import java.io.Serializable

/**
 * Serializing an instance needs PoiCity to be Serializable as well whenever poiCity is set.
 */
data class WorkOrderStore(
    val StoreId: String? = null,
    val StoreName: String? = null,
    val cityId :String? = null,
    val cityName :String? = null,
    val poiCity :GetCityListModel.PoiCity? = null
): Serializable
