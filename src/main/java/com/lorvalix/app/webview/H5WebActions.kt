/*
 * Routes action requests from a web page's JavaScript bridge to native behaviour: login, key-value
 * caching, dialogs, maps, WeChat chat and mini programs, voice input, payment pages and car data
 * exchange. dispatchAction picks a handler by action name, and each handler parses the JSON
 * parameter string and answers the page through a CallBackFunction, either at once or later.
 * Callbacks that complete later are parked in fields: mCallBackFunction serves voice, payment and
 * permission flows, and mLoginCallBackFunction serves login. The host finishes these through
 * doPayActionCallback, doLoginCallback or doCancelLoginCallback, each of which clears its field
 * after one use. Network subscriptions share one DisposableGroup, which release() disposes
 * together with the speech recognizer.
 */
package com.lorvalix.app.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ext.copyToClipboard
import app.util3.AppUtils
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.SpeechRecognizer2
import app.util3.ToastUtils
import app.util3.WebNavigator
import app.util4.CipherUtils
import app.data.LocalDataSourceImpl
import app.data.TaoRemoteDataSource
import popup.DialogBuilder
import app.rx2.DisposableGroup
import app.util4.NetworkUtils2
import app.prefs.PrefsStore
import app.rx.RxTransformers
import com.ralvadex.netlib.netModel.SignInByCodeModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.google.gson.Gson
import com.cyderix.mvvm.base.ContainerActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.CommonParams
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.bean.LoginParams
import com.lorvalix.app.bean.MapParams
import com.lorvalix.app.bean.SaveCarInfo
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.ui.mine.appoint.list.AppointListFragment
import com.lorvalix.app.ui.sell.SellCarFragment
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.webview.bridge.CallBackFunction
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.MapUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Keeps state between a bridge call and its later completion, so the instance that dispatched an
 * action must also be the one whose do*Callback methods the host calls.
 */
class H5WebActions {

    /**
     * Shared by voice recognition, payment, the microphone permission dialog and queryLocalCache.
     * A newer request overwrites any pending one, so the older page callback is then never
     * answered.
     */
    var mCallBackFunction: CallBackFunction? = null
    /**
     * Set only by goLogin when the user is logged out. It is answered by doLoginCallback, or by
     * doCancelLoginCallback, which silent-login failure also calls.
     */
    private var mLoginCallBackFunction: CallBackFunction? = null
    /**
     * Kept so that showCollectSuccessDialog builds a new dialog only when none exists or the
     * previous one is no longer showing.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null

    private val mCompositeDisposable: DisposableGroup by lazy { DisposableGroup() }
    /**
     * Created on the first voice request in recognizeVoice and reused afterwards; release() stops
     * it and drops the reference.
     */
    private var mAudioRecognizeManager: SpeechRecognizer2? = null

    /**
     * A field rather than a local, because the dialog's own button lambda reads it to dismiss
     * itself.
     */
    internal var mNoticeDialog: CommonSuccessDialog? = null

    /**
     * 统一的 H5 动作分发入口。
     * @return true 表示该 action 已被消费，false 表示交回调用方自行处理
     */
    fun dispatchAction(act: Activity, actionType: String, actionParams: String, callBack: CallBackFunction?): Boolean {
        // Every listed action reaches the shared return true, so the action counts as consumed
        // even when its handler returns early on bad input. Only unknown names go to else. "login"
        // starts login under REQUEST_LOGIN_TO_SHARE and keeps no callback, while "login2" keeps
        // one.
        when (actionType) {
            "login" -> LoginManager.startLoginActivity(act, REQUEST_LOGIN_TO_SHARE)
            "login2" -> goLogin(act, actionParams, callBack)
            "saveLocalCache" -> saveLocalCache(act, actionParams)
            "queryLocalCache" -> queryLocalCache(act, actionParams, callBack)
            "showCollectDialog" -> showCollectSuccessDialog(act, actionParams)
            "getAISellCarData" -> getAISellCarData(actionParams, callBack)
            "setAISellCarData" -> setAISellCarData(actionParams)
            "openWebview" -> openCommonWebViewActivity(act, actionParams)
            "openPay" -> openPayPage(act, actionParams, callBack)
            "back" -> act.finish()
            "getCustomSetting" -> {
                val params = LinkedHashMap<String, Boolean>()
                // isRecSerials is true only when the stored "is_open_recommend" value equals 0.
                // For example, a stored 1 makes the page receive {"isRecSerials":false}.
                val isOpen = PrefsStore.getConfigInt("is_open_recommend") == 0
                params["isRecSerials"] = isOpen
                callBack?.onCallBack(Gson().toJson(params))
            }
            "voiceRecognize" -> startRecognize(act, actionParams, callBack)
            "openMap" -> openMapDialog(act, actionParams)
            "getUserInfo" -> getUserInfo(callBack)
            "openWxSmallProgram" -> openWechtMiniprogram(act, actionParams)
            "openTiktok" -> jumpTiktokPage(act, actionParams)
            "chat" -> openWechatCheck(act, actionParams)
            "openStoreMap" -> openStoreMap(act, actionParams)
            "getNetworkStatus" -> getNetworkStatus(act, callBack)
            "openAppraiseResult" -> openAppraiseResult(act, actionParams)
            "openC1ClueAlert" -> openC1ClueAlert(act, actionParams, callBack)
            "openArriveStore" -> openArriveStore(act, actionParams)
            else -> return false
        }
        return true
    }

    fun getNetworkStatus(context: Context, callBack: CallBackFunction?) {
        // Answers synchronously with a one-key JSON object, for example {"isWifi":true} on a Wi-Fi
        // connection.
        val params = HashMap<String, Boolean>()
        val wifi = NetworkUtils2.isWifi(context)
        params["isWifi"] = wifi
        callBack?.onCallBack(Gson().toJson(params))
    }

    private fun openC1ClueAlert(context: Context, data: String?, callBack: CallBackFunction?) {
        // An empty or null payload returns without calling back, so the page gets no reply.
        if (data.isNullOrEmpty()) {
            return
        }
        // JSON errors and anything thrown while showing the dialog are caught and only printed,
        // which also leaves the page without a reply.
        try {
            val json = JSONObject(data)
            val sourceType = json.optInt("sourceType", 1)
            // The car is read from the nested "data" string. setAISellCarData returns null when
            // that field is missing or malformed, and null skips the whole dialog.
            val saveCarInfo = setAISellCarData(json.optString("data"))
            // Works only inside a WebContainerActivity that holds a sell-car fragment; in any
            // other host the callback is never invoked.
            if (saveCarInfo != null && context is WebContainerActivity) {
                val sellCarFragment: SellCarFragment = context.getSellCarFragment() ?: return
                // The fragment's brand display is refreshed with the page's car before the lead
                // dialog appears.
                sellCarFragment.refreshOutBrand(saveCarInfo, false)
                // sourceType 1, 2 and 3 each select a fixed page id; any other value, including a
                // missing one that defaulted to 1 but was then overridden, falls to the empty id.
                val pageId = when (sourceType) {
                    1 -> "a00118905000000000000"
                    2 -> "a00118905000000000001"
                    3 -> "a00118905000000000002"
                    else -> ""
                }
                // Passes the container's pid and the analytics referrer. A sourceType of 2 alone
                // adds "100" as the final string argument.
                sellCarFragment.doShowClueDialog(
                    sourceType,
                    pageId,
                    context.getMPid().toString(),
                    YCAnalysisManager.getInstance().getReferrerEnd(),
                    true,
                    if (sourceType == 2) "100" else ""
                ) { content: String? ->
                    if ("1" == content) {
                        val message = Message()
                        message.what = 1021
                        EventBus.getDefault().post(message)
                    }
                    callBack?.onCallBack(content)
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the valuation result screen from car fields parsed by setAISellCarData, plus two
     * values read straight from the same JSON. A null payload or a failed parse opens nothing.
     */
    private fun openAppraiseResult(context: Context, data: String?) {
        if (data == null) {
            return
        }
        try {
            val evaluationResult = EvaluationResult()
            // setAISellCarData already parsed this string successfully, so the JSONObject
            // constructed next cannot fail on it.
            val saveCarInfo = setAISellCarData(data) ?: return
            val jsonObject = JSONObject(data)
            evaluationResult.carId = saveCarInfo.carId
            evaluationResult.mileage = saveCarInfo.carMile
            evaluationResult.carName = saveCarInfo.carName
            evaluationResult.cityName = saveCarInfo.carCity
            evaluationResult.licenseDate = saveCarInfo.licenseDate
            evaluationResult.areaId = saveCarInfo.locationAreaId
            evaluationResult.areaCityId = saveCarInfo.locationCityId
            // carTime receives the same licenseDate value as licenseDate itself.
            evaluationResult.carTime = saveCarInfo.licenseDate
            evaluationResult.carTimeText = saveCarInfo.licenseDateText
            evaluationResult.serialId = saveCarInfo.serialId
            evaluationResult.serialName = saveCarInfo.serialName
            evaluationResult.serialPic = saveCarInfo.serialPic
            evaluationResult.problemCar = saveCarInfo.isAccidentStr
            evaluationResult.evalReportUrl = jsonObject.optString("evalReportUrl", "")
            // showSupplement carries the raw "isStoreCity" string and defaults to "0" when the key
            // is absent.
            evaluationResult.showSupplement = jsonObject.optString("isStoreCity", "0")
            ValuateResultActivity.start(context, evaluationResult)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openStoreMap(context: Context, data: String?) {
        // Gson maps the payload onto MapParams. The store name, address and mapInfo() go into an
        // AppointStoreResult whose last two fields are null.
        val params = Gson().fromJson(data, MapParams::class.java)
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", StoreMapFragment::class.java.name)
        val result = AppointStoreResult(
            params.storeName,
            params.storeAddress,
            params.mapInfo(),
            null,
            null
        )
        // ContainerActivity receives the fragment class name under "fragment" and the result
        // inside a bundle under "bundle", keyed "result".
        context.startActivity(intent.putExtra("bundle", bundleOf("result" to result)));
    }

    fun openWechatCheck(act: Activity, data: String?) {
        // Logged-out users only get the login dialog under REQUEST_CODE_BY_CHAT; nothing in this
        // class reopens the chat after that login.
        if (LoginManager.isLoggedIn()) {
            openWechat(act, data)
        } else {
            LoginManager.startLoginDialog(act, REQUEST_CODE_BY_CHAT)
        }
    }

    fun openWechat(act: Activity, data: String?) {
        val params = Gson().fromJson(data, CommonParams::class.java)
        // kfType is "2" when WeChat is installed and "1" otherwise. The request also sends empty
        // strings in place of a null ucarId, eventId or deliverStoreId.
        val kfType = if (LoginManager.isWeixinInstalled(act)) "2" else "1"
        // Without a remote data source the call returns silently.
        val service = TaoRemoteDataSource.getInstance() ?: return
        // Request errors are swallowed by the empty error lambda, and the page receives no reply
        // on either path.
        mCompositeDisposable.add(
            service.getWeChatInfo(
                mapOf(
                    "type" to 1,
                    "ucarId" to (params.ucarId ?: ""),
                    "page" to params.pageId,
                    "parentPage" to YCAnalysisManager.getInstance().getReferrerEnd(),
                    "eventId" to (params.eventId ?: ""),
                    "kfType" to kfType,
                    "leadsSourceId" to 1401,
                    "categoryId" to 1012,
                    "deliverStoreId" to (params.deliverStoreId ?: "")
                )
            )
            .compose(RxTransformers.unwrapResponses())
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe(
                { weChatInfo -> goWxChat(act, weChatInfo) },
                {}
            )
        )
    }

    private fun goWxChat(activity: Activity, data: VehicleDetailsModel.WeChatInfo?) {
        // Opens the native WeChat customer-service chat only when WeChat is installed and the
        // response has a service URL. Otherwise it falls back to imurl in a web page, and it does
        // nothing when both are empty.
        if (LoginManager.isWeixinInstalled(activity) && !data?.weCustomerServiceUrl.isNullOrEmpty()) {
            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = data?.corpId
            req.url = data?.weCustomerServiceUrl
            api.sendReq(req)
        } else {
            if (!data?.imurl.isNullOrEmpty()) {
                WebNavigator.openUrl(data?.imurl, activity)
            }
        }
    }

    private fun jumpTiktokPage(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val url = jsonObject.optString("url")
        val accountId = jsonObject.optString("accountId")
        // When LoginManager.openUrl reports failure, the account id is copied to the clipboard and
        // a toast tells the user so.
        if (!LoginManager.openUrl(activity, url)) {
            activity.copyToClipboard("", accountId)
            ToastUtils.showToast("已复制账号名称")
        }
    }

    private fun getUserInfo(callBack: CallBackFunction?) {
        // Logged-out users make the page receive null instead of a JSON object.
        if (!LoginManager.isLoggedIn()) {
            callBack?.onCallBack(null)
            return
        }
        callBack?.onCallBack(getLoginInfoJson())
    }

    /**
     * Builds a JSON object with the keys Mobile, UserID, Username and AppUK from stored
     * preferences. Both getUserInfo and the login callbacks send this format.
     */
    private fun getLoginInfoJson(): String {
        val map = HashMap<String, String?>()
        map["Mobile"] = PrefsStore.getUserMobile()
        map["UserID"] = PrefsStore.getUserId()
        map["Username"] = PrefsStore.getUserName()
        map["AppUK"] = PrefsStore.getAppUk()
        return Gson().toJson(map)
    }

    private fun openMapDialog(context: Context, data: String?) {
        // A null or empty payload makes Gson return null, and showMapDialog then receives a null
        // map info.
        val params = Gson().fromJson(data, MapParams::class.java)
        MapUtil.showMapDialog(context, params?.mapInfo())
    }

    private fun startRecognize(activity: Activity, data: String?, callBack: CallBackFunction?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        // type 1 starts listening; any other value, including a missing one that reads as 0, stops
        // a running recognizer.
        val type = jsonObject.optInt("type")
        // The callback is stored before branching, so the later recognition result, or a
        // permission-dialog answer, goes to this page request.
        mCallBackFunction = callBack
        if (type == 1) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Without microphone permission the explanation dialog appears instead. Every
                // button in it answers the page with "" even when permission is then granted, so
                // recognition does not start until the page asks again.
                showAudioPermissionDialog(activity)
            } else {
                recognizeVoice(activity)
            }
        } else {
            mAudioRecognizeManager?.stopRecognition()
        }
    }

    private fun recognizeVoice(activity: Activity) {
        if (mAudioRecognizeManager == null) {
            mAudioRecognizeManager = SpeechRecognizer2()
        }
        // Each result is delivered to whichever callback is stored at that moment and then
        // cleared. Only the first result after a request therefore reaches the page; later ones go
        // nowhere until a new request stores a callback.
        mAudioRecognizeManager?.startRecognition(activity) { s: String? ->
            val currentFunction = mCallBackFunction
            currentFunction?.onCallBack(s)
            mCallBackFunction = null
        }
    }

    private fun openPayPage(activity: Activity, data: String?, callBack: CallBackFunction?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val url = jsonObject.optString("url", "")
        // An empty or missing url opens nothing and stores no callback, so the page is never
        // answered.
        if (url.isNotEmpty()) {
            mCallBackFunction = callBack
            // The page is answered only when the host calls doPayActionCallback after the order
            // screen returns.
            CommonWebViewActivity.startActivityByOrder(activity, url, null, null)
        }
    }

    fun doPayActionCallback() {
        val callbackFunction = mCallBackFunction
        // Sends "" as a completion signal and clears the field, so a second call does nothing.
        callbackFunction?.onCallBack("")
        mCallBackFunction = null
    }

    fun doLoginCallback() {
        val callbackFunction = mLoginCallBackFunction
        // Replies with the same user JSON format as getUserInfo, then clears the pending login
        // callback.
        callbackFunction?.onCallBack(getLoginInfoJson())
        mLoginCallBackFunction = null
    }

    fun doCancelLoginCallback() {
        val callbackFunction = mLoginCallBackFunction
        // Replies with null, the same value a logged-out getUserInfo returns, so the page can
        // treat both cases alike.
        callbackFunction?.onCallBack(null)
        mLoginCallBackFunction = null
    }

    fun goLogin(act: Activity, data: String?, callBack: CallBackFunction?) {
        // An already logged-in user is answered at once, and no login screen opens.
        if (LoginManager.isLoggedIn()) {
            callBack?.onCallBack(getLoginInfoJson())
            return
        }
        mLoginCallBackFunction = callBack
        // mode "silent" signs in in the background with the supplied mobile and SMS code. "oneKey"
        // uses the for-result login dialog. Any other mode, or a null payload, falls through to
        // the plain login dialog, and both dialogs use REQUEST_CODE_LOGIN.
        val params = Gson().fromJson(data, LoginParams::class.java)
        if (params != null) {
            val mode = params.mode
            if ("silent" == mode) {
                silentLogin(act, params.mobile, params.code)
                return
            } else if ("oneKey" == mode) {
                LoginManager.startLoginDialogForResult(act, REQUEST_CODE_LOGIN)
                return
            }
        }
        LoginManager.startLoginDialog(act, REQUEST_CODE_LOGIN)
    }

    private fun silentLogin(context: Context, phoneNumber: String?, smsCode: String?) {
        // The mobile number is sent encrypted with CipherUtils, and a null SMS code is sent as an
        // empty string.
        val service = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            service.signInByCode(
                mapOf(
                    "mobile" to CipherUtils.encryptBase64(phoneNumber),
                    "validcode" to (smsCode ?: "")
                )
            )
            .compose(RxTransformers.unwrapResponses())
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe(
                { data -> doLoginSuccess(context, data, "") },
                { doCancelLoginCallback() }
            )
        )
    }

    private fun doLoginSuccess(context: Context, data: SignInByCodeModel.Data, appointId: String) {
        LoginManager.loginWithSignInData(context, data)
        // appointId becomes getUserCookie's fromPidNum; silent login passes the empty string.
        getUserCookie(context, appointId)
    }

    private fun showCollectNoticeDialog(
        context: Context, pageId: Int? = 0, position: Int? = 0, storeId: String? = null,
        ucarId: String? = null,
        onClick: ((View) -> Unit)? = null
    ) {
        // The "打开通知" button opens the system notification settings, dismisses this dialog and then
        // runs onClick, which showCollectSuccessDialog uses for click tracking.
        mNoticeDialog = CommonSuccessDialog(
            context, "收藏成功",
            "打开消息通知，该车降价将及时通知您", "知道了", null, "打开通知",
            { view ->
                NotificationHelper.openNotificationSetting(context)
                mNoticeDialog?.dismiss()
                onClick?.invoke(view)
            }).apply { setExpData(pageId, position, storeId, ucarId) }
        DialogBuilder.PopupBuilder(context)
            .dismissOnTouch(true)
            .content(mNoticeDialog)
            .show()
    }

    fun showCollectSuccessDialog(context: Context, data: String?) {
        // TextUtils.isEmpty also rejects null, so Gson below always receives a non-empty string.
        if (TextUtils.isEmpty(data)) {
            return
        }
        val params = Gson().fromJson(data, CommonParams::class.java)
        val pageId = params.pageId
        val eventId = params.eventId ?: ""
        val eventId2 = params.eventId2 ?: ""
        // toString on a null ucarId yields the text "null", and that text is what the dialogs and
        // tracking receive.
        val ucarId = params.ucarId.toString()
        val storeId = params.storeId
        val position = params.position
        // With notifications off, the prompt to enable them replaces the collect-success dialog.
        // The button's tracking then uses eventId2 rather than eventId.
        if (!NotificationHelper.isNotificationEnabled(context)) {
            showCollectNoticeDialog(context, pageId, params.position, storeId, ucarId) { view: View? ->
                YCAnalysisManager.getInstance().trackClick(
                    view, eventId2, params.position,
                    null, null, ucarId, pageId,
                    YCAnalysisManager.getInstance().getReferrerEnd(), null,
                    params.storeId
                )
            }
        } else {
            // Prevents stacking: a new success dialog is built only when none exists or the
            // previous one is not showing. Otherwise the request is silently ignored.
            if (mCollectSuccessDialog == null || mCollectSuccessDialog?.isShow == false) {
                // The dialog shares mCompositeDisposable, so its own subscriptions end when
                // release() runs. Its click lambda tracks a lead-submission click built with
                // buildInfoJson.
                mCollectSuccessDialog = CollectSuccessDialog(context, ucarId, pageId.toString(), eventId, mCompositeDisposable) {
                    val eventInfo = YCAnalysisManager.getInstance().buildInfoJson(null, "留资")
                    YCAnalysisManager.getInstance().trackClick(
                        it, eventId, position, null, eventInfo, ucarId, pageId, YCAnalysisManager.getInstance().getReferrerEnd(), null,
                        params.storeId
                    )
                }
                mCollectSuccessDialog?.setExpData(position,storeId)
                DialogBuilder.PopupBuilder(context)
                    .dismissOnTouch(true)
                    .content(mCollectSuccessDialog)
                    .show()
            }
        }
    }

    /**
     * 释放缓存字段与订阅。
     */
    fun release() {
        // Drops the pending callback before stopping the recognizer, so a result arriving during
        // the stop is not delivered to the page. Disposing the group cancels in-flight requests,
        // so their callbacks never fire.
        mCallBackFunction = null
        mAudioRecognizeManager?.stopRecognition()
        mAudioRecognizeManager = null
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose()
        }
    }


    /**
     * Exposes the group so that other code can add subscriptions that release() will dispose.
     */
    fun getCompositeDisposable(): DisposableGroup = mCompositeDisposable

    /**
     * Maps page JSON keys onto SaveCarInfo fields and returns the object without persisting it.
     * Some names differ between the two sides: "seriesName" becomes serialName, "typeName" becomes
     * carName and "problemCar" becomes isAccidentStr. Missing keys become "", while empty input or
     * invalid JSON gives null.
     */
    private fun setAISellCarData(data: String?): SaveCarInfo? {
        if (data.isNullOrEmpty()) {
            return null
        }
        try {
            val json = JSONObject(data)
            val saveCarInfo = SaveCarInfo()
            saveCarInfo.licenseDate = json.optString("licenseDate", "")
            saveCarInfo.carMile = json.optString("mileage", "")
            saveCarInfo.locationCityId = json.optString("areaCityId", "")
            saveCarInfo.locationCityName = json.optString("cityName", "")
            saveCarInfo.locationAreaId = json.optString("areaId", "")
            saveCarInfo.locationAreaName = json.optString("districtName", "")
            saveCarInfo.brandId = json.optString("brandId", "")
            saveCarInfo.brandName = json.optString("brandName", "")
            saveCarInfo.serialId = json.optString("serialId", "")
            saveCarInfo.serialName = json.optString("seriesName", "")
            saveCarInfo.serialPic = json.optString("seriesimage", "")
            saveCarInfo.carId = json.optString("carId", "")
            saveCarInfo.carName = json.optString("typeName", "")
            saveCarInfo.isAccidentStr = json.optString("problemCar", "")
            return saveCarInfo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getAISellCarData(data: String?, callBack: CallBackFunction?) {
        val disposableGroup = mCompositeDisposable
        var type = 1
        if (!data.isNullOrEmpty()) {
            // Unlike most handlers, this parse is not wrapped in try, so malformed JSON throws out
            // through dispatchAction.
            val json = JSONObject(data)
            type = json.optInt("sourceType", 1)
        }
        // A sourceType of 1, or no payload at all, reads the sell-car record; any other value
        // reads the valuation record.
        val observable = if (type == 1) {
            LocalDataSourceImpl.getInstance().getSellCarInfo()
        } else {
            LocalDataSourceImpl.getInstance().getGujiaCarInfo()
        }
        disposableGroup.add(
            observable
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    { v ->
                        val params = HashMap<String, String?>()
                        // These keys mirror the ones setAISellCarData reads, so the JSON the page
                        // receives here can be sent back to it unchanged.
                        params["licenseDate"] = v.licenseDate
                        params["mileage"] = v.carMile
                        params["areaCityId"] = v.locationCityId
                        params["cityName"] = v.locationCityName
                        params["areaId"] = v.locationAreaId
                        params["districtName"] = v.locationAreaName
                        params["problemCar"] = v.isAccidentStr
                        params["brandId"] = v.brandId
                        params["brandName"] = v.brandName
                        params["serialId"] = v.serialId
                        params["seriesName"] = v.serialName
                        params["seriesimage"] = v.serialPic
                        params["carId"] = v.carId
                        params["typeName"] = v.carName
                        // Answers with the JSON object on success, while the error branch answers
                        // with "", so the page must treat an empty string as failure.
                        callBack?.onCallBack(Gson().toJson(params))
                    },
                    { throwable ->
                        callBack?.onCallBack("")
                    })
        )
    }

    private fun saveLocalCache(activity: Activity, data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val key = jsonObject.optString("key")
        val value = jsonObject.optString("value")
        // An empty key or value is not saved, so the page cannot clear a stored entry this way.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            return
        }
        // The "H5WebActions_" prefix keeps page-chosen keys apart from other entries in the same
        // config store.
        PrefsStore.saveConfigString("H5WebActions_$key", value)
    }

    private fun queryLocalCache(activity: Activity, data: String?, callBack: CallBackFunction?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val key = jsonObject.optString("key")
        mCallBackFunction = callBack
        // Reads with the same prefix saveLocalCache writes, and answers synchronously through the
        // stored callback.
        val value = PrefsStore.getConfigString("H5WebActions_$key")
        mCallBackFunction?.onCallBack(value)
    }

    private fun openArriveStore(activity: Activity, data: String?) {
        // The payload is ignored; the handler always opens the appointment list inside
        // ContainerActivity.
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("fragment", AppointListFragment::class.java.getName())
        activity.startActivity(intent)
    }

    private fun openCommonWebViewActivity(activity: Activity, data: String?) {
        // A WebContainerActivity host receives the raw payload and handles it itself, which
        // happens before the empty-payload check.
        if (activity is WebContainerActivity) {
            activity.openCommonWebViewActivity(data)
            return
        }
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val url = jsonObject.optString("url", "")
        val pid = jsonObject.optString("pid", "")
        // A pid that is not numeric becomes 0, for example "abc" turns into 0. The same conversion
        // applies to the analytics referrer in the non-full-screen branch.
        val isFullScreen = jsonObject.optBoolean("isFullScreen", false)
        if (url.isNotEmpty()) {
            if (isFullScreen) {
                // Gson renders the empty map as "{}", so the full-screen page starts with an empty
                // parameter object.
                val param = Gson().toJson(mapOf<String, Any>())
                WebContainerActivity.start(activity, url, pid.toIntOrNull() ?: 0, param, true)
            } else {
                CommonWebViewActivity.startActivityByTitle(activity, url, null, false, null, pid.toIntOrNull() ?: 0, YCAnalysisManager.getInstance().getReferrerEnd().toIntOrNull() ?: 0
                )
            }
        }
    }

    private fun openWechtMiniprogram(activity: Activity, data: String?) {
        // The WeChat installation check runs before the payload is read, so the toast shows even
        // for an empty payload.
        if (!AppUtils.isWeixinInstalled(activity)) {
            ToastUtils.showToast("请先安装微信客户端")
            return
        }
        if (data.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(data)
        val path = jsonObject.optString("path", "")
        val id = jsonObject.optString("id", "")
        if (path.isNotEmpty()) {
            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            // An empty "id" launches the default mini program, while a non-empty one replaces it.
            req.userName = if (id.isNullOrEmpty()) "YOUR_MINI_PROGRAM_ID" else id
            if (!TextUtils.isEmpty(path)) {
                req.path = path
            }
            req.miniprogramType = 0
            api.sendReq(req)
        }
    }

    private fun showAudioPermissionDialog(activity: Activity) {
        // Confirming requests RECORD_AUDIO under PermissionUtils.requestCodeSecond. The granted
        // listener, the denied listener and the cancel button all answer the pending callback with
        // "".
        val dialogConfigModel = DialogConfigModel(
            "申请麦克风权限",
            "申请麦克风权限，用于进行语音输入",
            "取消",
            "去设置"
        )
        // The dialog closes itself on confirm, and isDestroyOnDismiss(false) keeps the popup
        // instance after dismissal.
        dialogConfigModel.confirmAutoDismiss = true
        dialogConfigModel.confirmClick = {
            try {
                PermissionUtils.requestPermissionsWithDenial(
                    activity,
                    PermissionUtils.PermissionListener {
                        mCallBackFunction?.onCallBack("")
                    },
                    PermissionUtils.PermissionListener {
                        mCallBackFunction?.onCallBack("")
                    },
                    PermissionUtils.requestCodeSecond,
                    Manifest.permission.RECORD_AUDIO
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialogConfigModel.cancelClick = {
            mCallBackFunction?.onCallBack("")
        }
        dialogConfigModel.hideColse = true
        DialogBuilder.PopupBuilder(activity)
            .dismissOnTouch(true)
            .isDestroyOnDismiss(false)
            .content(CommonDialogNew(activity, dialogConfigModel))
            .show()
    }

    private fun getUserCookie(context: Context, fromPidNum: String) {
        // Without a remote data source the cookie step is skipped, and so is the login event
        // below.
        val service = TaoRemoteDataSource.getInstance() ?: return
        mCompositeDisposable.add(
            service.getUserCookieModel()
            .compose(RxTransformers.unwrapResponses())
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe(
                { data ->
                    LoginManager.postMessageEvent(YCAnalysisManager.getInstance().lastOpTime, fromPidNum, 10000)
                    YinXinWebCookieManager.setYiXinCookies(
                        context, null,
                        data.value, data.uid,
                        data.authorization
                    )
                },
                {}
            )
        )
    }

    /**
     * Request codes passed to the login screens, so each login result can be matched to the action
     * that started it.
     */
    companion object {
        const val REQUEST_CODE_LOGIN = 10000
        const val REQUEST_CODE_BY_CHAT = 10002
        const val REQUEST_LOGIN_TO_SHARE = 10003
        const val H5_GO_LOGIN_BY_LIVE_CAR = 100011
        const val REQUEST_LOGIN_TO_LITTLE_APP = 100012
    }
}
