/*
 * Backs an appointment detail screen. requestAppointDetail loads one reservation through
 * CarDataRepository and publishes the raw result to detailDataEvent. It then rebuilds the card
 * held by mItemViewModel, adding a computed store distance, and turns the reservation's cars into
 * row view models in observableList. changeReservation and cancelAppoint reuse the reservationId
 * that the last requestAppointDetail call stored in the shared ChangeReservation object, so a
 * detail load must come first, and both finish by reloading the detail. Each request shows a
 * dialog, runs through the RxTransformers scheduler and unwrap steps, and is registered with
 * addSubscribe.
 */
package com.lorvalix.app.ui.mine.appoint.detail

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import app.rx.RxTransformers
import app.appoint.AppointItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import appoint.list.AppointItemViewModel as AppointCardViewModel
import app.data.CarDataRepository
import app.util3.AppConfigHolder
import app.util3.ToastUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.mapsdkplatform.comapi.MapSdkState
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.BR
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointDetailInfo
import com.lorvalix.app.bean.AppointEvent
import com.lorvalix.app.bean.AppointListInfo.AppointItem
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.ChangeReservation
import com.lorvalix.app.ext.formatFloatOneDecimal
import com.lorvalix.app.ui.mine.appoint.AppointViewModel
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class AppointDetailViewModel(application: Application) : AppointViewModel(
    application
) {
    /**
     * Display text of the slot last picked in changeReservation; it is stored before the server
     * confirms the change.
     */
    private var currDateTxt: String? = null
    /**
     * Store name, address and map info of the loaded reservation; it is replaced on each
     * successful detail load and stays null until the first one.
     */
    var mAppointResult: AppointStoreResult? = null
    val goCarDetailEvent = SingleLiveEvent<CarListModel>()
    /**
     * One request object shared by the detail, change and cancel calls: requestAppointDetail
     * writes its reservationId, and changeReservation writes its date and time.
     */
    private val changeReservation = ChangeReservation()
    val detailDataEvent = SingleLiveEvent<AppointDetailInfo>()
    /**
     * Cars of the loaded reservation, each tagged with mItemType 19 before being published.
     */
    val carList = MutableLiveData<List<CarListModel>?>()
    val observableList: ObservableList<AppointItemViewModel> = ObservableArrayList()
    val showEmpty = SingleLiveEvent<Boolean?>()

    /**
     * Created on first access without synchronization, so the first access should come from a
     * single thread.
     */
    val showCancelDialogEvent: SingleLiveEvent<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Boolean>()
    }

    /**
     * Gives the card binding an empty AppointItem to work with before any detail arrives.
     */
    init {
        showEmpty.value = false
        val item = AppointItem()
        mItemViewModel = AppointCardViewModel(this, item)
    }

    val itemBinding: ItemBinding<AppointItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.appoint_detail_item)

    /**
     * Publishes a copy of item to the card that keeps its distance text but always passes true as
     * the tenth argument; a null item leaves the card unchanged.
     */
    private fun refreshAppointItem(item: AppointItem?) {
        if (item != null) {
            mItemViewModel?.valueEvent?.value = AppointItem(
                item.storeName,
                item.storeAddress,
                item.appointmentTime,
                item.saleName,
                item.saleId,
                item.saleIcon,
                item.saleLabel,
                item.reservationStatusText,
                item.reservationStatus,
                true,
                item.reservationId,
                item.storeMapInfo,
                item.disance,
                item.appointmentTimeV2
            )
        }
    }

    /**
     * A null or empty list only sets showEmpty and keeps whatever rows are already in
     * observableList; a non-empty list replaces all rows with one view model per car, in list
     * order.
     */
    fun bindingItem(list: List<CarListModel>?) {
        if (list == null || list.isEmpty()) {
            //不处理数据 通知页面显示空状态
            showEmpty.value = true
        } else {
            observableList.clear()
            showEmpty.value = false
            for (carList in list) {
                // 封装到AppointItemViewModel中
                observableList.add(AppointItemViewModel(this, carList))
            }
        }
    }

    /**
     * Does nothing until a reservationId has been stored. On success it posts AppointEvent(true)
     * and reloads the same reservation so the status and buttons refresh.
     */
    fun cancelAppoint() {
        val reservationId = changeReservation.reservationId
        if (reservationId != null) {
            val responseBaseResponseObservable =
                (this.model as CarDataRepository).cancelAppoint(reservationId)
            addNoDataRequest(responseBaseResponseObservable) {
                EventBus.getDefault().post(AppointEvent(true))
                requestAppointDetail(reservationId)
            }
        }
    }

    /**
     * If the chosen date and time both equal the stored ones, no request is sent, so picking the
     * current slot again is a no-op.
     */
    fun changeReservation(dateTxt: String, arriveStoreDate: String, arriveStoreTime: String) {
        if (changeReservation.arriveStoreDate == arriveStoreDate && changeReservation.arriveStoreTime == arriveStoreTime) {
            //和当前选择的日期和并没有区别
        } else {
            currDateTxt = dateTxt
            // The old slot is kept so the error path can restore it. Otherwise a failed change
            // would leave the unsaved slot stored, and retrying that same slot would be skipped by
            // the equality check above.
            val previousDate = changeReservation.arriveStoreDate
            val previousTime = changeReservation.arriveStoreTime
            changeReservation.arriveStoreDate = arriveStoreDate
            changeReservation.arriveStoreTime = arriveStoreTime
            showDialog()
            val observable =
                (this.model as CarDataRepository).changeReservation(changeReservation)
            val observableRt =
                observable.compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
            addSubscribe(observableRt.subscribe(Consumer { changeReservationResult ->
                dismissDialog()
                // The reply's reservationId replaces the stored one before changeReservationEvent
                // fires and the detail reloads under it. If the reply has a null id, no event or
                // reload happens, but the new date and time stay stored.
                val reservationId = changeReservationResult.reservationId
                if (reservationId != null) {
                    this.changeReservation.reservationId = reservationId
                    changeReservationEvent.value = this.changeReservation
                    requestAppointDetail(reservationId)
                }
            }, Consumer { throwable ->
                dismissDialog()
                this.changeReservation.arriveStoreDate = previousDate
                this.changeReservation.arriveStoreTime = previousTime
                parseThrowable(throwable)
            }))
        }
    }

    /**
     * 请求预约详情
     *
     */
    fun requestAppointDetail(reservationId: String?) {
        // The id is stored even when it is null or empty. In that case the screen is finished and
        // a toast is shown instead of sending a request.
        changeReservation.reservationId = reservationId
        if (reservationId == null || reservationId.isEmpty()) {
            uc.finishEvent.call()
            ToastUtils.showToast("未获取到预约id")
            return
        }
        showDialog()
        val observable =
            (this.model as CarDataRepository).reservationDetail(reservationId)
        val observableRt =
            observable.compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
        addSubscribe(observableRt.subscribe(Consumer { appointDetailInfo ->
            dismissDialog()
            detailDataEvent.value = appointDetailInfo
            // The distance starts as null and calculateDistance fills it in before the card is
            // published. The last argument is true only when cancelBtn is exactly "1".
            val appointItem = AppointItem(
                appointDetailInfo.storeName,
                appointDetailInfo.storeAddress,
                appointDetailInfo.appointmentTime,
                appointDetailInfo.saleName,
                appointDetailInfo.saleId,
                appointDetailInfo.saleIcon,
                appointDetailInfo.saleLabel,
                appointDetailInfo.reservationStatusText,
                appointDetailInfo.reservationStatus,
                true,
                appointDetailInfo.reservationId,
                appointDetailInfo.storeMapInfo,
                null,
                appointDetailInfo.appointmentTimeV2,
                appointDetailInfo.cancelBtn == "1"
            )
            // Kept so other screen actions can reach the store's name, address and map info
            // without reloading.
            mAppointResult = AppointStoreResult(
                appointDetailInfo.storeName,
                appointDetailInfo.storeAddress,
                appointDetailInfo.storeMapInfo
            )
            // 计算预约门店的距离
            calculateDistance(appointItem)
            mItemViewModel?.valueEvent?.value = appointItem

            mItemViewModel?.updateLabels()
            // The change button (its binding reads this flag) shows only for reservationStatus 1.
            if (appointDetailInfo.reservationStatus == 1) {
                mItemViewModel?.cancelDialogEvent?.value = true
            } else {
                mItemViewModel?.cancelDialogEvent?.value = false
            }
            // apply changes the CarListModel objects in place, so the same objects passed to
            // bindingItem below also carry mItemType 19.
            carList.value = appointDetailInfo.carList?.map { it.apply { mItemType = 19 } }

            this.bindingItem(appointDetailInfo.carList)
        }, Consumer { throwable -> dismissDialog();parseThrowable(throwable); }))
    }

    /**
     * Fills item.disance only when all of these hold: the stored latitude and longitude are
     * non-empty, storeMapInfo is longer than 4 characters, and the map SDK is available. Otherwise
     * the distance stays null.
     */
    private fun calculateDistance(item: AppointItem) {
        var len = 0
        if (item.storeMapInfo != null) {
            len = item.storeMapInfo!!.length
        }
        val configHolder = AppConfigHolder.instance
        val latitude = configHolder.latitude
        val longitude = configHolder.longitude
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty() && len > 4 && MapSdkState.isAvailable()) {
            val x = latitude.toDouble() //当前坐标纬度
            val y = longitude.toDouble() //当前坐标经度
            val point1 = LatLng(x, y)
            val strings =
                item.storeMapInfo!!.split(",")
            // storeMapInfo is read as longitude first and latitude second, so "121.5,31.2" becomes
            // LatLng(31.2, 121.5). Text without a comma is ignored.
            if (strings.size > 1) {
                val point2 = LatLng(
                    strings[1].toDouble(),
                    strings[0].toDouble()
                )
                // toInt drops the fraction of the metre distance. For example, 850 gives
                // "距离您850m", while 2345 becomes 2.345 km and is shown with one decimal by
                // formatFloatOneDecimal.
                val distance = DistanceUtil.getDistance(point1, point2).toInt() //计算下距离
                if (distance < 1000) {
                    item.disance = "距离您" + distance + "m"
                } else {
                    item.disance =
                        "距离您" + (distance / 1000F).formatFloatOneDecimal() + "km"
                }
            }
        }
    }
}
