/*
 * Holds a serializable set of recommendation data: a background, recommended serials, three car
 * lists, same-city store count and list, dynamic floors and a video entry. Every field starts
 * null, so readers must check each one.
 */
package com.lorvalix.app.net.data

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.RecSerialBean
import com.ralvadex.netlib.netModel.DynamicFloorModel
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.bean.StoreEntry
import java.io.Serializable

class RecInfoForCarListModel : Serializable {

    /**
     * With a private setter, outside code can read this and the three car lists but not assign
     * them, while the other fields stay writable.
     */
    var mainBg: MainBg? = null
        private set

    var recSerials: List<RecSerialBean>? = null

    var nearCars: List<CarListModel>? = null
        private set

    var recVehicles: List<CarListModel>? = null
        private set

    var priceUnlimitedVehicles: List<CarListModel>? = null
        private set

    var sameCityStoreCount: String? = null

    var sameCityStoreList: List<StoreEntry>? = null

    var dynamicFloors: List<DynamicFloorModel>? = null

    var video: VideoRec? = null

    data class VideoRec(
            val count: String?,
            val serialName: String?
    ) : Serializable
}
