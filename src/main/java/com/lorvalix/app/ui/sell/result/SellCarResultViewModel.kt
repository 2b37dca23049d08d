/*
 * Backs a sell-car result screen: it toggles the saved (collected) state of a tapped car listing,
 * submits a help-find-cars request and turns recommendation data into one mixed list of list
 * items. Save and unsave requests share COLLECT_REQUEST_CODE. On success they emit on collectEvent
 * and post a Message through EventBus. On failure, parseOtherExp sees that code and emits on
 * collectErrorEvent. dealRecCarInfo also stores the series item in mRecommendSerial, while
 * getRecCars only appends a footer before publishing on recCarEvent.
 */
package com.lorvalix.app.ui.sell.result

import android.app.Application
import android.os.Message
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.RecCarEntity
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository
import analytics.FilterItem
import app.prefs.PrefsStore
import app.util3.LoginManager
import app.util3.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

class SellCarResultViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * parseOtherExp compares each failed request's code with this value to send save and unsave
     * errors to collectErrorEvent.
     */
    private val COLLECT_REQUEST_CODE = 3
    /**
     * When a failed request carries this code, parseOtherExp returns true at once and skips the
     * superclass handling.
     */
    private val GET_REC_CARS_FLAG = 1002

    private var mRecommendSerial: CarListModel? = null

    /**
     * These events are built on first access without synchronization, so they must be read from a
     * single thread.
     */
    private val collectEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>()}
    private val collectErrorEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>()}
    private val sellCarC1EventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>()}

    var mClickPosition = 0
    var mClickCarListModel: CarListModel? = null
    var recCarEntity: RecCarEntity? = null
    var recCarEvent = SingleLiveEvent<MutableList<CarListModel>?>()

    /**
     * A successful unsave emits -1 rather than the car id, so observers can tell it apart from a
     * save.
     */
    private fun cancelCollect(ucarId: Int) {
        val map = mapOf("ucarids" to ucarId, "all" to 0)
        addNoDataRequest((model as CarDataRepository).cancelCollect(map), false, requestCode = COLLECT_REQUEST_CODE, callBack = {
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarId, "0")
        })
    }

    /**
     * id：车源id
     */
    private fun doCollect(ucarId: Int) {
        // A successful save emits the car id on collectEvent and posts the title "1".
        val map = mapOf("ucarid" to ucarId, "referrer" to "10", "sendLeads" to 0)
        addNoDataRequest((model as CarDataRepository).doCollect(map), false, requestCode = COLLECT_REQUEST_CODE, callBack = {
            collectEvent.value = ucarId
            mClickCarListModel = null
            postCollectMessage(ucarId, "1")
        })
    }

    /**
     * Sends the saved state as the title ("1" saved, "0" unsaved) and the car id as a single
     * string tag.
     */
    private fun postCollectMessage(ucarId: Int, title: String) {
        val message = Message.obtain()
        message.what = 1014
        val filterItem = FilterItem()
        filterItem.title = title
        filterItem.tags = listOf(ucarId.toString())
        message.obj = filterItem
        EventBus.getDefault().post(message)
    }

    val collectEvent: SingleLiveEvent<Int>
        get() = collectEventDelegate.value

    val collectErrorEvent: SingleLiveEvent<Int>
        get() = collectErrorEventDelegate.value

    /**
     * On success, sellCarC1Event receives 1 and a toast is shown.
     */
    fun helpFindCars(map: Map<String, Any?>) {
        addHasDataRequest((model as CarDataRepository).helpFindUcars(map), false, callBack = { _ ->
            sellCarC1Event.value = 1
            ToastUtils.showToast("领取成功")
        })
    }

    /**
     * The tapped model is stored even when the user is not logged in, but no request is sent in
     * that case. The status "1" means the car is already saved, so the tap unsaves it.
     */
    fun clickColloct(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            val currentStatus = carListModel.collectionStatus
            if ("1" == currentStatus) {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    /**
     * Errors with any other code, including COLLECT_REQUEST_CODE after its event is set, still go
     * to the superclass handler.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestCode: Int, flag: String): Boolean {
        if (requestCode == GET_REC_CARS_FLAG) {
            return true
        }
        if (requestCode == COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 1
        }
        return super.parseOtherExp(throwable, requestCode, flag)
    }

    /**
     * Returns null when there are no recommended cars, even if videos or channels exist.
     */
    fun dealRecCarInfo(recCarEntity: RecCarEntity): MutableList<CarListModel>? {
        val recCars = recCarEntity.recCars
        if (recCars.isNullOrEmpty()) {
            return null
        }

        val videoList = recCarEntity.videoList
        // Each video becomes an item of type 5, and its videoInfo records its position in the
        // video list.
        val targetLst = videoList?.mapIndexed { index, videoInfo ->
            CarListModel().apply {
                this.mItemType = 5
                this.videoInfo = videoInfo
                videoInfo.index = index
            }
        }?.let {
            ArrayList(it)
        }

        val resultLst = LinkedList<CarListModel>()
        resultLst.addAll(recCars)

        if (!targetLst.isNullOrEmpty() && recCars.isNotEmpty()) {
            val insertCarNum = recCarEntity.insertCarNum.toIntOrZero()
            val videoNum = recCarEntity.videoNum.toIntOrZero()
            val total = recCars.size + targetLst.size

            // index of the next video to insert
            var curDataIndex = 0
            // The step is held at 1 or more because a step of 0 would throw. Example: insertCarNum
            // 2, videoNum 1, 3 cars and 2 videos give total 5 and step 3. At i=0 the first video
            // goes to index 0, and at i=3 the second goes to index 3, giving v0,c0,c1,v1,c2.
            for (i in 0 until total step (insertCarNum + videoNum).coerceAtLeast(1)) {
                for (j in 0 until videoNum) {
                    val curListEndIndex = i + j

                    // A video is inserted only inside the current list, so no gaps can appear.
                    if (curDataIndex < targetLst.size && curListEndIndex < resultLst.size) {
                        resultLst.add(curListEndIndex, targetLst.get(curDataIndex))
                        curDataIndex++
                    }
                }
            }
            // Videos that could not be placed, or all of them when videoNum is 0, are appended at
            // the end.
            if (resultLst.size < total) {
                resultLst.addAll(targetLst.subList(curDataIndex, targetLst.size))
            }
        }

        if (recCarEntity.recOne != null) {
            val videoModel = CarListModel()
            videoModel.mItemType = 6
            videoModel.videoChannel = recCarEntity.recOne
            resultLst.add(0, videoModel)
        }

        // 视频频道
        if (recCarEntity.videoChannel != null) {
            val model = CarListModel()
            model.mItemType = 6
            model.videoChannel = recCarEntity.videoChannel
            // Index 1 is always valid here, since the list holds at least one car.
            resultLst.add(1, model)
        }

        // Only cars, videos and channels get this module tag. Items added later are either
        // untagged or set their own.
        resultLst.forEach {
            it.local_module = "为您推荐车源"
            it.local_pid = 190
        }

        val isOpenRecommend = PrefsStore.getConfigInt("is_open_recommend")

        if (recCarEntity.recSerials?.isNotEmpty() == true) {
            val recSerialCars = CarListModel()
            recSerialCars.mItemType = 2
            recSerialCars.recSerialBeans = recCarEntity.recSerials
            recSerialCars.local_module = "更多车系推荐"
            recSerialCars.local_pid = 190

            mRecommendSerial = recSerialCars
        } else {
            mRecommendSerial = null
        }


        // The series item goes in at position 3 only when the config value is 0 and at least three
        // items already exist.
        if (isOpenRecommend == 0 && resultLst.size >= 3 && mRecommendSerial != null) {
            resultLst.add(3, mRecommendSerial!!)
        }

        // Positions are numbered before the header and footer are added, so numbering starts at
        // the first content item.
        resultLst.forEachIndexed { index, carListModel -> carListModel.local_index = index }

        //添加底部视图
        val bootomFooter = CarListModel()
        bootomFooter.mItemType = 11
        bootomFooter.footerTip = "查看更多"
        resultLst.add(bootomFooter)

        //添加头部集中详情
        val header = CarListModel()
        header.mItemType = 10
        resultLst.add(0, header)

        return resultLst
    }

    fun getRecCars(result: SellCarResult) {
        // toMutableList makes a copy, so the footer is never added to the result's own list. A
        // null list is published as null.
        val recCars = result.recCars?.toMutableList()
        recCars?.let {
            val footer = CarListModel()
            footer.mItemType = 11
            footer.footerTip = "查看更多"
            it.add(footer)
        }
        this.recCarEvent.value = recCars
    }

    val sellCarC1Event: SingleLiveEvent<Int>
        get() = sellCarC1EventDelegate.value
}
