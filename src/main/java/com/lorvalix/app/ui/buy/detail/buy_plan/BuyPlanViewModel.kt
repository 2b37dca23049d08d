/*
 * Loads a purchase plan for the car in mUcarId, turns it into two price lists with an optional
 * coupon row, and starts pay or coupon orders whose order status is then checked to choose the
 * next screen. getPlanInfo fills shared fields (deliverCityId, mStoreId, mStoreName, mAddressInfo,
 * dataEvent) that pay, buyCoupon and getOrderInfo read later. pay or buyCoupon must succeed before
 * getOrderInfo or getProductOrderInfo, because only their callbacks set mOrderId. Every request
 * goes through addHasDataRequest on the repository, and results reach the UI through the
 * SingleLiveEvent fields.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Message
import androidx.databinding.ObservableField
import address.AddressViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.data.CarDataRepository
import app.order.OrderLabelItemViewModel
import app.scheduler.MainScheduler
import app.util3.BuyCarCity
import app.util3.DateUtils2
import app.util3.ToastUtils
import app.util3.WeChatLauncher
import app.prefs.PrefsStore
import io.reactivex.schedulers.Schedulers
import app.util4.CipherUtils
import com.ralvadex.netlib.errorhandle.ServerException
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.BR
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AddressInfo
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.BuyPlanEntity
import com.lorvalix.app.bean.GetCarInfo
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.OrderStatusEntity
import com.lorvalix.app.bean.PayEntity
import com.lorvalix.app.bean.PriceEntity
import com.lorvalix.app.bean.ViewCarCheck
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment
import com.lorvalix.app.ui.mine.order.success.PaySuccessFragment
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

/**
 * Every request casts model to CarDataRepository, so the class only works when the inherited model
 * is that repository.
 */
class BuyPlanViewModel constructor(application: Application) : TaoToolbarViewModel(application) {
    /**
     * Holds the last plan from getPlanInfo; pay reads deliverCityShow from it, and getOrderInfo
     * copies car and city fields from it into the success page arguments.
     */
    val dataEvent = ObservableField<BuyPlanEntity>()
    val buyPlanEvent = SingleLiveEvent<BuyPlanEntity>()
    val errorEvent = SingleLiveEvent<String?>()
    var mUnifiedNumber: String? = null
    var mUcarId: String? = null
    /**
     * Null until a pay or coupon order succeeds; getOrderInfo and getProductOrderInfo send
     * whatever value it holds at call time.
     */
    private var mOrderId: String? = null
    /**
     * Set only from the plan response; pay blocks when the plan shows the city picker and this is
     * null, empty or "0".
     */
    private var deliverCityId: String? = null // 送车城市id
    var isCheckPrivate = false
    var buyCarEventId: String? = null

    var isBuyCarAction = false
    /**
     * Sent as buyingType by both pay and buyCoupon; the setter only stores the value.
     */
    var mBuyingType: String = "2"
        set(value) {
            field = value
        }

    val payEvent = SingleLiveEvent<PayEntity>()
    val itemBinding = ItemBinding.of<OrderLabelItemViewModel>(BR.viewModel, R.layout.order_car_label_item)
    /**
     * setPriceList clears and refills this same list object, so any holder of the reference sees
     * the new rows.
     */
    var fullPriceList = ArrayList<PriceEntity>()
        set(value) {
            field = value
        }
    var fenQiPriceList = ArrayList<PriceEntity>()
        set(value) {
            field = value
        }
    var addressViewModel: AddressViewModel? = null

    var showType = 0
    var mWeChatInfo: VehicleDetailsModel.WeChatInfo? = null
    var pageFrom: String = "44"
    var mRequestLoginTime: Long = 0

    //网点名称和门店id
    var mStoreName: String? = null
    /**
     * Sent as deliverStoreId by the plan, pay and coupon requests; getPlanInfo overwrites it only
     * when the response carries a store name.
     */
    var mStoreId: String? = null

    private var mAddressInfo: AddressInfo? = null
    var mEventId = "" // 上报id
    val onlineChatEvent: SingleLiveEvent<VehicleDetailsModel.WeChatInfo?> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<VehicleDetailsModel.WeChatInfo?>()
    }

    val mapClickEvent: SingleLiveEvent<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Boolean>()
    }

    val liveCallStatus: SingleLiveEvent<LiveCallEntity> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<LiveCallEntity>()
    }

    val viewCarCheckStatus: SingleLiveEvent<ViewCarCheck> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<ViewCarCheck>()
    }
    /**
     * Copied into the isChecked flag of the coupon row each time setPriceList rebuilds the lists.
     */
    var mIsChecked = true//优惠券使用状态
    /**
     * Passed by liveCall as the request code so that parseOtherExp can pick out that request's
     * failures and return false for them.
     */
    private val LIVE_CALL_REQUEST_CODE = 6
    val orderStatusEvent: SingleLiveEvent<OrderStatusEntity> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<OrderStatusEntity>()
    }
    val leadSourceEvent: SingleLiveEvent<AppointStoreResult> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<AppointStoreResult>()
    }

    /**
     * Links the address view model back to this one and enables it before any plan data arrives.
     */
    init {
        addressViewModel = AddressViewModel()
        addressViewModel?.viewModel = this
        addressViewModel?.setEnabled(true)
    }

    /**
     * Stores the chosen city and store on the io scheduler. On success it posts a Message with
     * what 101, the car id in obj and the city and store ids in arg1 and arg2. Failures go to an
     * empty handler, so nothing is posted.
     */
    private fun saveCity(cityName: String, carCityId: String,oldCityId:String,storeId:String) {
        val carCityInfo = GetCarInfo()
            .apply {
                this.carCityId = carCityId
                this.oldCityId = oldCityId
                this.carCityName = cityName
                this.deliverStoreId=storeId
            }
        addSubscribe((model as CarDataRepository).saveCarCityInfo(carCityInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainThread())
            .subscribe({
                val message = Message.obtain().apply {
                    this.what = 101
                    this.obj = mUcarId
                    this.arg1 = carCityId.toIntOrZero()
                    this.arg2=storeId.toIntOrZero()
                }
                EventBus.getDefault().post(message)
            }, {
            }))
    }

    /**
     * 添加好友
     * @param context
     */
    fun addFriendUrl(
        context: Context,
        saleId: String? = null,
        orderNumber: String? = null,
        eventId: String? = null,
        ucarId: String? = null,
        storeId: String?=null
    ) {
        // A null storeId is sent as an empty string; the other values are passed as they are,
        // nulls included.
        val params = mapOf(
            "ucarId" to ucarId,
            "saleId" to saleId,
            "orderNumber" to orderNumber,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "page" to YCAnalysisManager.getInstance().referrer,
            "eventId" to eventId,
                "deliverStoreId" to (storeId ?: "")
        )

        addHasDataRequest((model as CarDataRepository).addFriendUrl(params),
            showDialog = true,
            callBack = { friendUrlData ->
                if (friendUrlData.urlType == "1") {
                    WeChatLauncher.openExternalUrl(context, friendUrlData.url)
                } else {
                    val appId =
                        CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                    WeChatLauncher.openMiniProgram(context, friendUrlData.url, appId)
                }
            })
    }

    /**
     * The referrer falls back to pageFrom when referrerEnd is empty. On success the same four date
     * keys as in pay are written, and the order id is kept for the status checks that follow.
     */
    fun buyCoupon(id: String?) {
        //上报Referrer优先级
        var referrer = YCAnalysisManager.getInstance().referrerEnd
        if (referrer.isEmpty()) referrer = pageFrom
        addHasDataRequest((model as CarDataRepository).buyCoupon(
            mapOf(
                "activeId" to (id ?: ""),
                "ucarId" to mUcarId,
                "parentPage" to referrer,
                "page" to "44001",
                "eventId" to "a0014400100000500005",
                "buyingType" to mBuyingType,
                "deliverStoreId" to (mStoreId ?: "")
            )
        ), callBack = {
            val d = DateUtils2.instance.todayDate
            PrefsStore.saveConfigString("44_" + mUcarId, d)
            PrefsStore.saveConfigString("356_" + mUcarId, d)
            PrefsStore.saveConfigString("568_" + mUcarId, d)
            PrefsStore.saveConfigString("234_" + mUcarId, d)
            payEvent.value = it
            mOrderId = it.orderId
        })
    }

    /**
     * Sends ignoreCurrentTimeSection 0 with no loading dialog and forwards the result unchanged to
     * viewCarCheckStatus.
     */
    fun checkBooked() {
        val params = mapOf(
            "ucarId" to mUcarId,
            "ignoreCurrentTimeSection" to 0
        )
        addHasDataRequest((model as CarDataRepository).checkBooked(params),
            showDialog = false,
            callBack = { checkData ->
                viewCarCheckStatus.value = checkData
            })
    }

    /**
     * showDialog 为 true 时显示加载框，并在订单状态为 3101 时跳转订单详情
     */
    fun getOrderInfo(showDialog: Boolean) {
        // Branches on the numeric order status. 3101 leaves for the order detail page only when
        // showDialog is true, so quiet checks stay on this screen. 3102 and 3103 open the pay
        // result page, post messages 1019 and 1024 and finish. 4006 shows a toast and finishes. A
        // null status or any other code does nothing.
        addHasDataRequest((model as CarDataRepository).getOrderDetail(mOrderId),
            showDialog = showDialog,
            callBack = { orderDetailInfo ->
                when (orderDetailInfo.orderStatusCode?.toInt()) {
                    3101 -> {
                        if (showDialog) {
                            startContainerActivity(
                                MyOrderDetailFragment::class.java.name,
                                Bundle().apply {
                                    // Reads the id from payEvent, which the same pay or coupon
                                    // callback filled together with mOrderId.
                                    putString("id", payEvent.value?.orderId)
                                    putString("order_type", orderDetailInfo.orderType)
                                    putInt("from", 2)
                                }
                            )
                            finish()
                        }
                    }
                    3102,
                    3103 -> {
                        // 进入支付结果页。
                        startContainerActivity(
                            PaySuccessFragment::class.java.name,
                            Bundle().apply {
                                putString("id", payEvent.value?.orderId)
                                putString("ucarId", mUcarId)
                                putString("storeId", mStoreId)
                                putString("carType", dataEvent.get()?.carType)
                                putString("cityId", deliverCityId)
                                putString("oldCityId", dataEvent.get()?.cityId)
                                putString("carCityId", dataEvent.get()?.purchaseCityId)
                                putString("storeName", mStoreName)
                                // mAddressInfo is the store info that getPlanInfo built with
                                // clueShowMapInfo.
                                putSerializable("address", mAddressInfo)
                                putString("order_type",orderDetailInfo.orderType)
                                putString("title",dataEvent.get()?.ordinaryClueTitle)
                            }
                        )
                        val message = Message.obtain().apply {
                            this.what = 1019
                        }
                        EventBus.getDefault().post(message)

                        val closeBuyPlan = Message.obtain().apply {
                            this.what = 1024
                        }
                        EventBus.getDefault().post(closeBuyPlan)

                        finish()
                    }
                    4006 -> {
                        // 订单已经取消
                        ToastUtils.showToast("订单已取消")
                        finish()
                    }
                }
            })
    }

    /**
     * cid comes from BuyCarCity, and a null cityId is sent as an empty string. With hasSaveCity
     * the returned city and store are also saved and broadcast through saveCity.
     */
    fun getPlanInfo(cityId: String? = null, hasSaveCity: Boolean = false, showLoading: Boolean = true) {
        // 查询cid
        val cid = BuyCarCity.getBuyCarCityId()
        addHasDataRequest((model as CarDataRepository).getBuyPlanInfoNew(
            mapOf(
                "ucarId" to mUcarId,
                "cid" to cid,
                "deliverCityId" to (cityId ?: ""),
                "deliverStoreId" to (mStoreId ?: "")
            )
        ), showDialog = showLoading, callBack = { buyPlanEntity1 ->
            // 组装提车网点信息
            if (hasSaveCity) {
                saveCity(
                    buyPlanEntity1.deliverCityName ?: "",
                    buyPlanEntity1.deliverCityId ?: "",
                    buyPlanEntity1.cityId?:"",
                    buyPlanEntity1.deliverStoreId?:""
                )
            }
            setPriceList(buyPlanEntity1)
            deliverCityId = buyPlanEntity1.deliverCityId
            buyPlanEvent.value = buyPlanEntity1
            mAddressInfo = AddressInfo(
                storeName = buyPlanEntity1.deliverStoreName,
                storeAddr = buyPlanEntity1.deliverStoreAddr,
                storeMapInfo = buyPlanEntity1.clueShowMapInfo
            )

            dataEvent.set(buyPlanEntity1)
            if (!buyPlanEntity1.deliverStoreName.isNullOrEmpty()) {
                mStoreName = buyPlanEntity1.deliverStoreName
                mStoreId = buyPlanEntity1.deliverStoreId
                addressViewModel?.setValue(
                    AddressInfo(
                        storeName = buyPlanEntity1.deliverStoreName,
                        storeAddr = buyPlanEntity1.deliverStoreAddr,
                        storeMapInfo = buyPlanEntity1.deliverStoreMapInfo,
                        titleText = "提车地点"
                    )
                )
            }
        })
    }

    /**
     * @param showLoading true 显示进度条
     */
    fun getProductOrderInfo(showLoading: Boolean) {
        // Sends only the current mOrderId and forwards the returned status to orderStatusEvent.
        val params = mapOf(
            "orderId" to mOrderId,
        )
        addHasDataRequest((model as CarDataRepository).getProductOrderInfo(params),
            showDialog = showLoading,
            callBack = { orderStatusEntity ->
                orderStatusEvent.value = orderStatusEntity
            })
    }

    /**
     * The form is passed through even when null, and the result goes to leadSourceEvent.
     */
    fun leadsForBuyCar(form: AppointForm? = null) {

        addHasDataRequest((model as CarDataRepository).leadsForBuyCar(form), true, callBack = { appointStoreResult ->
            leadSourceEvent.value = appointStoreResult
        })
    }

    /**
     * The stored mobile number is encrypted with CipherUtils.encryptBase64 before sending. page is
     * an Int here, while pay and buyCoupon send "44001" as a String.
     */
    fun liveCall(storeId: String?) {
        val phone = PrefsStore.getUserMobile()
        val params = mapOf(
            "ucarId" to mUcarId,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to "a0014400100000300004",
            "mobile" to CipherUtils.encryptBase64(phone), //手机号
            "page" to 44001,
            "deliverStoreId" to storeId,
        )
        addHasDataRequest(
            (model as CarDataRepository).liveCall(params), true, LIVE_CALL_REQUEST_CODE
        ) { result ->
            liveCallStatus.value = result
        }
    }

    /**
     * Returns false at once for live call failures. Otherwise it returns true, after posting the
     * error message to errorEvent, only when the cause is a ServerException whose code matches an
     * errorCode entry after toInt(). Any other failure returns false.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        when (code) {
            LIVE_CALL_REQUEST_CODE -> {
                return false
            }
        }
        return when {
            throwable.cause is ServerException -> {
                if (errorCode.find { it.toInt() == throwable.code } != null) {
                    errorEvent.value = throwable.errorMessage
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * For example, with deliverCityShow "1" and deliverCityId "0", it shows a toast and sends no
     * request. With deliverCityShow "0", an empty city id is sent as "".
     */
    fun pay() {
        if (dataEvent.get()?.deliverCityShow == "1" && (deliverCityId.isNullOrEmpty() || "0" == deliverCityId)) {
            ToastUtils.showToast("请先选择提车城市")
            return
        }
        //上报Referrer优先级
        var referrer = YCAnalysisManager.getInstance().referrerEnd
        if (referrer.isEmpty()) referrer = pageFrom
        addHasDataRequest((model as CarDataRepository).createPayOrder(
            mapOf(
                "sourceReferPage" to referrer,
                "sourcePage" to "44001",
                "ucarId" to mUcarId,
                "unifiedNumber" to mUnifiedNumber,
                "buyingType" to mBuyingType,
                "eventId" to buyCarEventId,
                "deliverCityId" to (deliverCityId ?: ""),
                "deliverStoreId" to (mStoreId ?: "")

            )
        ), callBack = {
            val d = DateUtils2.instance.todayDate
            PrefsStore.saveConfigString("44_" + mUcarId, d)
            PrefsStore.saveConfigString("356_" + mUcarId, d)
            PrefsStore.saveConfigString("568_" + mUcarId, d)
            PrefsStore.saveConfigString("234_" + mUcarId, d)
            payEvent.value = it
            mOrderId = it.orderId
        })
    }

    /**
     * A null car id is sent as an empty string. The result is kept in mWeChatInfo and also emitted
     * on onlineChatEvent.
     */
    fun requestWechatInfo(kfType: String) {
        addHasDataRequest((model as CarDataRepository).getWeChatInfo(
            mapOf(
                "type" to 1,
                "ucarId" to (mUcarId ?: ""), // ucarId
                "page" to 44001,
                "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                "eventId" to mEventId, // 点击事件ID
                "kfType" to kfType,
                "leadsSourceId" to 1401,
                "categoryId" to 1012
            )
        ), callBack = {
            mWeChatInfo = it
            onlineChatEvent.value = it

        })
    }

    /**
     * Each list is refilled from its prices. When couponInfo exists, a coupon row goes in at index
     * 1, after the first price. For example, prices [A, B] with couponPrice 500 become [A, coupon
     * "-500元", B]. The size check keeps add(1, ...) from running on an empty list.
     */
    fun setPriceList(buyPlanEntity: BuyPlanEntity) {
        try {
            val full = buyPlanEntity?.full
            val list = full?.prices
            // If full prices are null, fullPriceList keeps its old rows; the financial list is
            // handled the same way, independently.
            if (list != null) {
                fullPriceList.clear()
                fullPriceList.addAll(list)

                if (buyPlanEntity.full.couponInfo != null && fullPriceList.size>0){
                    fullPriceList.add(1,PriceEntity( name = buyPlanEntity?.full?.couponInfo?.reduceName,
                        priceStr = "-${buyPlanEntity?.full?.couponInfo?.couponPrice}元",
                        couponInfo = buyPlanEntity?.full?.couponInfo,
                    isChecked = mIsChecked))
                }

            }
            val finance = buyPlanEntity?.financial
            val list1 = finance?.prices
            if (list1 != null) {
                fenQiPriceList.clear()
                fenQiPriceList.addAll(list1)

                if (buyPlanEntity.financial.couponInfo != null && fenQiPriceList.size>0){

                    fenQiPriceList.add(1,PriceEntity(name = buyPlanEntity?.financial?.couponInfo?.reduceName,
                        priceStr = "-${buyPlanEntity?.financial?.couponInfo?.couponPrice}元",
                        couponInfo = buyPlanEntity?.financial?.couponInfo,
                        isChecked = mIsChecked
                )
                    )
                }
            }
        }catch (e:Exception){
            // Any exception stops the rebuild and is only printed, so a list can be left half
            // filled.
            e.printStackTrace()
        }
    }
}
