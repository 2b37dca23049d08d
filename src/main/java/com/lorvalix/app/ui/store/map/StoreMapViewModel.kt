/*
 * Keeps the city id, the store markers and the selected index that the map fragment reads and
 * writes, and loads all stores for a city into storeEvent.
 */
package com.lorvalix.app.ui.store.map

import android.app.Application
import com.baidu.mapapi.map.Marker
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.StoreListEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class StoreMapViewModel(application: Application):
    TaoToolbarViewModel(application){

    var mCityId: String? = null //城市ID

    var mCurrSelectIndex = 0 //当前选中的Index
    /**
     * Position n matches banner page n and the index stored in that marker's extra info.
     */
    var mStoreMarkers = arrayListOf<Marker>()

    val storeEvent: SingleLiveEvent<StoreListEntity> = SingleLiveEvent() //获取门店信息

    fun getStoreList() {
        // A null or empty city id is sent as "0", and that value is also stored back in mCityId.
        if (mCityId.isNullOrEmpty()) {
            mCityId = "0"
        }
        //用于地图
        addHasDataRequest<StoreListEntity>(
            observable = with(model) {
                getStoreList(
                    mapOf(
                        "allStore" to "1",
                        "cid" to mCityId
                    )
                )
            },
            callBack = {
                storeEvent.value = it
            }
        )
    }
}
