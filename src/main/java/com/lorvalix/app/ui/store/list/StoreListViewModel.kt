/*
 * Loads the stores for a city and posts each result on storeEvent for the fragment to observe.
 * getStoreList turns its arguments into request parameters and passes the model call to
 * addHasDataRequest, whose callback sets the entity.
 */
package com.lorvalix.app.ui.store.list

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.StoreListEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

/*
 * 在售列表
 *
 */
class StoreListViewModel(application: Application) : TaoToolbarViewModel(application) {

    val storeEvent = SingleLiveEvent<StoreListEntity>()

    /**
     * 根据城市查找门店列表
     * */
    fun getStoreList(selectedCityId: String?, expandable: Boolean = true) {
        // expandable true sends allStore "1" and false sends "0". A null city id is passed as a
        // null cid.
        val params = mapOf(
            Pair("allStore", if (expandable) "1" else "0"),
            Pair("cid", selectedCityId)
        )

        addHasDataRequest(model.getStoreList(params)) {
            storeEvent.value = it
        }
    }
}
