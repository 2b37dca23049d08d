/*
 * A view model that sends two requests through CarDataRepository. One enters a room using fields
 * from a LiveCallEntity. The other fetches a car's details for a ucarId and the current buy-car
 * city, then publishes them on carDetailEvent.
 */
package com.lorvalix.app.ui.livekit.ui

import android.app.Application
import app.data.CarDataRepository
import app.util3.BuyCarCity
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.ui.livekit.LinkStatus
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class LiveOnlineViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so both events must first be touched from a
     * single thread.
     */
    val mCurrentLinkStatus: SingleLiveEvent<LinkStatus> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<LinkStatus>() }
    val carDetailEvent: SingleLiveEvent<VehicleDetailsModel.Data> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.Data>() }

    fun enterRoom(bean: LiveCallEntity?) {

        // model must be a CarDataRepository or the cast throws; a null bean sends null for all
        // four keys, and the empty callback ignores the response.
        addNoDataRequest(
            (model as CarDataRepository).enterRoom(
                mapOf(
                    "groupId" to bean?.groupId,
                    "ucarId" to bean?.ucarId,
                    "roomId" to bean?.roomId,
                    "storeId" to bean?.storeId
                )
            ), false
        ) {}
    }

    fun getCarDetail(ucarId: String?) {
        addHasDataRequest(
            (model as CarDataRepository).getCar(
                mapOf(
                    "ucarid" to ucarId,
                    "cid" to BuyCarCity.getBuyCarCityId()
                )
            ), false
        ) {
            // Assigning value rather than posting requires this callback to run on the main
            // thread.
            carDetailEvent.value = it
        }
    }
}
