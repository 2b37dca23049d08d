/*
 * Turns named actions sent from H5 pages into native behavior. dispatchAction matches the action
 * type, parses its JSON parameter string, and then does one of four things: opens an in-app
 * screen, shows a dialog, starts sharing, or chains network requests whose results drive more UI.
 * Every request comes from TaoRemoteDataSource and is held in one DisposableGroup, which release
 * disposes. Replies to the page pass through a single stored CallBackFunction slot, so an action
 * that stores a callback replaces any pending one. Vehicle detail, share data, watch-car tag and
 * live-call inputs live in fields so that later asynchronous steps of a flow can read them.
 */
package com.lorvalix.app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.activity.CallSellerManager
import app.chat.ChatManager
import app.util4.CipherUtils
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.ShareInfoModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.google.gson.Gson
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.CalendarEvent
import com.lorvalix.app.bean.CalendarEventResult
import com.lorvalix.app.bean.CarEvent
import com.lorvalix.app.bean.CityAreaBridge
import com.lorvalix.app.bean.CityEntity
import com.lorvalix.app.bean.CommonParams
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.NotifyEnabled
import com.lorvalix.app.bean.SaveBrandBridge
import com.lorvalix.app.bean.SelectCityBridge
import com.lorvalix.app.bean.SellCarCommitBridge
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.bean.WatchCarTag
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.ext.parseDateToMillis
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.brand.BrandFragment
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.buy_plan.BuyCarPlanFragment
import com.lorvalix.app.ui.livekit.FloatingViewService
import com.lorvalix.app.ui.livekit.WatchCarStatus
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailFragment
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment
import com.lorvalix.app.ui.sell.city.SellCarCityFragment
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.CarEventUtil
import com.lorvalix.app.util.ShareInfo
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.webview.bridge.CallBackFunction
import com.lorvalix.app.widget.BottomRecommendDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.SaleGoldMedalDialog
import com.lorvalix.app.widget.SaleInfoDialog
import com.lorvalix.app.widget.SaleRateDialog
import com.lorvalix.app.widget.VideoExpertDialog
import com.lorvalix.base_cyderix.BaseApplication
import com.umeng.socialize.bean.SHARE_MEDIA
import popup.DialogBuilder
import app.rx2.DisposableGroup
import app.util3.BuyCarCity
import helper.CalendarAccountQuery
import app.util3.CalendarEventHelper
import app.util3.JsonUtils
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.ShareManager
import app.util3.ShareUtils
import com.lorvalix.app.util.ToastUtil
import app.util3.WeChatLauncher
import io.reactivex.functions.Consumer
import java.io.Serializable
import live.LiveRoomManager
import app.location.CityLocator
import org.json.JSONException
import org.json.JSONObject
import com.yanzhenjie.permission.runtime.Permission
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers.applyObservableSchedulers
import app.rx.RxTransformers.unwrapBooleanResponses
import app.rx.RxTransformers.unwrapResponses
import text.HighlightTextBuilder as SpanBuilder
import app.ext.hide

/**
 * An instance keeps state between dispatches: the cached share data, the last accepted live-car
 * tap time and the pending callback all persist across calls on the same instance.
 */
class H5WebExtendActions {

    /**
     * Created on first use. Every request subscription in this class is added here so release can
     * dispose them together, and getCompositeDisposable exposes the same group to other code.
     */
    private val mCompositeDisposable by lazy { DisposableGroup() }

    /**
     * The one pending reply channel to the page. Actions that answer later store it: city, brand,
     * location, calendar and notification status. doActionCallback sends once and clears it, while
     * the location handler sends through it without clearing.
     */
    private var mCallBackFunction: CallBackFunction? = null
    private var mImmigrationEntity: ImmigrationEntity? = null
    /**
     * Main-looper handler given to CityLocator; it is kept in a field for as long as the location
     * request runs.
     */
    private var handle: Handler? = null
    /**
     * Vehicle detail read by the call, buy, share, lead and live-car flows. dispatchAction
     * overwrites it on every call, and getCarDetail fills it when the live-car flow starts with
     * only a ucarId.
     */
    private var mDetailData: VehicleDetailsModel.Data? = null
    /**
     * Share payload cached from the first getShareInfoV2 response. While it is set, openShareCar
     * dispatches it directly without sending another request.
     */
    private var mShareData: ShareInfoModel.Data? = null
    private var mMapManager: CityLocator? = null
    /**
     * Watch-car tag stored by getWatchCarTag. checkBooked, liveCall and
     * showViewCarAppointmentDialog read its watchCarStatus, so it must be stored before
     * checkBooked runs.
     */
    private var mWatchCarTag: WatchCarTag? = null
    /**
     * mPlayVideo, mOpenLiveEventId and mUcarId are written by openLiveCar. The later asynchronous
     * steps getCarDetail, goLookCar and liveCall read them.
     */
    private var mPlayVideo: Boolean? = false
    /**
     * Milliseconds of the last accepted live-car tap. The value 0 means there has been none yet,
     * which lets the first tap through the 2-second guard.
     */
    private var lastClickTime: Long = 0
    private var mOpenLiveEventId: String? = ""
    private var mUcarId: String? = ""
    /**
     * Kept in a field so that the dialog's own confirm handler can dismiss it before requesting
     * the system permission.
     */
    private var mCalendarPermissionDialog: CommonDialogNew? = null
    /**
     * Only stored and returned through the accessors at the end of the class.
     */
    private var currentCluePopupInfo: VehicleDetailsModel.CluePopupInfo? = null

    /**
     * Returns true when the action was handled here. It returns false for unknown types, for
     * toggleShadow, and for getClueParams, openBuyCar, openClueSuccess and openCarInfoAlert when
     * the activity is a CarDetailContainerActivity. A JSONException can escape from handlers that
     * build a JSONObject outside a try, such as openClueSuccess, confirmOrder and openShareCar.
     */
    @Throws(JSONException::class)
    fun dispatchAction(
        act: android.app.Activity,
        actionType: String,
        actionParams: String,
        detailData: VehicleDetailsModel.Data?,
        callBackFunction: CallBackFunction?
    ): Boolean {
        // Replaces the earlier detail even with null, so every action sees the data of this
        // dispatch. openLiveCar may replace it again with the activity's own detail.
        mDetailData = detailData
        return when (actionType) {
            "wechatShare" -> {
                openOnlyShare(act, actionParams)
                true
            }
            "openSelectCity" -> {
                goSelectCity(act, actionParams, callBackFunction)
                true
            }
            "openSelectBrand" -> {
                goBrand(act, actionParams, callBackFunction)
                true
            }
            "share" -> {
                ShareUtils.shareActions.shareToWeChat(act, actionParams)
                true
            }
            "makePhoneCall" -> {
                // On the car detail screen, the activity runs its own call handling with the raw
                // parameters. Elsewhere, onCallClick uses the detail passed to this dispatch.
                if (act is CarDetailContainerActivity) {
                    act.onCallClick(
                        actionParams
                    )
                } else {
                    onCallClick(
                        act,
                        actionParams,
                        mDetailData
                    )
                }
                true
            }
            "toggleShadow" -> {
                // The shadow change is applied here, yet the result is false, the same result as
                // an unknown action.
                toggleShadow(act, actionParams)
                false
            }
            "openOrderDetail" -> {
                openOrderDetail(act, actionParams)
                true
            }
            "getClueParams" -> {
                if (act is CarDetailContainerActivity) {
                    return false
                }
                // Values come from YCAnalysisManager and BaseApplication. from and innerfrom are
                // always present and become empty when null. promotionId, saleId and linkId are
                // added only when non-empty; for example, with only saleId set the JSON holds five
                // keys.
                val map = HashMap<String, String>()
                val ycAnalysisManager =
                    YCAnalysisManager.getInstance()
                map["sourceReferPage"] = ycAnalysisManager.referrerEnd
                map["sourcePage"] = ycAnalysisManager.referrer
                map["from"] =
                    BaseApplication.fromId ?: ""
                map["innerfrom"] =
                    BaseApplication.innerFromId ?: ""
                if (!TextUtils.isEmpty(BaseApplication.promotionId)) {
                    map["promotionId"] =
                        BaseApplication.promotionId ?: ""
                }
                if (!TextUtils.isEmpty(BaseApplication.saleId)) {
                    map["saleId"] =
                        BaseApplication.saleId ?: ""
                }
                if (!TextUtils.isEmpty(BaseApplication.linkId)) {
                    map["linkId"] =
                        BaseApplication.linkId ?: ""
                }
                callBackFunction?.onCallBack(Gson().toJson(map))
                true
            }
            "handleMessageChanged" -> true
            "openLiveCar" -> {
                // Takes the detail held by the car detail activity instead of the one passed in,
                // so the live-car steps use that screen's vehicle.
                if (act is CarDetailContainerActivity) {
                    mDetailData =
                        act.mDetailData
                }
                openLiveCar(act, actionParams)
                true
            }
            "openBuyCar" -> {
                if (act is CarDetailContainerActivity) {
                    return false
                }
                openBuyCar(act, actionParams, mDetailData)
                true
            }
            "openAppointDetail" -> {
                openAppointDetail(act, actionParams)
                true
            }
            "openSellResult" -> {
                goSellCarResult(act, actionParams, callBackFunction)
                true
            }
            "openClueSuccess" -> {
                if (act is CarDetailContainerActivity) {
                    return false
                }
                // An empty parameter is reported as not handled. A non-empty but malformed string
                // throws from the JSONObject constructor.
                if (TextUtils.isEmpty(actionParams)) {
                    return false
                }
                val mobile =
                    JSONObject(actionParams).optString("mobile")
                // Saves the phone number under clue_phone only when one is present;
                // goSellCarResult writes the same key.
                if (mobile.isNotEmpty()) {
                    PrefsStore.saveConfigString(
                        "clue_phone",
                        mobile
                    )
                }
                val appointResult =
                    JsonUtils.fromJson(actionParams, AppointStoreResult::class.java)
                // ContainerActivity reads the fragment class name and the nested bundle. Every
                // screen opened here through ContainerActivity uses this same pair of extras.
                val intent = Intent(act, ContainerActivity::class.java)
                intent.putExtra("fragment", AppointSuccessFragment::class.java.name)
                val bundle = Bundle()
                bundle.putSerializable("result", appointResult)
                bundle.putString("ucarid", detailData?.UcarID.toString())
                intent.putExtra("bundle", bundle)
                act.startActivity(intent)
                true
            }
            "openShare" -> {
                openShareCar(act, actionParams, mDetailData)
                true
            }
            "getLocationCity" -> {
                getLocationCity(act, callBackFunction)
                true
            }
            "openCalendar" -> {
                // Without a calendar app, only an informational dialog is shown. With one, the
                // write permission is checked before anything is inserted.
                if (CalendarEventHelper.hasCalendarApp(act)) {
                    checkCalendarPermissions(act, actionParams, callBackFunction)
                } else {
                    CalendarEventHelper.showNoCalendarDialog(act)
                }
                true
            }
            "openVideoDetail" -> {
                openVideoDetail(act, actionParams)
                true
            }
            "openCarInfoAlert" -> {
                if (act is CarDetailContainerActivity) {
                    return false
                }
                getImmigration(act, detailData, actionParams)
                true
            }
            "handleEnableNotification" -> {
                NotificationHelper.openNotificationSettings(act)
                true
            }
            "getMessageCenterNotifyStatus" -> {
                // The status is delivered at once and the slot cleared. For example, with
                // notifications on, NotifyEnabled(1) is serialized by JsonUtils and sent.
                mCallBackFunction = callBackFunction
                val notificationStatus = NotifyEnabled(
                    if (NotificationHelper.isNotificationEnabled(act)) 1 else 0
                )
                doActionCallback(JsonUtils.toJson(notificationStatus))
                true
            }
            "openWechatWithUrl" -> {
                toSaleWechat(act, actionParams)
                true
            }
            "showWorkOrderPopup" -> {
                getWorkOrderPopupInfo(act, actionParams)
                true
            }
            "confirmOrder" -> {
                confirmOrder(act, actionParams)
                true
            }
            else -> false
        }
    }

    /**
     * Parses the invitation JSON. Only when calendarRemind is "1" does it insert an event, using
     * the first calendar account and an alarm 30 minutes before the start, and then answer the
     * page with a success result. Whatever calendarRemind is, it then opens the calendar view
     * intent. Start and end times come from parseDateToMillis applied to the string fields.
     */
    private fun addCalendarData(
        context: Context,
        data: String?,
        callBackFunction: CallBackFunction?
    ) {
        if (data.isNullOrEmpty()) return

        // Stored before the insert so that doActionCallback has a target when the success result
        // is sent.
        mCallBackFunction = callBackFunction
        val json = JSONObject(data)
        val title = json.optString("title")
        val address = json.optString("address")
        val invitationStartTime = json.optString("invitationStartTime")
        val invitationEndTime = json.optString("invitationEndTime")
        val invitationText = json.optString("invitationText")
        val calendarRemind = json.optString("calendarRemind")
        if (calendarRemind == "1") {
            val resolver = context.contentResolver
            val accounts = CalendarAccountQuery.queryAccounts(resolver)
            // Uses the id of the first account from the resolver query, or 1L when the query
            // returns none.
            val calendarId = accounts.firstOrNull()?.id ?: 1L

            val event = CalendarEvent(
                calendarId = calendarId,
                title = title.orEmpty(),
                description = invitationText.orEmpty(),
                location = address.orEmpty(),
                startTime = invitationStartTime.parseDateToMillis(),
                endTime = invitationEndTime.parseDateToMillis(),
                hasAlarm = true,
                reminderMinutes = 30
            )

            CalendarEventHelper.insertEvent(context.contentResolver, event)
            doActionCallback(JsonUtils.toJson(CalendarEventResult(true)))
        }

        context.startActivity(CalendarEventHelper.buildViewIntent())
    }

    /**
     * When the referrer end is "9015", posts an EventBus Message with what 104 instead of opening
     * the order detail. Otherwise it opens MyOrderDetailFragment with the orderId. In both cases a
     * second Message with what 1019 is posted, and then the current activity finishes.
     */
    private fun confirmOrder(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val orderId = json.optString("orderId")
        if (YCAnalysisManager.getInstance().referrerEnd == "9015") {
            // Message.obtain takes an instance from Android's message pool. Here it only serves as
            // an EventBus event object carrying the what code.
            val message = Message.obtain()
            message.what = 104
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(message)
        } else {
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra("fragment", MyOrderDetailFragment::class.java.name)
            val bundle = Bundle()
            bundle.putString("id", orderId)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        }
        val message = Message.obtain()
        message.what = 1019
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(message)
        activity.finish()
    }

    /**
     * Opens BuyCarPlanFragment with delivery and vehicle fields copied from detailData. showType
     * and pfromId come from the JSON and are 0 when absent, because optInt returns 0 for a missing
     * key. Nothing is opened when data is empty.
     */
    private fun openBuyCar(
        activity: Activity,
        data: String?,
        detailData: VehicleDetailsModel.Data?
    ) {
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("fragment", BuyCarPlanFragment::class.java.name)
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val showType = json.optInt("showType")
        val extras = Bundle()
        extras.putString("ucarId", detailData?.UcarID?.toString())
        extras.putString("cityId", detailData?.deliveryCityId)
        extras.putString("storeId", detailData?.deliveryStoreId)
        extras.putString("unifiedNumber", detailData?.UnifiedNumber)
        extras.putString("effluentStandard", detailData?.effluentStandard)
        extras.putString("supportFinancial", detailData?.supportFinancial)
        extras.putInt("showType", showType)
        extras.putInt("page_from", json.optInt("pfromId"))
        intent.putExtra("bundle", extras)
        activity.startActivity(intent)
    }

    /**
     * Entry point of the live-car flow. When ChatManager.isPushEnabled is true, it only shows a
     * toast and stops. Otherwise it records playVideo, eventId and ucarId for the later steps. A
     * logged-in user then goes on to goLookCar, and a logged-out user gets the login dialog with
     * request code 100011.
     */
    private fun openLiveCar(
        activity: Activity,
        data: String?
    ) {
        if (data.isNullOrEmpty()) return
        if (ChatManager.isPushEnabled) {
            ToastUtil.show("您只能进入一个直播间")
            return
        }
        val json = JSONObject(data)
        mPlayVideo = json.optBoolean("playVideo", false)
        mOpenLiveEventId = json.optString("eventId")
        mUcarId = json.optString("ucarId")
        if (LoginManager.isLoggedIn()) {
            val currentTime = System.currentTimeMillis()
            // Taps within 2000 ms of the last accepted one are dropped. For example, last 10000
            // and now 11500 gives 1500 < 2000, so the method returns. lastClickTime only changes
            // on accepted taps, so the window counts from the last accepted tap. abs also treats a
            // clock that moved backwards as a fast tap. The three fields above are already
            // overwritten before this check.
            if (lastClickTime != 0L && Math.abs(currentTime - lastClickTime) < 2000L) {
                return  // 忽略快速点击
            }
            lastClickTime = currentTime
            goLookCar(activity)
        } else {
            LoginManager.startLoginDialog(activity, 100011)
        }
    }

    /**
     * Opens AppointDetailFragment for appointmentId; optString gives "" when the key is absent.
     */
    private fun openAppointDetail(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val appointmentId = json.optString("appointmentId")

        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("fragment", AppointDetailFragment::class.java.name)
        val extras = Bundle()
        extras.putString("id", appointmentId)
        intent.putExtra("bundle", extras)
        activity.startActivity(intent)
    }

    /**
     * Starts the video list at playPosition with an empty initial list, a totalCount of 20 and
     * isFromRecommend 2. The incoming pageIndex is parsed, but the page is recomputed from the
     * position. For example, playPosition 25 with pageSize 10 gives 25 / 10 + 1 = 3, so the list
     * opens on page 3, counting from 1. A pageSize of 0, or none, gives page 1.
     */
    private fun openVideoDetail(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val storeId = json.optString("storeId")
        val playPosition = json.optInt("playPosition")
        val pageIndex = json.optInt("pageIndex")
        val pageSize = json.optInt("pageSize")
        // 根据position新计算pageIndex
        val newPageIndex = if (pageSize > 0) playPosition / pageSize + 1 else 1
        val extendBeans = ArrayList<CarListModel.VideoInfo>()
        VideoPlayListActivity.start4(
            activity,
            VideoData(
                0,
                extendBeans,
                true,
                totalCount = 20,
                pageSize = pageSize,
                pageIndex = newPageIndex,
                isFromRecommend = 2
            ),
            storeId = storeId,
            position = playPosition
        )
    }

    /**
     * Same route as confirmOrder's order detail, but it also passes orderType as order_type.
     */
    private fun openOrderDetail(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val orderId = json.optString("orderId")
        val orderType = json.optString("orderType")

        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("fragment", MyOrderDetailFragment::class.java.name)
        val extras = Bundle()
        extras.putString("id", orderId)
        extras.putString("order_type", orderType)
        intent.putExtra("bundle", extras)
        activity.startActivity(intent)
    }

    /**
     * Builds a SellCarResult from the sell-car commit JSON and opens FragmentSellCarResult with
     * it. Any exception while parsing or building is caught and printed, so a bad parameter opens
     * nothing.
     */
    private fun goSellCarResult(
        activity: Activity,
        param: String?,
        callBackFunction: CallBackFunction?
    ) {
        try {
            if (!TextUtils.isEmpty(param)) {
                val sellCarCommitBridge =
                    JsonUtils.fromJson(
                        param!!,
                        SellCarCommitBridge::class.java
                    )
                if (sellCarCommitBridge != null) {
                    if (!TextUtils.isEmpty(sellCarCommitBridge.mobile)) {
                        PrefsStore.saveConfigString(
                            "clue_phone",
                            sellCarCommitBridge.mobile
                        )
                    }
                    val intent = Intent(activity, ContainerActivity::class.java)
                    intent.putExtra("fragment", FragmentSellCarResult::class.java.name)
                    val sellCarResult = SellCarResult("", "", "", "")
                    // Date example: buyCarDate "2019-05" has its hyphen replaced to give
                    // "2019年05", and then "月" is appended to give "2019年05月".
                    sellCarResult.carTime = (
                        "${sellCarCommitBridge.buyCarDate?.replace("-", "年")}月"
                    )
                    // Only the element at index 0 of mileage is used, and only when mileage is
                    // non-empty.
                    if (!sellCarCommitBridge.mileage.isNullOrEmpty()) {
                        sellCarResult.carMile = (sellCarCommitBridge.mileage?.get(0))
                    }
                    // The brand bridge's type supplies the series id, icon and name, and its style
                    // supplies the car name and id. When brand is null, these keep the values the
                    // constructor gave them.
                    val carSeries: SaveBrandBridge? = sellCarCommitBridge.brand
                    if (carSeries != null) {
                        sellCarResult.serialId = (
                            carSeries.type?.id
                        )
                        sellCarResult.serialPic = (
                            carSeries.type?.icon
                        )
                        sellCarResult.serialName = (
                            carSeries.type?.name
                        )
                        sellCarResult.carName = (
                            carSeries.style?.name
                        )
                        sellCarResult.carId = (
                            carSeries.style?.id
                        )
                    }
                    // The region list is parsed by handleCityString. carCity joins the parsed city
                    // name and area name with a hyphen, and cid takes the parsed city id.
                    val city = handleCityString(sellCarCommitBridge.region)
                    sellCarResult.carCity = ("${city?.cityName}-${city?.areaName}")
                    sellCarResult.cid = (city?.cityId)
                    val extras = Bundle()
                    extras.putSerializable("result", sellCarResult)
                    intent.putExtra("bundle", extras)
                    activity.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens SellCarCityFragment preselected with the city id and area id parsed from the region
     * list. The callback waits in the shared slot until doActionCallback is called.
     */
    private fun goSelectCity(
        activity: android.app.Activity,
        param: String?,
        callBackFunction: CallBackFunction?
    ) {
        if (param.isNullOrEmpty()) return
        mCallBackFunction = callBackFunction

        val brand =
            JsonUtils.fromJson(param, SelectCityBridge::class.java)
        if (brand != null) {
            val event = handleCityString(brand.region)
            val intent = Intent(activity, ContainerActivity::class.java)
            val extras = Bundle()
            extras.putSerializable("key_sell_car_city_id", event?.cityId)
            extras.putSerializable("key_sell_car_area_id", event?.areaId)
            intent.putExtra("fragment", SellCarCityFragment::class.java.name)
            intent.putExtra("bundle", extras)
            activity.startActivity(intent)
        }
    }

    /**
     * Reads type (0 when absent), pid and needExclusiveUrl from the JSON. The first call fetches
     * share data through getShareInfo, which caches it. Later calls on the same instance reuse the
     * cached data with their own type and pid.
     */
    @Throws(JSONException::class)
    fun openShareCar(
        act: android.app.Activity,
        param: String?,
        detailData: VehicleDetailsModel.Data?
    ) {
        if (param.isNullOrEmpty()) return
        val json = JSONObject(param)
        val pageType = json.optInt("type")
        val pid = json.optString("pid", "")
        val needExclusiveUrl = json.optInt("needExclusiveUrl")
        if (mShareData == null) {
            getShareInfo(act, detailData, pageType, pid, needExclusiveUrl)
        } else {
            ShareUtils.shareActions.shareDispatch(
                act,
                mShareData!!,
                pageType,
                pid.toIntOrZero(),
                detailData
            )
        }
    }

    /**
     * First step when the live-car flow has a ucarId but no detail. It fetches the car for the
     * current buy city, stores it with setMDetailData and continues to getWatchCarTag, which needs
     * its UnifiedNumber. An error closes the progress indicator and ends the chain.
     */
    private fun getCarDetail(
        activity: Activity,
    ) {
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getCar(
                mapOf(
                    "ucarid" to (mUcarId ?: ""),
                    "cid" to BuyCarCity.getCityId()
                )
            ).compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        setMDetailData(it)
                        getWatchCarTag(activity)
                    },
                    Consumer { closeProgress(activity) }
                )
        )
    }

    /**
     * Fetches the watch-car tag for the vehicle's UnifiedNumber, sending "" when the detail is
     * missing, stores it and moves on to checkBooked. An error closes the progress indicator and
     * stops the chain.
     */
    private fun getWatchCarTag(
        activity: Activity,
    ) {
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getWatchCarTag(
                mapOf("unifiedNumber" to (mDetailData?.UnifiedNumber ?: ""))
            ).compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        mWatchCarTag = it
                        checkBooked(activity)
                    },
                    Consumer {
                        closeProgress(activity)
                    }
                )
        )
    }

    /**
     * Decides between an appointment and a live call. When the tag status equals
     * WatchCarStatus.APPOINTMENT, the progress is closed; resultCode "0" then opens the
     * appointment screen, and any other code shows the server message or a fixed already-booked
     * text. For every other status, the chain continues in liveCall, which closes the progress
     * itself. ignoreCurrentTimeSection is always sent as 0.
     */
    private fun checkBooked(
        activity: Activity,
    ) {
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.checkBooked(
                mapOf(
                    "ucarId" to (mDetailData?.UcarID?.toString() ?: ""),
                    "ignoreCurrentTimeSection" to 0
                )
            ).compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        // watchCarStatus is a string, so the enum value is converted to a string
                        // for the comparison. A null tag never matches and goes on to liveCall.
                        if (mWatchCarTag?.watchCarStatus ==
                            WatchCarStatus.APPOINTMENT.value.toString()
                        ) {
                            closeProgress(activity)
                            if (it.resultCode == "0") {
                                showViewCarAppointmentDialog(activity)
                            } else {
                                ToastUtil.show(it.resultMsg ?: "您已预约成功，无需重复预约！")
                            }
                        } else {
                            liveCall(activity)
                        }
                    } , Consumer {
                        closeProgress(activity)
                    }
                )
        )
    }

    /**
     * Requests the live call with the stored eventId, the vehicle ids, the encrypted user mobile
     * and the source page. liveType "1" opens LiveReadyActivity for status ONLINE, copying
     * playVideo into the entity and, when it is true, the detail video's URL and first-frame URL.
     * liveType "1" with status LIVING opens LiveOnLineActivity instead, and any other status opens
     * nothing. Any other liveType offers adding the salesperson through showAddSaleDialog.
     */
    private fun liveCall(
        activity: Activity,
    ) {
        val mobile = PrefsStore.getUserMobile()
        // 来源页：车详情页固定为 44，H5 页取当前页面 id
        val page: Any = if (activity is CarDetailContainerActivity) {
            44
        } else if (activity is WebContainerActivity) {
            activity.getMPid()
        } else {
            ""
        }
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.liveCall(
                mapOf(
                    "ucarId" to (mDetailData?.UcarID?.toString() ?: ""),
                    "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                    "eventId" to (mOpenLiveEventId ?: ""),
                    "mobile" to CipherUtils.encryptBase64(mobile),
                    "page" to page,
                    "deliverStoreId" to (mDetailData?.deliveryStoreId ?: "")
                )
            ).compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { entity: LiveCallEntity ->
                        closeProgress(activity)
                        if (entity.liveType == "1") {
                            val watchCarStatus = mWatchCarTag?.watchCarStatus?.toIntOrNull()
                            if (watchCarStatus == WatchCarStatus.ONLINE.value) {
                                entity.playVideo = (mPlayVideo ?: false)
                                if (mPlayVideo == true) {
                                    entity.brnadServiceVideoUrl = (getMDetailData()?.Video?.url)
                                    entity.brnadServiceVideoCoverUrl = (getMDetailData()?.Video?.firstFrameUrl)
                                }
                                LiveReadyActivity.start(activity, entity)
                            } else if (watchCarStatus == WatchCarStatus.LIVING.value) {
                                LiveOnLineActivity.start(activity, entity)
                            }
                        } else {
                            showAddSaleDialog(activity, entity)
                        }
                    },
                    Consumer {
                        closeProgress(activity)
                    }
                )
        )
    }

    /**
     * Shows the sales expert dialog with the salesperson's avatar. Its click passes a view and an
     * eventId, which are used to request the add-friend link, with an empty order number, and to
     * record the click with ucarId and storeId. Touching outside does not close it, and
     * destroyOnDismiss releases the popup once it closes.
     */
    private fun showAddSaleDialog(
        activity: Activity,
        liveCall: LiveCallEntity?
    ) {
        val expertDialog = VideoExpertDialog(activity, liveCall?.saleAvatar) { view, eventId ->
            addFriendUrl(
                activity,
                liveCall?.saleId,
                "",
                eventId,
                liveCall?.ucarId,
                getMDetailData()?.deliveryStoreId
            )
            YCAnalysisManager.getInstance().trackClick(
                view,
                eventId,
                ucarId = liveCall?.ucarId,
                dealerId = liveCall?.storeId
            )
        }
        DialogBuilder.PopupBuilder(activity)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(expertDialog)
            .show()
    }

    /**
     * Maps the tag string to the name passed to OnLineAppointmentActivity; for example, "2" gives
     * APPOINTMENT, and null or any unlisted value gives NONE.
     */
    private fun showViewCarAppointmentDialog(
        activity: Activity,
    ) {
        OnLineAppointmentActivity.start(
            activity,
            mDetailData?.UcarID?.toString(),
            when (mWatchCarTag?.watchCarStatus) {
                "1" -> "ONLINE"
                "2" -> "APPOINTMENT"
                "3" -> "LIVING"
                else -> "NONE"
            },
            mDetailData?.deliveryStoreId,
            mDetailData?.storeId
        )
    }

    /**
     * Posts a rating or feedback, mapping the named fields to server keys: negativeTag becomes
     * title, negativeTagContent tag, recommendSale content, workOrderNumber bizId and
     * enterTraceIds extendData. Only ucarId defaults to an empty string; other nulls are passed as
     * they are. On success the activity finishes only when starCount was given. Errors are
     * ignored.
     */
    fun addFeedback(
        act: Activity,
        ucarId: String? = null,
        pageType: String? = null,
        starCount: String? = null,
        negativeTag: String? = null,
        negativeTagContent: String? = null,
        recommendSale: String? = null,
        workOrderNumber: String? = null,
        storeId: String? = null,
        enterTraceIds: String? = null,
    ) {
        val params = mapOf(
            "pageType" to pageType,
            "starCount" to starCount,
            "title" to negativeTag,
            "tag" to negativeTagContent,
            "content" to recommendSale,
            "ucarId" to (ucarId ?: ""),
            "bizId" to workOrderNumber,
            "storeId" to storeId,
            "extendData" to enterTraceIds
        )

        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.addFeedback(params)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        if (starCount != null) {
                            act.finish()
                        }
                    },
                    Consumer { }
                )
        )
    }

    /**
     * Needs non-empty actionParams. The cid is the vehicle's delivery city when set, otherwise the
     * current buy city if there is one; otherwise it is left out. After a successful query, type
     * "1" shows the migration standard dialog and any other value shows the endurance mileage
     * dialog, which only uses the vehicle data. Errors are ignored.
     */
    fun getImmigration(
        act: Activity,
        info: VehicleDetailsModel.Data?,
        actionParams: String?
    ) {
        if (actionParams.isNullOrEmpty()) return
        val map = HashMap<String, String>()
        val cID =
            BuyCarCity.getCurrentCityId()
        if (!info?.deliveryCityId.isNullOrEmpty()) {
            map["cid"] = info?.deliveryCityId ?: ""
        } else if (cID != null) {
            map["cid"] = cID
        }
        map["ucarId"] = info?.UcarID.toString()
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.queryImmigration(map)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { entity: ImmigrationEntity ->
                        mImmigrationEntity = entity
                        val json = JSONObject(actionParams)
                        if (json.optString("type") == "1") {
                            showImmigration(act, entity)
                        } else {
                            showEnduranceMileageDialog(act, info)
                        }
                    },
                    Consumer { throwable: Throwable? -> }
                )
        )
    }

    /**
     * Shows nothing when the entity is null or its cityName is empty. The effluent standard text
     * is highlighted with color_main inside the message, and the city name is the title. Only the
     * confirm button is visible, and its click handler is empty.
     */
    private fun showImmigration(
        activity: Activity,
        immigrationEntity: ImmigrationEntity?
    ) {
        immigrationEntity?.let {
            val cityName = it.cityName.orEmpty()
            val text = it.effluentStandard.orEmpty()
            if (!TextUtils.isEmpty(cityName)) {
                val model = SpanBuilder.from("机动车迁入标准为：$text")
                    .highlight(text)
                    .setHighlightColor(R.color.color_main)
                val dialogConfig =
                    DialogConfigModel(
                        it.cityName,
                        model,
                        confirmTxt = "查询其它地迁入标准"
                    )
                dialogConfig.confirmClick = { }
                dialogConfig.hideConfirm = false
                dialogConfig.hideCancel = true
                dialogConfig.tip = ("*温馨提示：各地车管所对排放标准认定有差异，结果仅供参考，外迁请咨询迁入地车管所。")
                val dialog =
                    CommonDialogNew(activity, dialogConfig)
                DialogBuilder.PopupBuilder(activity)
                    .dismissOnBackPressed(true).destroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    /**
     * 续航里程
     */
    private fun showEnduranceMileageDialog(
        activity: android.app.Activity,
        detailData: VehicleDetailsModel.Data?
    ) {
        // The body is the vehicle's enduranceMileageTag, or empty without data, under an empty
        // title. The confirm button and the part flagged by hideColse are hidden, and Back also
        // dismisses the dialog.
        val text = detailData?.enduranceMileageTag ?: ""
        val model = DialogConfigModel("", text, "知道了")
        model.cancelClick = { }
        model.hideConfirm = true
        model.hideColse = true
        val dialog =
            CommonDialogNew(activity, model)
        DialogBuilder.PopupBuilder(activity)
            .dismissOnBackPressed(true)
            .destroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Builds a ShareInfo from the page's desc, title, link and icon and opens the share dialog.
     * desc fills body, otherbody and the WeChat H5 content, and a fixed text replaces it when
     * empty. The types array picks platforms in its own order: unknown names are skipped, and
     * repeated names are added again.
     */
    private fun openOnlyShare(activity: android.app.Activity, params: String?) {
        if (params.isNullOrEmpty()) return
        val json = JSONObject(params)
        val shareInfo = ShareInfo()
        val body: String = if (!TextUtils.isEmpty(json.optString("desc"))) {
            json.optString("desc")
        } else {
            "我正在看星橙，分享给你，一起看吧"
        }
        shareInfo.body = body
        shareInfo.otherbody = body
        shareInfo.title = json.optString("title")
        shareInfo.clickUrl = json.optString("link")
        shareInfo.iconUrl = json.optString("icon")
        shareInfo.shareWxH5Content= body
        shareInfo.shareWxH5Title = json.optString("title")
        // Without an icon, the drawable resource id is stored as a decimal string in iconUrl. The
        // WeChat image then uses that same value.
        if (TextUtils.isEmpty(shareInfo.iconUrl)) {
            shareInfo.iconUrl = R.drawable.share_default_icon.toString()
        }
        shareInfo.webChatShareCarImage = shareInfo.iconUrl
        val array = json.optJSONArray("types")
        val snsPlatforms = ArrayList<SHARE_MEDIA>()
        if (array != null && array.length() > 0) {
            for (i in 0 until array.length()) {
                when (array.getString(i)) {
                    "shareAppMessage" -> snsPlatforms.add(SHARE_MEDIA.WEIXIN)
                    "shareTimeline" -> snsPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE)
                    "shareQQ" -> snsPlatforms.add(SHARE_MEDIA.QQ)
                    "shareWeibo" -> snsPlatforms.add(SHARE_MEDIA.SINA)
                    "shareQZone" -> snsPlatforms.add(SHARE_MEDIA.QZONE)
                    "copyLink" -> {
                        // copyLink has no built-in platform, so a custom one is created from a
                        // label and a key, and its mPlatform is offered.
                        val platform = SHARE_MEDIA.createSnsPlatform(
                            "复制链接",
                            "umeng_socialize_text_copy_key",
                            "",
                            "",
                            2
                        )
                        snsPlatforms.add(platform.mPlatform)
                    }
                }
            }
        }
        // With at least one recognized type, only those platforms are passed. Otherwise
        // showShareDialog is called without a platform list.
        if (snsPlatforms.size > 0) {
            val platforms =
                snsPlatforms.toTypedArray()
            ShareManager.getInstance()
                .setShareFrom(1).setDialogId(
                    -1
                )
                .showShareDialog(
                    activity,
                    shareInfo,
                    null,
                    *platforms
                )
        } else {
            ShareManager.getInstance()
                .setShareFrom(1).setDialogId(
                    -1
                ).showShareDialog(
                    activity,
                    shareInfo,
                    null
                )
        }
    }

    /**
     * Shows progress and requests share data for the vehicle and page type, using 1 when the type
     * is null. It caches the result with setMShareData for later openShareCar calls and dispatches
     * it with pid passed through toIntOrZero. Errors only close the progress indicator.
     */
    private fun getShareInfo(
        activity: android.app.Activity,
        detailData: VehicleDetailsModel.Data?,
        type: Int? = 1,
        pid: String? = null,
        needExclusiveUrl: Int = 1
    ) {
        showProgress(activity)
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getShareInfoV2(
                mapOf(
                    "ucarid" to detailData?.UcarID?.toString().orEmpty(),
                    "needLogin" to 0,
                    "deliverStoreId" to detailData?.deliveryStoreId.orEmpty(),
                    "pageType" to (type ?: 1),
                    "needExclusiveUrl" to needExclusiveUrl
                )
            )
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        closeProgress(activity)
                        setMShareData(it)
                        ShareUtils.shareActions.shareDispatch(
                            activity,
                            it,
                            type,
                            pid.toIntOrZero(),
                            detailData
                        )
                    },
                    Consumer {
                        closeProgress(activity)
                    }
                )
        )
    }

    /**
     * Only BaseActivity and WebContainerActivity have a progress dialog; for any other activity,
     * nothing is shown.
     */
    private fun showProgress(activity: android.app.Activity) {
        if (activity is BaseActivity) {
            activity.showProgressDialog()
        } else if (activity is WebContainerActivity) {
            activity.showProgressDialog()
        }
    }

    /**
     * Counterpart of showProgress; the web container uses hideProgressDialog rather than
     * dismissProgressDialog.
     */
    private fun closeProgress(activity: android.app.Activity) {
        if (activity is BaseActivity) {
            activity.dismissProgressDialog()
        } else {
            (activity as? WebContainerActivity)?.hideProgressDialog()
        }
    }

    /**
     * Loads the recommended vehicles for a work order and shows them in the bottom dialog,
     * ignoring errors. The rating and gold-medal dialogs use it as their secondary action.
     */
    fun byWorkOrder(
        activity: Activity,
        orderNumber: String?
    ) {
        val map = mapOf("orderNumber" to orderNumber)
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.byWorkOrder(map)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        showWorkOrderRecommendCarList(activity, it.recVehicles)
                    },
                    Consumer { throwable: Throwable? -> }
                )
        )
    }

    /**
     * H5 entry for work order popups. orderNumber and popupType come from the JSON, pageId is
     * fixed at 253, and the response is shown according to popupType.
     * getWorkOrderPopupInfoByOrderNumber sends the same request for callers that already have the
     * values.
     */
    private fun getWorkOrderPopupInfo(activity: Activity, param: String?) {
        if (param.isNullOrEmpty()) return
        val json = JSONObject(param)
        val popupType = json.optInt("popupType")
        val map = mapOf<String, Any?>(
            "orderNumber" to json.optString("orderNumber"),
            "popupType" to popupType,
            "pageId" to 253
        )
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getWorkOrderPopupInfo(map)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { workOrderPopupInfo: WorkOrderPopupInfo? ->
                        showWorkOrderPopupInfo(
                            activity,
                            workOrderPopupInfo,
                            popupType
                        )
                    },
                    Consumer { throwable: Throwable? -> }
                )
        )
    }

    /**
     * Same request and display as getWorkOrderPopupInfo, but with the values given directly. A
     * null popupType is sent as null and shows no dialog.
     */
    fun getWorkOrderPopupInfoByOrderNumber(
        activity: Activity,
        orderNumber: String? = null,
        popupType: Int? = null
    ) {
        val map =
            mapOf("orderNumber" to orderNumber, "popupType" to popupType, "pageId" to 253)
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getWorkOrderPopupInfo(map)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { workOrderPopupInfo: WorkOrderPopupInfo? ->
                        showWorkOrderPopupInfo(
                            activity,
                            workOrderPopupInfo,
                            popupType
                        )
                    },
                    Consumer { throwable: Throwable? -> }
                )
        )
    }

    /**
     * Chooses the dialog by popupType: 1 shows sale info, 2 the rating dialog, and 3, 4 and 6 the
     * gold-medal dialog. Null or any other type shows nothing. The !! holds because this branch
     * only matches non-null values.
     */
    private fun showWorkOrderPopupInfo(
        activity: Activity,
        workOrderPopupInfo: WorkOrderPopupInfo?,
        popupType: Int?
    ) {
        if (workOrderPopupInfo == null) return
        when (popupType) {
            1 -> showSaleInfoDialog(activity, workOrderPopupInfo)
            2 -> showSaleRateDialog(activity, workOrderPopupInfo)
            3, 4, 6 -> showSaleGoldMedalDialog(
                activity,
                workOrderPopupInfo,
                popupType!!
            )
        }
    }

    private fun showSaleInfoDialog(activity: Activity, workOrderPopupInfo: WorkOrderPopupInfo) {
        // The sale info dialog is shown only when salesIntroduction is present.
        workOrderPopupInfo.salesIntroduction?.let {
            SaleInfoDialog(
                activity,
                workOrderPopupInfo
            )
                .showAction()
        }
    }

    /**
     * SaleRateDialogCallback receives the popup info, this instance and the activity. The extra
     * lambda loads the recommended list for the order through byWorkOrder.
     */
    private fun showSaleRateDialog(activity: Activity, workOrderPopupInfo: WorkOrderPopupInfo) {
        SaleRateDialog(
            activity, workOrderPopupInfo, SaleRateDialogCallback(workOrderPopupInfo, this, activity),
            { byWorkOrder(activity, workOrderPopupInfo.orderNumber) }
        ).showAction()
    }

    private fun showSaleGoldMedalDialog(
        activity: Activity,
        workOrderPopupInfo: WorkOrderPopupInfo,
        popupType: Int
    ) {
        val upgradeSaleList = workOrderPopupInfo.upgradeSaleList
        // Needs at least one upgrade salesperson to show anything.
        if (upgradeSaleList == null || upgradeSaleList.isEmpty()) return
        SaleGoldMedalDialog(
            activity,
            popupType,
            workOrderPopupInfo,
            { item ->
                val orderNumber = workOrderPopupInfo.orderNumber
                val saleId = item?.saleId
                val saleName = item?.saleName
                // The tracking event id depends on the popup type: 3 and 6 share one id and 4 has
                // another. No other type reaches here, because showWorkOrderPopupInfo only passes
                // 3, 4 and 6.
                val eventId = when (popupType) {
                    3, 6 -> "a0010004300002900001"
                    4 -> "a0010004300002800001"
                    else -> ""
                }
                reAllotC2WorkOrder(activity, orderNumber, saleId, saleName, popupType, eventId)
            },
            { byWorkOrder(activity, workOrderPopupInfo.orderNumber) }
        ).showAction()
    }

    private fun showWorkOrderRecommendCarList(
        activity: Activity,
        vehicles: List<CarListModel>?
    ) {
        // Needs at least two vehicles; a null, empty or single-element list shows nothing. The
        // dialog has no shadow background and cannot be dragged.
        if (vehicles == null || vehicles.isEmpty() || vehicles.size <= 1) return
        val bottomRecommendDialog =
            BottomRecommendDialog(
                activity,
                vehicles
            )
        DialogBuilder.PopupBuilder(activity)
            .destroyOnDismiss(true).hasShadowBg(false).enableDrag(false)
            .asCustom(bottomRecommendDialog)
            .show()
    }

    /**
     * Reassigns the work order to the chosen salesperson, with page "253" and the tracking event
     * id, and unwraps a boolean result. On success it opens that salesperson's add-friend link
     * through addFriendUrl, which closes the progress shown here. On error it only closes the
     * progress.
     */
    private fun reAllotC2WorkOrder(
        activity: Activity,
        orderNumber: String? = null,
        saleId: String? = null,
        saleName: String? = null,
        popupType: Int? = null,
        eventId: String? = null
    ) {
        showProgress(activity)
        val map = mapOf<String, Any?>(
            "orderNumber" to orderNumber,
            "saleId" to saleId,
            "saleName" to saleName,
            "page" to "253",
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to (eventId ?: ""),
            "popupType" to popupType
        )
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.reAllotC2WorkOrder(map)
                .compose(unwrapBooleanResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer {
                        addFriendUrl(activity, saleId, orderNumber, eventId, "", "")
                    },
                    Consumer { throwable: Throwable? -> closeProgress(activity) }
                )
        )
    }

    /**
     * Stops the floating window after the live screen has been reopened from it.
     */
    private fun stopFloatService(activity: Activity) {
        val intent = Intent(activity, FloatingViewService::class.java)
        activity.stopService(intent)
    }

    /**
     * Reports true when the server returns a non-empty store id list. It reports false for an
     * empty or null list and for a failed request.
     */
    fun getWorkOrderStoreIds(callBack: (isServing: Boolean) -> Unit) {
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getWorkOrderStoreIds()
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { list ->
                        callBack.invoke(!list.isNullOrEmpty())
                    },
                    Consumer { throwable: Throwable? -> callBack.invoke(false) }
                )
        )
    }

    /**
     * Creates a buy-car lead only when the user has no work order stores. An empty or null list
     * and a failed request both go to doLeadSource with userId appended to path, while a non-empty
     * list shows a toast instead.
     */
    fun getWorkOrderToLead(
        act: Activity,
        path: String?,
        saleId: String?,
        eventId: String?
    ) {
        if (act is CarDetailContainerActivity) {
            mDetailData =
                act.mDetailData
        }
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.getWorkOrderStoreIds()
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { list ->
                        if (list.isNullOrEmpty()) {
                            doLeadSource(act, "$path&userId=${PrefsStore.getUserId()}", saleId, eventId)
                        } else {
                            ToastUtil.show("您已经有跟进销售")
                        }
                    },
                    Consumer { throwable: Throwable? ->
                        doLeadSource(act, "$path&userId=${PrefsStore.getUserId()}", saleId, eventId)
                    }
                )
        )
    }

    /**
     * Builds an AppointForm without an arrival date or time and fills it with the encrypted user
     * mobile, the buy city, saleId, eventId, the vehicle ids from mDetailData and the referrer
     * pages. It also sets the fixed leadsSourceId 1401 and categoryId 1012, then posts the form.
     * Both the success and error results are ignored.
     */
    fun doLeadSource(
        act: Activity,
        path: String?,
        saleId: String?,
        eventId: String?
    ) {
        if (act is CarDetailContainerActivity) {
            mDetailData =
                act.mDetailData
        }
        val form = AppointForm()
        form.setArriveStoreDate(null)
        form.setArriveStoreTime(null)
        val mobile: String = PrefsStore.getUserMobile()
        form.setMobile(CipherUtils.encryptBase64(mobile))
        form.setCid(BuyCarCity.getCityId())
        form.setSaleId(saleId)
        form.setUcarId(
            mDetailData?.UcarID?.toString().orEmpty()
        )
        form.setEventId(eventId)
        val ycAnalysisManager =
            YCAnalysisManager.getInstance()
        form.setParentPage(ycAnalysisManager.referrerEnd)
        form.setPage(ycAnalysisManager.referrer)
        form.setLeadsSourceId(1401)
        form.setCategoryId(1012)
        form.setDeliverStoreId(mDetailData?.deliveryStoreId)
        val refer = ycAnalysisManager.referrerEnd
        if (refer.isNotEmpty()) {
            form.setParentPage(refer)
        }
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.leadsForBuyCar(form)
                .compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { saleNum: Any? -> },
                    Consumer { throwable: Throwable? -> }
                )
        )
    }

    /**
     * When ChatManager.timeoutSeconds is 1, an existing call is reopened from cached state instead
     * of being requested again. A floating target of "call" goes to LiveReadyActivity with
     * ChatManager's entity, and any other target goes to LiveOnLineActivity with the live room
     * cache; the floating service is then stopped. Otherwise progress is shown and the request
     * chain starts. It starts from getCarDetail when only a ucarId is known, and from
     * getWatchCarTag when the detail is present or there is no ucarId.
     */
    fun goLookCar(act: Activity) {
        if (ChatManager.timeoutSeconds == 1) {
            if ("call" == FloatingViewService.getTarget()) {
                LiveReadyActivity.start(act, ChatManager.liveCallEntity, "1")
                stopFloatService(act)
            } else {
                LiveOnLineActivity.start(act, LiveRoomManager.cache.callEntity, "1")
                stopFloatService(act)
            }
        } else {
            showProgress(act)
            if (mDetailData == null && !TextUtils.isEmpty(mUcarId)) {
                getCarDetail(act)
            } else {
                getWatchCarTag(act)
            }
        }
    }

    /**
     * extParam is parsed into CommonParams with Gson before the try, so a parse failure is not
     * caught here. Only errors thrown by callSeller are caught and printed. A missing UcarID is
     * sent as 0.
     */
    fun onCallClick(
        act: Activity,
        extParam: String?,
        detailData: VehicleDetailsModel.Data?
    ) {
        if (extParam.isNullOrEmpty()) return
        val commonParams = Gson().fromJson(extParam, CommonParams::class.java)
        try {
            CallSellerManager.getInstance().callSeller(
                mCompositeDisposable,
                act,
                detailData?.LinkTel,
                detailData?.UcarID ?: 0,
                commonParams.getEventId(),
                commonParams.getPageId().toString(),
                YCAnalysisManager.getInstance().referrerEnd
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 微信添加销售
     */
    private fun toSaleWechat(activity: Activity, param: String?) {
        // Does nothing for an empty parameter; otherwise the url field, or "" when absent, goes to
        // WeChatLauncher.openExternalUrl.
        if (param.isNullOrEmpty()) return
        val json = JSONObject(param)
        val url = json.optString("url")
        WeChatLauncher.openExternalUrl(activity, url)
    }

    /**
     * Requests the add-friend target for the salesperson and opens it. urlType "1" is opened as an
     * external URL; anything else is opened as a WeChat mini program path using
     * wechatOriginalAppId from the app config. Progress is shown first and closed on both success
     * and error. storeId becomes an empty string when null, and the other values are sent as
     * given.
     */
    fun addFriendUrl(
        context: Activity,
        saleId: String?,
        orderNumber: String?,
        eventId: String?,
        ucarid: String?,
        storeId: String? = null
    ) {
        showProgress(context)
        val appApi = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            appApi.addFriendUrl(
                mapOf(
                    "ucarId" to ucarid,
                    "saleId" to saleId,
                    "orderNumber" to orderNumber,
                    "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                    "page" to YCAnalysisManager.getInstance().referrer,
                    "eventId" to eventId,
                    "deliverStoreId" to (storeId ?: "")
                )
            ).compose(unwrapResponses())
                .compose(applyObservableSchedulers())
                .subscribe(
                    Consumer { data ->
                        closeProgress(context)
                        if (data.urlType == "1") {
                            WeChatLauncher.openExternalUrl(context, data.url)
                        } else {
                            val appId =
                                CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                            WeChatLauncher.openMiniProgram(
                                context,
                                data.url,
                                appId
                            )
                        }
                    },
                    Consumer { throwable: Throwable? -> closeProgress(context) }
                )
        )
    }

    /**
     * 获取定位后的省市信息
     */
    private fun getLocationCity(activity: Activity, callBackFunction: CallBackFunction?) {
        // When fine location permission is denied (Android's PERMISSION_DENIED, -1), the page gets
        // an empty string at once.
        mCallBackFunction = callBackFunction
        val permissionResult = ContextCompat.checkSelfPermission(
            activity, "android.permission.ACCESS_FINE_LOCATION"
        )
        if (permissionResult == -1) {
            mCallBackFunction?.onCallBack("")
        } else {
            // CityLocator posts its result to this main-thread handler. what 1 with a CityEntity
            // produces a JSON array of "id,name" strings for the province, city and district, plus
            // the address when it is non-empty, so the array has three or four entries. Any other
            // what answers with an empty string. what 1 with anything other than a CityEntity
            // sends no answer, and the callback stays stored after use.
            handle = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    if (msg.what == 1) {
                        val result = msg.obj
                        val list = ArrayList<String>()
                        if (result != null && result is CityEntity) {
                            val cityEntity = result
                            list.add("${cityEntity.provinceId},${cityEntity.provinceName}")
                            list.add("${cityEntity.cityAreaId},${cityEntity.cityName}")
                            list.add("${cityEntity.districtId},${cityEntity.districtName}")
                            if (!TextUtils.isEmpty(cityEntity.address)) {
                                list.add(cityEntity.address!!)
                            }
                            mCallBackFunction?.onCallBack(JsonUtils.toJson(list))
                        }
                    } else {
                        mCallBackFunction?.onCallBack("")
                    }
                }
            }
            // The handler and the locator are both kept in fields while the location runs;
            // startLocation is called with false.
            mMapManager = CityLocator(
                activity,
                handle!!,
                1,
                mCompositeDisposable
            )
            mMapManager!!.startLocation(false)
        }
    }

    /**
     * Turns the brand JSON into a CarEvent, and that into master brand data for BrandFragment,
     * with brand_type 200001 and page_from 0. The callback waits in the shared slot for
     * doActionCallback. If the converted list is not Serializable, the as? cast puts null into the
     * bundle.
     */
    private fun goBrand(
        activity: Activity,
        data: String?,
        callBackFunction: CallBackFunction?
    ) {
        if (TextUtils.isEmpty(data)) return
        mCallBackFunction = callBackFunction
        val bundle = Bundle()
        val brandList =
            CarEventUtil.carEventToMasterBrands(handleBrandString(data))
        bundle.putSerializable("brand_data", brandList as? Serializable)
        bundle.putInt("brand_type", 200001)
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("fragment", BrandFragment::class.java.name)
        bundle.putInt("page_from", 0)
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }

    /**
     * 处理城市信息
     * bridges[0] 省份
     * bridges[1] 城市
     * bridges[2] 区域
     */
    private fun handleCityString(bridges: List<String>?): CityAreaBridge? {
        // Index 0, the province, is never read. The city and district entries are each split on
        // commas, and their first two parts are passed in order to CityAreaBridge. For example,
        // ["p","11,Xcity","22,Yarea"] gives 11, Xcity, 22, Yarea. A missing or empty entry gives
        // nulls for its two parts, and a null list returns null.
        return bridges?.let {
            val frags = it.getOrNull(1)?.takeIf { part ->
                part.isNotEmpty() }?.split(",")
            val district = it.getOrNull(2)?.takeIf { part ->
                part.isNotEmpty() }?.split(",")
            CityAreaBridge(
                frags?.getOrNull(0),
                frags?.getOrNull(1),
                district?.getOrNull(0),
                district?.getOrNull(1)
            )
        }
    }

    /**
     * 解析品牌数据
     */
    private fun handleBrandString(brandString: String?): CarEvent? {
        // Returns null for an empty string, for a parse failure (caught and printed) and when
        // parsing yields null. Otherwise it copies the brand, series (type) and style ids, names,
        // icons and year into a new CarEvent.
        if (TextUtils.isEmpty(brandString)) return null
        try {
            val brandBridge = JsonUtils.fromJson(
                brandString!!,
                SaveBrandBridge::class.java
            )
            return brandBridge?.let {
                CarEvent().apply {
                    brandId = it.brand?.id
                    brandName = it.brand?.name
                    brandPic = it.brand?.icon
                    serialId = it.type?.id
                    serialName = it.type?.name
                    serialPic = it.type?.icon
                    carId = it.style?.id
                    carYear = it.style?.year
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }



    /**
     * With WRITE_CALENDAR granted (0 is Android's PERMISSION_GRANTED), the event is added at once.
     * Otherwise an explanation dialog is shown first.
     */
    fun checkCalendarPermissions(
        context: Context,
        data: String?,
        callBackFunction: CallBackFunction?
    ) {
        when {
            ContextCompat.checkSelfPermission(
                context, "android.permission.WRITE_CALENDAR"
            ) == 0
                -> addCalendarData(context, data, callBackFunction)

            else -> showCalendarPermissionDialog(context, data, callBackFunction)
        }
    }

    /**
     * The allow button dismisses this dialog and requests the whole calendar permission group. The
     * permission listener then runs addCalendarData with the original data and callback. The
     * cancel handler is empty.
     */
    private fun showCalendarPermissionDialog(
        context: android.content.Context,
        data: String?,
        callBackFunction: CallBackFunction?
    ) {
        val model =
            DialogConfigModel(
                "提示",
                "星橙二手车需要获取您的日历权限，用于添加到店提醒",
                "取消",
                "允许"
            )
        model.confirmClick = {
            mCalendarPermissionDialog?.dismiss()
            PermissionUtils.PermissionListener {
                addCalendarData(
                    context,
                    data,
                    callBackFunction
                )
            }.let {
                PermissionUtils.requestPermissionsWithRationale(
                    context,
                    it,
                    *Permission.Group.CALENDAR
                )
            }
        }
        model.cancelClick = {}
        mCalendarPermissionDialog =
            CommonDialogNew(
                context,
                model
            )
        DialogBuilder.PopupBuilder(context)
            .asCustom(mCalendarPermissionDialog)
            .show()
    }

    private fun toggleShadow(
        activity: android.app.Activity,
        params: String?
    ) {
        // Only affects WebContainerActivity. When visible is true, the call-phone view is hidden
        // if it is showing and paused otherwise. When visible is false, or the key is absent, the
        // view is started again.
        if (params.isNullOrEmpty()) return
        val json = JSONObject(params)
        val visible = json.optBoolean("visible")
        if (activity is WebContainerActivity) {
            if (visible) {
                activity.getMCallPhoneView()?.let { callPhoneView ->
                    if (callPhoneView.isShowing()) {
                        callPhoneView.hide()
                    } else {
                        callPhoneView.pause()
                    }
                }
            } else {
                activity.getMCallPhoneView()?.start()
            }
        }
    }

    /**
     * Delivers once: the slot is cleared after the call, so a second call does nothing until some
     * action stores a new callback.
     */
    fun doActionCallback(data: String?) {
        mCallBackFunction?.onCallBack(data)
        mCallBackFunction = null
    }

    /**
     * Disposes the group unless it is already disposed, ending the requests that were added to it.
     */
    fun release() {
        if (mCompositeDisposable.isDisposed().not()) {
            mCompositeDisposable.dispose()
        }
    }

    /**
     * getMDetailData is read inside liveCall and showAddSaleDialog. setMDetailData stores the
     * result of getCarDetail.
     */
    fun getMDetailData(): VehicleDetailsModel.Data? = mDetailData

    fun setMDetailData(detailData: VehicleDetailsModel.Data?) {
        this.mDetailData = detailData
    }

    /**
     * getShareInfo fills mShareData through setMShareData, and openShareCar then reuses it.
     */
    fun getMShareData(): ShareInfoModel.Data? = mShareData

    fun setMShareData(shareData: ShareInfoModel.Data?) {
        this.mShareData = shareData
    }

    fun getCurrentCluePopupInfo(): VehicleDetailsModel.CluePopupInfo? = currentCluePopupInfo

    fun setCurrentCluePopupInfo(cluePopupInfo: VehicleDetailsModel.CluePopupInfo?) {
        this.currentCluePopupInfo = cluePopupInfo
    }

    fun getCompositeDisposable(): DisposableGroup = mCompositeDisposable


}
