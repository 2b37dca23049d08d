/*
 * Drives the bottom bar of a car detail screen: call, chat, appointment and buy controls plus a
 * video progress strip. Their clicks become tracking events, login redirects, an appointment
 * dialog, a WeChat or web chat, or a launch of the buy-plan fragment. setDataToView fills the bar
 * from a BottomViewModel and caches store and delivery ids, which the click handlers wired in
 * initView later read. When login is needed the host receives a request code through
 * onLoginByAppoint and must pass it back to onActivityResult to resume the action. The video host
 * switches layouts through showHideVideoProgress and hideOrShowLandBottom, and city changes arrive
 * over EventBus between initView and onDestroy.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.cyderix.mvvm.base.ContainerActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.BottomViewModel
import com.lorvalix.app.databinding.LayoutCarDetailBottomLayoutBinding
import com.lorvalix.app.ui.buy.detail.buy_plan.BuyCarPlanFragment
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent
import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.WebNavigator
import util.DensityUtil
import popup.DialogBuilder
import app.rx2.DisposableGroup
import org.greenrobot.eventbus.EventBus
import app.activity.CallSellerManager
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.setVisible
import app.ext.show

/**
 * Entries of eventIds are read by fixed position: 0 for calls, 1 for chat, 2 for appointments, and
 * 3 and 4 for the buy button's two tracking ids. The array therefore needs at least five entries,
 * or those clicks throw. onLoginByAppoint receives GO_LOGIN_BY_APPOINT or GO_LOGIN_BY_CHAT when
 * the user is logged out. pFromId is sent as the parent page in tracking and forms, and it gates
 * the buy-page shortcut.
 */
class BottomViewManager constructor(
    context: Context,
    private val onLoginByAppoint: (Int) -> Unit,
    private var eventIds: Array<String>,
    private val pFromId: Int,
    private val onDismissByAppoint: (() -> Unit)? = null,
    private val onClickByAppoint: (() -> Unit)? = null
) : BaseCustomViewManager<LayoutCarDetailBottomLayoutBinding, BottomViewModel>(context) {
    companion object {
        /**
         * Every PatchProxy.proxy call below checks this. When a patch for the method is installed,
         * the call reports isSupported, the patched body has already run, and the original method
         * returns at once, handing back the patch's result where it has one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        //登录回调
        const val GO_LOGIN_BY_APPOINT = 100001
        /**
         * Both codes go out through onLoginByAppoint and must come back unchanged to
         * onActivityResult, which maps them to the dialog or the chat request.
         */
        const val GO_LOGIN_BY_CHAT = 100002
    }

    //预约对话框
    private var mAppointStoreDialog: AppointStoreDialog? = null

    //竖屏或横屏状态的bottom视图点击事件
    private var mBottomClickListener: ((Int) -> Unit)? = null

    //车辆卖点点击事件
    private var mClickSaleId: String? = null

    //改变进度条监听器
    private var mSeekToPositionListener: ((seekBar: SeekBar) -> Unit)? = null

    //onDestroy之后解注册RxJava
    private var mCompositeDisposable: DisposableGroup? = null

    //城市id,收到城市变更消息时更新
    private var mCityAreaId: String? = null

    //交付门店id,收到城市变更消息时更新
    private var mDeliverStoreId: String? = null
    /**
     * Filled only by a successful getWeChatInfo response. canGoWechatContract and goWxChat read it
     * to choose between the WeChat customer-service request and the web chat URL.
     */
    private var mWeChatInfo: VehicleDetailsModel.WeChatInfo? = null

    /**
     * Remembers whether setDataToView allowed the chat group, so showHideVideoProgress can hide it
     * in landscape and restore it in portrait without re-reading config.
     */
    private var canShowChat = false
    private var hasWeChatInfo = false

    /**
     * The string is folded into the tracking JSON of the call, chat, appointment and buy clicks.
     * When it is null an empty string is used, and chat then tags its event with the "留资" label
     * instead.
     */
    fun setMVideoOrImageStr(mVideoOrImageStr: String?) {
        this.mVideoOrImageStr = mVideoOrImageStr
    }

    private var mEventId: String? = null
    /**
     * Built from the car's store in setDataToView. showAppointStoreDialog overwrites its address
     * and map info with the clue display values before handing it to the dialog.
     */
    private var mStoreResult: AppointStoreResult? = null

    /**
     * onAppointClick overwrites this with its own eventId argument, and getAppointForm clears it
     * after one use. A value set here therefore applies only to the next form built without an
     * intervening onAppointClick.
     */
    fun setMEventId(mEventId: String?) {
        this.mEventId = mEventId
    }

    //上报埋点时附带的视频或图片信息
    private var mVideoOrImageStr: String? = null


    override fun getLayoutId(): Int {
        return R.layout.layout_car_detail_bottom_layout
    }

    /**
     * Runs for each new model: it caches the store and delivery data, shows the video duration,
     * recolors icons and text for two page ids, decides chat visibility, and swaps the normal
     * button row for a status text when the car is not in status "1".
     */
    override fun setDataToView(model: BottomViewModel) {
        if (PatchProxy.proxy(arrayOf<Any>(model), this, changeQuickRedirect, false, 5309, arrayOf(BottomViewModel::class.java), Void.TYPE).isSupported) {
            return
        }

        // Built fresh from the store's name, address and map info each time; all three are null
        // when Store is null.
        mStoreResult = AppointStoreResult(model.carDetail.Store?.StoreName, model.carDetail.Store?.Address, model.carDetail.Store?.MapInfo)
        // Cached separately so updateCity can replace it without a new model. goBuyCarPlanActivity
        // and the chat request read this cache, not the model.
        mDeliverStoreId = model.carDetail.deliveryStoreId

        val video = model.carDetail.Video
        // A null or empty duration leaves the total-time label unchanged; see setVideoTotalTime.
        setVideoTotalTime(video?.duration)
        // For pid 234 or 44002 the bar gets a transparent background, white text and alternate
        // icons; other pages keep the layout defaults.
        if (model.pid == 234 || model.pid == 44002) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.bottomCallPhoneImg.setImageResource(R.drawable.dtl_phone_img)
            binding.bottomOnlineChatImg.setImageResource(R.drawable.detail_chat_img)
            binding.bottomOnlineChat.setTextColor(Color.WHITE)
            binding.bottomCallPhone.setTextColor(Color.WHITE)
        }
        val carDetail = model.carDetail
        // Chat needs the config flag "key_im_control" to equal "1". With the flag on, chat is
        // shown when a WeChat customer-service URL is already cached, otherwise only when the car
        // has a non-empty IMUrl; with the flag off it is hidden. Example: flag "1", no cached URL
        // and IMUrl "" give a hidden group and canShowChat false.
        if (PrefsStore.getConfigString("key_im_control") == "1") {
            if (!canGoWechatContract()) {
                if (carDetail.IMUrl.isNullOrEmpty()) {
                    canShowChat = false
                    binding.bottomChatGroup.visibility = View.GONE

                } else {
                    binding.bottomChatGroup.visibility = View.VISIBLE
                    canShowChat = true
                }
            } else {
                canShowChat = true
                binding.bottomChatGroup.show()

            }
        } else {
            canShowChat = false
            binding.bottomChatGroup.hide()
        }
        // Status "1" is the only one that shows the normal action row and captures the delivery
        // city used by the buy page. Any other status shows carStatusText instead.
        if (carDetail.carStatus == "1") {
            mCityAreaId = carDetail.deliveryCityId
            binding.bottomNormalGroup.visibility = View.VISIBLE
            binding.bottomLayoutStatusLayout.visibility = View.GONE
            binding.bottomBuyBtn.text = "查看费用"
        } else {
            // canShowChat keeps the value computed above, but showHideVideoProgress consults it
            // only under status "1", so chat stays hidden for other statuses.
            binding.bottomChatGroup.hide()
            binding.bottomNormalGroup.visibility = View.GONE
            binding.bottomLayoutStatusLayout.visibility = View.VISIBLE
            binding.bottomLayoutStatusTv.text = carDetail.carStatusText
        }
    }

    /**
     * Wires every control and registers this object with EventBus. It must be balanced by
     * onDestroy, since EventBus rejects a second registration of the same subscriber.
     */
    override fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5308, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.initView()

        // Listener codes passed to mBottomClickListener are 0 for call, 1 for chat, 2 for an
        // appointment waiting on login and 3 for buy.
        binding.bottomCallPhoneLayout.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5339, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            mBottomClickListener?.invoke(0)
            onCallClick()
        })
        // bottomOnlineChatLayout and bottomChatBtn run the same chat path; bottomChatBtn is shown
        // only in landscape by showHideVideoProgress.
        binding.bottomOnlineChatLayout.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5340, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            mBottomClickListener?.invoke(1)
            onBottomChatClick()
        })
        // Both appointment buttons share clickAppoint; bottomAppointBtn2 is the one shown only in
        // landscape.
        binding.bottomAppointBtn2.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5341, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            clickAppoint(it)
        })
        binding.bottomAppointBtn.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5342, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            clickAppoint(it)
        })
        binding.bottomBuyBtn.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5343, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            clickBuy(it)
        })
        binding.bottomChatBtn.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5344, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            mBottomClickListener?.invoke(1)
            onBottomChatClick()
        })
        // Only the end of a drag is forwarded, so the host seeks once per gesture rather than on
        // every progress change.
        binding.bottomVideoProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (PatchProxy.proxy(arrayOf<Any?>(seekBar), this, changeQuickRedirect, false, 5345, arrayOf(SeekBar::class.java), Void.TYPE).isSupported) {
                    return
                }
                // ViewClickInjector receives the change before the host listener runs.
                ViewClickInjector.seekBarOnSeekBarChange(this, seekBar)
                if (seekBar != null) {
                    mSeekToPositionListener?.invoke(seekBar)
                }
            }
        })
        // Orientation toggling works only when the context is VideoImageActivityNew; on any other
        // screen the tap is ignored.
        binding.bottomChangeScreenBtn.setOnNoRepeatClick(action = {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5346, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            if (context is VideoImageActivityNew) {
                (context as VideoImageActivityNew).changeScreenOri(it)
            }
        })
        EventBus.getDefault().register(this)
    }

    //登录回来后继续预约或在线咨询
    fun onActivityResult(requestCode: Int): Boolean {
        // Returns true when the code is one of the two login codes and the paused action was
        // resumed. Any other code returns false, so the host can handle it itself.
        val result = PatchProxy.proxy(arrayOf<Any>(requestCode), this, changeQuickRedirect, false, 5310, arrayOf(Int::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        when (requestCode) {
            GO_LOGIN_BY_APPOINT -> {
                showAppointStoreDialog()
                return true
            }
            GO_LOGIN_BY_CHAT -> {
                // Resumes chat with the default chat event id, not any id that was passed to
                // onChatClick before login.
                getWeChatInfobyRequest(eventIds[1])
                return true
            }
        }
        return false
    }

    /**
     * Tracks under eventIds[2] before the login check, so the click is recorded even when the user
     * is sent to log in.
     */
    private fun clickAppoint(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 5312, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        YCAnalysisManager.instance.trackClick(view, eventIds[2],
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(mVideoOrImageStr ?: ""),
                pageId = data?.pid, pfromId = pFromId.toString())
        onAppointClick()
    }

    private fun clickBuy(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 5313, arrayOf(View::class.java), Void.TYPE)
                        .isSupported) {
            return
        }
        // Code 3 notifies the host before tracking and before launching the buy plan with showType
        // 0.
        mBottomClickListener?.invoke(3)
        recordEvent(view, eventIds[3], eventIds[4])
        goBuyCarPlanActivity(0)
    }

    /**
     * Public entry point for appointments, also callable with a sale id and event id. Both are
     * stored even when null, replacing earlier values. getAppointForm consumes them when the
     * dialog is built, either now or after login via onActivityResult.
     */
    fun onAppointClick(clickSaleId: String? = null, eventId: String? = null) {
        if (PatchProxy.proxy(arrayOf<Any?>(clickSaleId, eventId), this, changeQuickRedirect, false, 5314, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        mClickSaleId = clickSaleId
        mEventId = eventId

        //如果登录了则显示对话框
        if (LoginManager.isLoggedIn()) {
            showAppointStoreDialog()
        } else {
            // Code 2 tells the host the appointment is waiting on login; the dialog then opens
            // from onActivityResult.
            mBottomClickListener?.invoke(2)
            onLoginByAppoint(GO_LOGIN_BY_APPOINT)
        }
    }

    private fun onBottomChatClick() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5316, arrayOf(), Void.TYPE)
                        .isSupported) {
            return
        }
        // With no media string, the info JSON carries the "留资" tag instead of media details.
        var buildInfoJson = ""
        if (mVideoOrImageStr.isNullOrEmpty()) {
            buildInfoJson = YCAnalysisManager.instance.buildInfoJson("", "留资")
        } else {
            buildInfoJson = YCAnalysisManager.instance.buildInfoJson(mVideoOrImageStr ?: "")
        }
        YCAnalysisManager.instance.trackClick(binding.bottomOnlineChatLayout, eventIds[1],
                tcExtendValue1 = buildInfoJson, pageId = data?.pid, pfromId = pFromId.toString())
        this.onChatClick(eventIds[1])
    }

    /**
     * Public so other screens can open chat with their own event id. Logged-out users go through
     * GO_LOGIN_BY_CHAT, which later resumes with eventIds[1] instead.
     */
    fun onChatClick(eventId: String) {
        if (PatchProxy.proxy(arrayOf<Any>(eventId), this, changeQuickRedirect, false, 5315, arrayOf(String::class.java), Void.TYPE)
                        .isSupported) {
            return
        }
        if (LoginManager.isLoggedIn()) {
            getWeChatInfobyRequest(eventId)
        } else {
            onLoginByAppoint(GO_LOGIN_BY_CHAT)
        }
    }

    /**
     * Picks one of two tracking ids by whether the car can be paid: canPay "1" uses mainEventId,
     * and anything else, including null, uses detailEventId. Example: from clickBuy, canPay "0"
     * tracks eventIds[4].
     */
    private fun recordEvent(view: View, mainEventId: String, detailEventId: String) {
        if (PatchProxy.proxy(arrayOf<Any>(view, mainEventId, detailEventId), this, changeQuickRedirect, false, 5318, arrayOf(View::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (data?.carDetail?.canPay == "1") {
            YCAnalysisManager.instance.trackClick(view, mainEventId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(mVideoOrImageStr ?: ""),
                    pageId = data?.pid, pfromId = pFromId.toString())


        } else {
            YCAnalysisManager.instance.trackClick(view, detailEventId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(mVideoOrImageStr
                            ?: ""),
                    pageId = data?.pid, pfromId = pFromId.toString())

        }
    }

    /**
     * Builds the appointment request from location, page ids, car and store fields, and the
     * pending sale and event ids. It then clears those two ids, so each pending value is used
     * exactly once.
     */
    fun getAppointForm(): AppointForm {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 5327, arrayOf(), AppointForm::class.java)
        if (result.isSupported) {
            return result.result as AppointForm
        }
        val appointForm = AppointForm()
        val appConfigHolder = AppConfigHolder
        appointForm.latitude = appConfigHolder.latitude
        appointForm.longitude = appConfigHolder.longitude
        appointForm.page = data?.pid?.toString() ?: ""
        appointForm.parentPage = pFromId.toString()
        appointForm.ucarId = data?.carDetail?.UcarID?.toString() ?: ""
        appointForm.storeId = data?.carDetail?.storeId
        appointForm.storeName = data?.carDetail?.Store?.StoreName
        appointForm.deliverCityId = data?.carDetail?.deliveryCityId
        appointForm.deliverStoreId = data?.carDetail?.deliveryStoreId
        // The same fixed source and category codes are also sent by the chat request.
        appointForm.leadsSourceId = 1401
        appointForm.categoryId = 1012
        appointForm.source = ""
        appointForm.saleId = mClickSaleId
        appointForm.deliverStoreId = data?.carDetail?.deliveryStoreId
        //优先使用传入的eventId
        appointForm.eventId = if (TextUtils.isEmpty(mEventId)) {
            // Example: after onAppointClick() with no arguments, mEventId is null, so eventIds[2]
            // is used.
            eventIds[2]
        } else {
            mEventId
        }
        // Cleared before the sale-id check, so the next form falls back to eventIds[2].
        mEventId = null

        // A non-empty sale id overrides whichever event id was chosen above with a fixed event id.
        // Example: onAppointClick("88", "x") sends that fixed id, not "x".
        if (!mClickSaleId.isNullOrEmpty()) {
            appointForm.eventId = "a0010004400001800002"
        }
        mClickSaleId = null
        return appointForm
    }

    /**
     * Opens BuyCarPlanFragment inside ContainerActivity. It passes the car ids plus the cached
     * city and delivery store, so a change delivered by updateCity reaches the plan page. showType
     * is forwarded unchanged; clickBuy passes 0.
     */
    fun goBuyCarPlanActivity(showType: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(showType), this, changeQuickRedirect, false, 5317, arrayOf(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", BuyCarPlanFragment::class.java.name)
        val bundle = Bundle()
        bundle.putString("ucarId", data?.carDetail?.UcarID?.toString())
        bundle.putString("cityId", mCityAreaId)
        bundle.putString("storeId", mDeliverStoreId)
        bundle.putString("showTab", data?.carDetail?.showTab)
        bundle.putString("unifiedNumber", data?.carDetail?.UnifiedNumber)
        bundle.putString("effluentStandard", data?.carDetail?.effluentStandard)
        bundle.putInt("showType", showType)
        bundle.putString("supportFinancial", data?.carDetail?.supportFinancial)
        // Without data the page id defaults to 44.
        bundle.putInt("page_from", data?.pid ?: 44)
        intent.putExtra("bundle", bundle)
        // Only for pFromId 43008 with status "1": CLEAR_TOP together with SINGLE_TOP brings an
        // existing ContainerActivity in the task to the front with the new intent and drops
        // activities above it, instead of stacking another copy.
        if (pFromId == 43008) {
            val carStatus = data?.carDetail?.carStatus
            if (carStatus == "1") {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
        context.startActivity(intent)
    }

    /**
     * Places a seller call through CallSellerManager. A non-empty eventId replaces eventIds[0] as
     * the call's event id, and in that case the click is not tracked here. The "car_callseller"
     * event goes to MobclickAgent either way, and any exception in this path is caught and
     * dropped.
     */
    fun onCallClick(eventId: String? = null) {
        if (PatchProxy.proxy(arrayOf<Any?>(eventId), this, changeQuickRedirect, false, 5323, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        try {
            val mainEventId = if (!eventId.isNullOrEmpty()) {
                eventId
            } else {
                this.eventIds[0]
            }
            val buildInfoJson = YCAnalysisManager.instance.buildInfoJson(mVideoOrImageStr ?: "", "留资")
            if (TextUtils.isEmpty(eventId)) {
                YCAnalysisManager.instance.trackClick(binding.bottomCallPhoneLayout, mainEventId, tcExtendValue1 = buildInfoJson,
                        pageId = data?.pid, pfromId = pFromId.toString())
            }

            MobclickAgent.onEvent(context, "car_callseller")
            // mCompositeDisposable is created only by the chat request, so it can still be null
            // when passed here.
            val callSellerManager = CallSellerManager.getInstance()
            callSellerManager.callSeller(mCompositeDisposable, context, data?.carDetail?.LinkTel,
                    data?.carDetail?.UcarID
                            ?: 0, mainEventId, data?.pid?.toString() ?: "", pFromId.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * Disposes pending chat-info requests and unregisters from EventBus, which ends updateCity
     * deliveries.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5320, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        mCompositeDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the chat entry layout itself, the same view that chat clicks are tracked against.
     */
    fun getChatView(): View {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 5319, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        return binding.bottomOnlineChatLayout
    }

    /**
     * Requests WeChat contact info for this car and opens chat on success. The context must be an
     * Activity, or the casts here and in goWxChat throw. On error nothing opens and nothing is
     * shown.
     */
    private fun getWeChatInfobyRequest(eventId: String) {
        if (PatchProxy.proxy(arrayOf<Any>(eventId), this, changeQuickRedirect, false, 5324, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Created lazily so every request made before onDestroy is disposed along with it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = DisposableGroup()
        }
        // 已安装微信时为2，否则为1
        val kfType = if (LoginManager.isWeixinInstalled(context as Activity)) {
            "2"
        } else {
            "1"
        }
        // An empty eventId falls back to the default chat id.
        val eventCode = if (eventId.isEmpty()) {
            eventIds[1]
        } else {
            eventId
        }
        // If the data source instance is null, no request is made and the click does nothing
        // further.
        TaoRemoteDataSource.getInstance()?.let { dataSource ->
            mCompositeDisposable?.add(dataSource.getWeChatInfo(mapOf(
                    "type" to 1, "ucarId" to
                    (data?.carDetail?.UcarID?.toString() ?: ""), "page" to (data?.pid
                    ?: 0), "parentPage" to YCAnalysisManager.instance.getReferrerEnd(), "eventId" to eventCode,
                    "kfType" to kfType, "leadsSourceId" to 1401, "categoryId" to 1012, "deliverStoreId" to
                    (mDeliverStoreId ?: "")))
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({
                        // Cached before goWxChat, so later setDataToView calls also see the
                        // customer-service URL.
                        mWeChatInfo = it
                        goWxChat()
                    }, {
                        hasWeChatInfo = false
                    }))
        }

    }

    private fun canGoWechatContract(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 5322, arrayOf(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True only when a customer-service URL is cached, which happens after a successful chat
        // request.
        return !mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty()
    }

    /**
     * 安装有微信时跳转微信客服，否则打开在线咨询网页
     */
    private fun goWxChat() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5325, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val weChatInstall = LoginManager.isWeixinInstalled(context as Activity)
        // WeChat installed with an empty service URL falls through to the web branch; with no
        // imurl either, nothing opens.
        if (weChatInstall && !mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty()) {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val weiXinReq = WXOpenCustomerServiceChat.Req()
            weiXinReq.corpId = mWeChatInfo?.corpId
            weiXinReq.url = mWeChatInfo?.weCustomerServiceUrl
            // WeChat opens the customer-service chat from the corpId and service URL carried in
            // the request.
            api.sendReq(weiXinReq)
        } else if (!mWeChatInfo?.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(mWeChatInfo?.imurl, context)
        }
    }

    /**
     * 横屏时隐藏或者显示一些控件
     */
    fun hideOrShowLandBottom(videoIsPaying: Boolean, isLive: Boolean) {
        if (PatchProxy.proxy(arrayOf(videoIsPaying, isLive), this, changeQuickRedirect, false, 5329, arrayOf(Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // When videoIsPaying is true, the controls matching the car status are shown, with the
        // progress strip following isLive. When it is false, every landscape control and the
        // status layout are hidden.
        if (videoIsPaying) {
            val carStatus = data?.carDetail?.carStatus
            if (carStatus == "1") {
                binding.bottomVideoGroup.setVisible(isLive)
                binding.bottomChatBtn.show()
                binding.bottomAppointBtn2.show()
            } else {
                binding.bottomLayoutStatusLayout.show()
            }
        } else {
            binding.bottomLayoutStatusLayout.hide()
            binding.bottomVideoGroup.hide()
            binding.bottomChatBtn.hide()
            binding.bottomAppointBtn2.hide()
        }
    }

    /**
     * 切换视频进度条及底部控件的显示
     */
    fun showHideVideoProgress(isLand: Boolean, isLive: Boolean) {
        if (PatchProxy.proxy(arrayOf(isLand, isLive), this, changeQuickRedirect, false, 5328, arrayOf(Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Landscape replaces the normal row with the compact chat and appointment buttons and the
        // screen toggle; portrait reverses this. The chat group is touched only when canShowChat
        // is true, so a group hidden by setDataToView stays hidden.
        if (isLand) {
            binding.bottomVideoGroup.setVisible(isLive)
            val carStatus = data?.carDetail?.carStatus
            if (carStatus == "1") {
                binding.bottomNormalGroup.hide()
                binding.bottomChatBtn.show()
                binding.bottomAppointBtn2.show()
                if (canShowChat) {
                    binding.bottomChatGroup.hide()
                }
            } else {
                // For a status other than "1", landscape hides the status text and portrait shows
                // it again.
                binding.bottomLayoutStatusLayout.hide()
            }
            binding.bottomChangeScreenBtn.show()
        } else {
            binding.bottomVideoGroup.hide()
            binding.bottomChatBtn.hide()
            binding.bottomAppointBtn2.visibility = View.GONE
            val carStatus = data?.carDetail?.carStatus
            if (carStatus == "1") {
                binding.bottomNormalGroup.show()
                if (canShowChat) {
                    binding.bottomChatGroup.show()
                }
            } else {
                binding.bottomLayoutStatusLayout.show()
            }
            binding.bottomChangeScreenBtn.hide()
        }
    }

    /**
     * 设置视频进度条是否显示
     */
    fun hideProgress(hide: Boolean) {
        if (PatchProxy.proxy(arrayOf(hide), this, changeQuickRedirect, false, 5330, arrayOf(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        binding.bottomVideoGroup.setVisible(hide)
    }

    /**
     * 设置更新视频进度
     */
    fun refreshBottomVideoProgress(progress: Int, currentStr: String, isLive: Boolean) {
        if (PatchProxy.proxy(arrayOf(progress, currentStr, isLive), this, changeQuickRedirect, false, 5332, arrayOf(Int::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        binding.bottomVideoProgress.progress = progress
        // For live video the secondary progress is forced to 0 on every update; otherwise it is
        // left as it was.
        if (isLive) {
            binding.bottomVideoProgress.secondaryProgress = 0
        }
        binding.bottomVideoCurrentTime.text = currentStr
    }

    /**
     * Opens the buy plan automatically, but only for pFromId 43008 and status "1". It goes through
     * clickBuy, so listener code 3 and the tracking event fire as for a real tap.
     */
    fun autoToBuyPage() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5333, arrayOf(), Void.TYPE)
                        .isSupported) {
            return
        }
        if (pFromId == 43008) {
            val carStatus = data?.carDetail?.carStatus
            if (carStatus == "1") {
                clickBuy(binding.bottomBuyBtn)
            }
        }
    }

    /**
     * 设置下方的图片
     */
    fun setBottomImage() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5334, arrayOf(), Void.TYPE)
                        .isSupported) {
            return
        }
        // Switches both icons to the mipmap versions and forces each to a 23 dp square, converted
        // to pixels by DensityUtil.
        binding.bottomCallPhoneImg.setImageResource(R.mipmap.dtl_phone)
        val bottomIllegalQueryAlert = binding.bottomCallPhoneImg
        val params = bottomIllegalQueryAlert.layoutParams
        params.width = DensityUtil.dp2px(23)
        params.height = DensityUtil.dp2px(23)
        bottomIllegalQueryAlert.layoutParams = params

        binding.bottomOnlineChatImg.setImageResource(R.mipmap.detail_online_chat)
        val bottomOnlineChatImg = binding.bottomOnlineChatImg
        val params2 = bottomOnlineChatImg.layoutParams
        params2.width = DensityUtil.dp2px(23)
        params2.height = DensityUtil.dp2px(23)
        bottomOnlineChatImg.layoutParams = params2
    }

    fun setCurrentTimeUI() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5307, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val bottomVideoCurrentTime = binding.bottomVideoCurrentTime
        // The cast requires the label's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        var params = bottomVideoCurrentTime.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = DensityUtil.dp2px(20)
        bottomVideoCurrentTime.layoutParams = params
    }

    /**
     * Formats a numeric duration string with CommonUtil.stringForTime. Null or empty input returns
     * early. A non-numeric value throws inside toLong, is printed, and leaves the old text.
     */
    fun setVideoTotalTime(totalTime: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(totalTime), this, changeQuickRedirect, false, 5331, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (totalTime.isNullOrEmpty()) {
            return
        }
        try {
            binding.bottomVideoTotalTime.text = CommonUtil.stringForTime(totalTime.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and shows the appointment popup. getAppointForm is called here, so the pending sale
     * and event ids are consumed at this point.
     */
    fun showAppointStoreDialog() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5326, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Pages 234 and 44002 keep the popup open on outside taps; all others dismiss it.
        val isCanTouchOutside = !(data?.pid == 44002 || data?.pid == 234)
        mAppointStoreDialog = AppointStoreDialog(context, data?.carDetail?.carType, getAppointForm(),
                mStoreResult?.also { storeResult ->
                    storeResult.storeAddress = data?.carDetail?.clueShowAddress
                    // mStoreResult is changed in place, so the clue address and map info also
                    // replace the store values for every later dialog.
                    storeResult.storeMapInfo = data?.carDetail?.clueShowMapInfo
                }, data?.carDetail?.ordinaryClueTitle) {
            // Only a callback value of 0 is forwarded to onDismissByAppoint.
            if (it == 0) {
                onDismissByAppoint?.invoke()
            }
        }
        // The host is notified before the popup is shown.
        onClickByAppoint?.invoke()

        mAppointStoreDialog?.setSelectItem(0,0)
        // A new dialog is built on every call, and mAppointStoreDialog is replaced with it.
        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).enableDrag(false).dismissOnTouchOutside(isCanTouchOutside)
                .asCustom(mAppointStoreDialog)
                .show()

    }

    fun setEventIds(event_ids: Array<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(event_ids), this, changeQuickRedirect, false, 5306, arrayOf(Array<String>::class.java), Void.TYPE).isSupported) {
            return
        }
        // Replaces the whole array, which must still hold at least five entries.
        eventIds = event_ids
    }

    fun setMBottomClickListener(bottomClickListener: ((Int) -> Unit)?) {
        this.mBottomClickListener = bottomClickListener
    }

    fun setMSeekToPositionListener(seekToPositionListener: ((SeekBar) -> Unit)?) {
        this.mSeekToPositionListener = seekToPositionListener
    }

    fun getMSeekToPositionListener(): ((SeekBar) -> Unit)? {
        return mSeekToPositionListener
    }

    //收到城市变更消息时刷新城市和门店
    @org.greenrobot.eventbus.Subscribe
    fun updateCity(msg: Message) {
        if (PatchProxy.proxy(arrayOf<Any>(msg), this, changeQuickRedirect, false, 5311, arrayOf(Message::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only what 101 is handled, and only when obj equals this car's UcarID as a string;
        // messages for other cars are ignored.
        if (msg.what != 101) {
            return
        }
        if (data?.carDetail?.UcarID?.toString() != msg.obj) {
            return
        }
        // arg1 and arg2 become the city and store ids as decimal strings; for example, arg1 310
        // gives "310".
        mCityAreaId = msg.arg1.toString()
        mDeliverStoreId = msg.arg2.toString()
        // Written back into the model so getAppointForm, which reads carDetail, sends the new ids
        // as well.
        data?.carDetail?.deliveryCityId = mCityAreaId
        data?.carDetail?.deliveryStoreId = mDeliverStoreId
    }

    fun getEventIds(): Array<String> {
        return eventIds
    }

    fun getPFromId(): Int {
        return pFromId
    }

    fun getMBottomClickListener(): ((Int) -> Unit)? {
        return mBottomClickListener
    }

    fun getMDeliverStoreId(): String? {
        return mDeliverStoreId
    }

    fun setMDeliverStoreId(pDeliverStoreId: String?) {
        mDeliverStoreId = pDeliverStoreId
    }

    fun getOnLoginByAppoint(): (Int) -> Unit {
        return onLoginByAppoint
    }

    fun getOnDismissByAppoint(): (() -> Unit)? {
        return onDismissByAppoint
    }

    fun getMVideoOrImageStr(): String? {
        return mVideoOrImageStr
    }

    /**
     * False until a dialog has been built at least once.
     */
    fun isShowAppointDialog(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 5321, arrayOf(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return mAppointStoreDialog?.isShow ?: false
    }

    fun getMClickSaleId(): String? {
        return mClickSaleId
    }

    fun setMClickSaleId(pClickSaleId: String?) {
        mClickSaleId = pClickSaleId
    }

    fun getMEventId(): String? {
        return mEventId
    }

    fun getOnClickByAppoint(): (() -> Unit)? {
        return onClickByAppoint
    }


}
