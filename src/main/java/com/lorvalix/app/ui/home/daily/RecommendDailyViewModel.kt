/*
 * Drives the daily recommendation screen: getList loads the recommended cars and posts them to
 * carListEvent, and clickColloct toggles a car's collected state through the repository. Each
 * request carries a code, 1 for the list and COLLECT_REQUEST_CODE for collecting, so parseOtherExp
 * can send each failure to its own event. A successful collect or cancel notifies the view through
 * collectEvent and other listeners through an EventBus message.
 */
package com.lorvalix.app.ui.home.daily

import android.app.Application
import android.os.Message
import analytics.FilterItem
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.RecommendDailyEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository
import org.greenrobot.eventbus.EventBus
import app.util3.LoginManager
import kotlin.LazyThreadSafetyMode

class RecommendDailyViewModel(application: Application) : TaoToolbarViewModel(application) {
    var mClickPosition: Int = 0
    var mClickCarListModel: CarListModel? = null

    val carListEvent: SingleLiveEvent<RecommendDailyEntity> = SingleLiveEvent()
    val collectEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val collectErrorEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    private val COLLECT_REQUEST_CODE: Int = 2

    /**
     * Records the tapped car first, even when not logged in, in which case nothing else happens;
     * status "1" means already collected, so the tap cancels, and any other value collects.
     */
    fun clickColloct(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            if (carListModel.collectionStatus == "1") {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    private fun doCollect(ucarID: Int) {
        addNoDataRequest(
            (model as CarDataRepository).doCollect(
                mutableMapOf<String, Any>(
                    "ucarid" to ucarID,
                    "referrer" to "10",
                    "sendLeads" to 0
                )
            ), false, COLLECT_REQUEST_CODE
        ) {
            collectEvent.value = ucarID
            mClickCarListModel = null
            postCollectMessage(ucarID, "1")
        }
    }

    private fun cancelCollect(ucarID: Int) {
        addNoDataRequest(
            (model as CarDataRepository).cancelCollect(mutableMapOf<String, Any>("ucarids" to ucarID, "all" to 0)),
            false,
            COLLECT_REQUEST_CODE
        ) {
            // collectEvent gets the car id after a collect but -1 after a cancel, so observers can
            // tell the two outcomes apart by sign.
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarID, "0")
        }
    }

    // Broadcasts the new collect state of the car over the EventBus
    private fun postCollectMessage(ucarID: Int, status: String) {
        // Listeners read the new status ("1" after collect, "0" after cancel) from the FilterItem
        // title and the car id, as a string, from its single tag.
        EventBus.getDefault().post(Message.obtain().apply {
            this.what = 1014
            this.obj = FilterItem().apply {
                title = status
                tags = arrayListOf(ucarID.toString())
            }
        })
    }

    fun getList(pushId: String?) {
        // A null pushId is sent as an empty string, so the request always includes the key.
        addHasDataRequest(
            (model as CarDataRepository).getDailyRecommend(mapOf("pushId" to (pushId ?: ""))),
            false,
            1
        ) {
            // Each vehicle is labelled with a fixed module name and pid before the entity is
            // posted; when recVehicles is null, no labelling happens but the entity is still
            // posted.
            it.recVehicles?.let {
                it.forEach {
                    it.local_module = "车源卡片"
                    it.local_pid = 43007
                }
            }
            carListEvent.value = it
        }
    }

    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        // A list failure sets emptyOrErrorEvent to 3 and returns true without calling super. A
        // collect failure sets collectErrorEvent and then still falls through to super. Any other
        // code goes straight to super.
        when (code) {
            1 -> {
                emptyOrErrorEvent.value = 3
                return true
            }

            COLLECT_REQUEST_CODE -> {
                collectErrorEvent.value = 1
            }
        }
        return super.parseOtherExp(throwable, code, flag)
    }
}
