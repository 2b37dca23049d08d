/*
 * Backs a screen that shows a valuation result, recommended cars and a sell-car flow. A click on a
 * recommended car toggles its collection status through CarDataRepository, and on success it posts
 * collect events and an EventBus message. dealRecCarInfo turns a RecCarEntity into one display
 * list: videos interleaved with cars, cover and channel items, an optional series item, and header
 * and footer rows. sellCar submits a lead and then chains a question-description query, storing
 * both results in fields before the callback runs. Request codes let parseOtherExp route collect
 * failures to an error event.
 */
package com.lorvalix.app.ui.valuate.result

import android.app.Application
import android.os.Message
import android.text.TextUtils
import app.util4.CipherUtils
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.bean.QuestionDescStepInfo
import com.lorvalix.app.bean.RecCarEntity
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.util3.AppConfigHolder
import app.util3.LoginManager
import analytics.FilterItem
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedList
import app.scheduler.MainScheduler
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import app.data.CarDataRepository
import app.rx.RxTransformers

class ValuateResultViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * Passed to addNoDataRequest for both collect and cancel, so parseOtherExp can tell these
     * failures apart and post the collect error event.
     */
    private val COLLECT_REQUEST_CODE = 3
    /**
     * Errors carrying this code are swallowed by parseOtherExp returning true, without reaching
     * the superclass handler.
     */
    private val GET_REC_CARS_FLAG = 1002

    // 推荐车的数据
    var recCarEntity: RecCarEntity? = null
    // 为你推荐车型
    private var mRecommendSerial: CarListModel? = null
    //点击的车辆
    var mClickCarListModel: CarListModel? = null
    //点击的车辆位置
    var mClickPosition = 0
    var questionDescStepInfo: QuestionDescStepInfo? = null
    var sellCarResult: SellCarResult? = null

    var recCarEvent: SingleLiveEvent<List<CarListModel>?> = SingleLiveEvent()

    /**
     * Each event is built on first getter call without synchronization, so the getters must be
     * called from a single thread.
     */
    private val collectEventDelegate = lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Int>()
    }

    private val collectErrorEventDelegate = lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Int>()
    }

    private val sellResultEventDelegate = lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Int>()
    }

    /**
     * 点击收藏
     */
    fun clickCollect(carListModel: CarListModel) {
        // Cleared only in the success callbacks, so after a failed or skipped request it still
        // holds the clicked car.
        mClickCarListModel = carListModel
        // When not logged in, nothing happens beyond recording the clicked car.
        if (LoginManager.isLoggedIn()) {
            // Status "1" takes the cancel path; any other value, including null, collects.
            if (carListModel.collectionStatus == "1") {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    private fun doCollect(carId: Int) {
        val params: Map<String, Any> = mapOf("ucarid" to carId, "referrer" to "10", "sendLeads" to 0)
        addNoDataRequest((model as CarDataRepository).doCollect(params), false, COLLECT_REQUEST_CODE) {
            // Success posts the car id here, while cancel posts -1, so observers can tell which
            // action finished.
            getCollectEvent().value = carId
            mClickCarListModel = null
            postCollectMessage(carId, "1")
        }
    }

    /**
     * 取消收藏
     */
    private fun cancelCollect(carId: Int) {
        val map: Map<String, Any> = mapOf("ucarids" to carId, "all" to 0)

        addNoDataRequest((model as CarDataRepository).cancelCollect(map), false, COLLECT_REQUEST_CODE) {
            getCollectEvent().value = -1
            mClickCarListModel = null
            postCollectMessage(carId, "0")
        }
    }

    /**
     * 发送收藏和取消收藏的消息到其他界面
     */
    private fun postCollectMessage(carId: Int, collectStatus: String) {
        // Other screens receive what 1014 with a FilterItem whose title is the new status ("1"
        // collected, "0" cancelled) and whose single tag is the car id.
        val message = Message.obtain()
        message.what = 1014
        val filterItem = FilterItem()
        filterItem.title = collectStatus
        filterItem.tags = listOf(carId.toString())
        message.obj = filterItem
        EventBus.getDefault().post(message)
    }


    /**
     * 处理推荐的车型
     */
    fun dealRecCarInfo(recCarEntity: RecCarEntity): List<CarListModel>? {
        val carList = recCarEntity.recCars
        // An empty or missing car list returns null even when videos are present.
        if (carList.isNullOrEmpty()) {
            return null
        }
        // 车源视频
        // 封装请求结果
        val mCarVideoListModel = recCarEntity.videoList?.mapIndexed { index, videoInfo ->
            val carListModel = CarListModel()
            // Videos become item type 5, and each video records its position in the video list.
            carListModel.mItemType = 5
            carListModel.videoInfo = videoInfo
            videoInfo.index = index
            carListModel
        }
        //服务端指定位置（非随机）
        val carListModelList: MutableList<CarListModel> = LinkedList()
        carListModelList.addAll(carList)
        if (mCarVideoListModel != null && mCarVideoListModel.isNotEmpty() && carList.isNotEmpty()) {
            // Missing or unparsable counts become 0, and videoNum 0 means the loop places nothing.
            val insertNum: Int = recCarEntity.insertCarNum.toIntOrZero() //每间隔数量插入
            val videoShowNum = recCarEntity.videoNum.toIntOrZero() //每次插入数量
            val size = carList.size + mCarVideoListModel.size //最大展示长度不得超过车源个数+车源视频个数
            var realRecCarIndex = 0
            // Videos are interleaved in blocks of insertNum + videoShowNum, with the videos first
            // in each block. Step positions index the list as it grows. Example: 4 cars, 2 videos,
            // insertNum 2, videoNum 1 gives size 6 and steps 0 and 3, producing V0 C0 C1 V1 C2 C3.
            // Kotlin's step needs a positive value, so the step is kept at least 1; unplaced
            // videos are appended below.
            for (step in 0 until size step (insertNum + videoShowNum).coerceAtLeast(1)) {
                var currentInsertCount = 0
                // Stops at the block quota, when videos run out, or when the position reaches the
                // current list end. Insertion never appends here; leftovers are handled below.
                while (currentInsertCount < videoShowNum && realRecCarIndex < mCarVideoListModel.size &&
                    step + currentInsertCount < carListModelList.size
                ) {
                    carListModelList.add(step + currentInsertCount, mCarVideoListModel[realRecCarIndex])
                    currentInsertCount++
                    realRecCarIndex++
                }
            }
            // 未插入的视频直接接到车源后面
            if (carListModelList.size < size) {
                carListModelList.addAll(mCarVideoListModel.subList(realRecCarIndex, mCarVideoListModel.size))
            }
        }

        //添加推荐封面视频（如果有）
        recCarEntity.recOne?.let {
            val recOneCarModel = CarListModel()
            recOneCarModel.mItemType = 6
            recOneCarModel.videoChannel = it
            // The cover item, type 6, goes first.
            carListModelList.add(0, recOneCarModel)
        }
        //添加频道封面视频（如果有）
        recCarEntity.videoChannel?.let {
            val recChannelCarModel = CarListModel()
            recChannelCarModel.mItemType = 6
            recChannelCarModel.videoChannel = it
            // Index 1 is valid because at least one car is in the list. Without a cover, the
            // channel item lands after the first entry.
            carListModelList.add(1, recChannelCarModel)
        }
        // Only the entries built so far get these tracking values. The series item sets its own,
        // and the header and footer get none.
        carListModelList.forEach { carListModel ->
            carListModel.local_module = "为您推荐车源"
            carListModel.local_pid = 228
        }
        //是否展示更多推荐车系
        val keepMoreRec = PrefsStore.getConfigInt("is_open_recommend")
        //更多车系推荐数值
        if (!recCarEntity.recSerials.isNullOrEmpty()) {
            val moreModel = CarListModel()
            moreModel.mItemType = 2
            moreModel.recSerialBeans = recCarEntity.recSerials
            moreModel.local_module = "更多车系推荐"
            moreModel.local_pid = 228
            mRecommendSerial = moreModel
        } else {
            mRecommendSerial = null
        }
        // Only config value 0 inserts the series item at position 3, and only when at least 3
        // entries exist. mRecommendSerial is kept either way.
        if (keepMoreRec == 0 && carListModelList.size >= 3) {
            mRecommendSerial?.run {
                carListModelList.add(3, this)
            }
        }
        //手动调整index
        var index = 0
        // Numbering runs before the header and footer are added, so the first content entry gets
        // 0.
        carListModelList.forEach { carListModel ->
            carListModel.local_index = index++
        }
        //添加结尾model
        val traceModel = CarListModel()
        // Final shape: header (type 10), optional cover, optional channel, videos and cars,
        // optional series item, footer (type 11).
        traceModel.mItemType = 11
        traceModel.footerTip = "查看更多"
        carListModelList.add(traceModel)
        //添加头部model
        val headerModel = CarListModel()
        headerModel.mItemType = 10
        carListModelList.add(0, headerModel)
        return carListModelList
    }

    override fun parseOtherExp(throwable: ResponseThrowable, _reqCode: Int, flag: String): Boolean {
        if (_reqCode == GET_REC_CARS_FLAG) {
            return true
        }
        if (_reqCode == COLLECT_REQUEST_CODE) {
            // Collect failures post 1 to the error event, and handling still continues in the
            // superclass.
            getCollectErrorEvent().value = 1
        }
        return super.parseOtherExp(throwable, _reqCode, flag)
    }

    /**
     * 卖车处理
     */
    fun sellCar(
        eventId: String,
        parentPage: String?,
        result: EvaluationResult,
        page: String,
        callback: (() -> Unit)? = null
    ) {
        val pageMobile = PrefsStore.getConfigString("clue_phone")
        // The configured phone number is sent Base64-encrypted through CipherUtils.
        val mobile = CipherUtils.encryptBase64(pageMobile)
        // Reset so the error branch can tell whether the sell request itself succeeded.
        sellCarResult = null
        // Dismissed in both subscribe branches.
        showDialog()
        val latitude = AppConfigHolder.latitude
        val longitude = AppConfigHolder.longitude
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["detectionAddress"] = result.detectionAddress ?: ""
        map["detectionTime"] = result.detectionTime ?: ""
        map["serialId"] = result.serialId
        map["carId"] = result.carId
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["mileage"] = result.mileage
        map["licenseDate"] = result.carTime
        map["referrer"] = "101"
        map["messageType"] = "0"
        map["cid"] = result.areaCityId
        map["areaCityId"] = result.areaCityId
        map["areaId"] = result.areaId
        map["problemCar"] = result.problemCar ?: ""
        map["eventId"] = eventId
        map["parentPage"] = parentPage ?: ""
        map["page"] = page
        (model as CarDataRepository).sellCar(map)
            .compose(RxTransformers.applyObservableSchedulers())
            .compose(RxTransformers.unwrapResponses())
            .observeOn(Schedulers.io())
            .flatMap {
                this.sellCarResult = it
                sellCarResult?.carTime = result.carTimeText
                sellCarResult?.carCity = result.cityName
                sellCarResult?.carMile = result.mileage
                sellCarResult?.licenseDate = result.licenseDate
                sellCarResult?.serialId = result.serialId
                sellCarResult?.carId = result.carId
                sellCarResult?.serialPic = result.serialPic
                sellCarResult?.serialName = result.serialName
                sellCarResult?.carName = result.carName
                sellCarResult?.showSupplement = result.showSupplement
                // The follow-up query asks with 1 when no problem description was given, otherwise
                // 0.
                val isProblemEmpty = TextUtils.isEmpty(result.problemCar)
                (model as CarDataRepository).queryQuestionDesc(if (isProblemEmpty) 1 else 0)
            }
            .compose(RxTransformers.unwrapResponses())
            .observeOn(MainScheduler.getMainThread())
            .subscribe({ info: QuestionDescStepInfo? ->
                dismissDialog()
                // questionDescStepInfo is set before the callback, so the callback can read it.
                questionDescStepInfo = info
                callback?.invoke()
            }, { throwable ->
                dismissDialog()
                // If the lead succeeded but the question query failed, the callback still runs and
                // questionDescStepInfo keeps its earlier value. parseThrowable runs only when the
                // sell request failed.
                if (sellCarResult != null) {
                    callback?.invoke()
                } else {
                    parseThrowable(throwable)
                }
            }).also {
                // Registered so the subscription is tracked with the view model's other
                // subscriptions.
                addSubscribe(it)
            }
    }

    fun getCollectEvent(): SingleLiveEvent<Int> {
        return collectEventDelegate.value
    }

    fun getCollectErrorEvent(): SingleLiveEvent<Int> {
        return collectErrorEventDelegate.value
    }

    fun getSellResultEvent(): SingleLiveEvent<Int> {
        return sellResultEventDelegate.value
    }
}
