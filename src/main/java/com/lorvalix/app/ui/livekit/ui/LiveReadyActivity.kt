/*
 * Runs the waiting screen shown while a customer's call to a salesperson rings, and ends by
 * opening the live page or closing. initParam reads the call entity and launch origin; initData
 * then creates the popup queue and runs initUI, which starts the call animation, brand video,
 * microphone check, IM setup and sales info. On a normal launch without an IM login, a successful
 * login triggers call(), and call() succeeding starts the countdown held by the ChatManager
 * singleton. Other launches only attach the countdown listener. Invitation status callbacks handle
 * timeout, acceptance and rejection, and each of these three calls destroy().
 */
package com.lorvalix.app.ui.livekit.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import androidx.core.content.ContextCompat
import analytics.AnalyticsParams
import app.chat.ChatManager
import com.velvelix.stc.PageSetting
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.databinding.ActivityLiveReadyPlayBinding
import com.lorvalix.app.ui.livekit.FloatingViewService
import com.lorvalix.app.ui.livekit.InvitationStatus
import com.lorvalix.app.ui.livekit.MicPhoneStatus
import com.lorvalix.app.ui.livekit.view.PublicizeView
import com.lorvalix.app.util.DialogPopManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.widget.CommonDialogNew
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import floatwindow.OverlayPermission
import app.live.message.LiveMessageBuilder
import org.greenrobot.eventbus.EventBus
import com.yanzhenjie.permission.runtime.Permission
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.util3.LoginManager
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 连接等待页
 */
class LiveReadyActivity : BaseActivity<ActivityLiveReadyPlayBinding, LiveReadyViewModel>(), PageSetting {

    /**
     * MAX_WAIT_TIME is the countdown value, in seconds, at which the clock text switches from a
     * remaining-time message to a fixed message. The FROM_PAGE values travel under KEY_FROM_PAGE.
     */
    companion object {
        const val MAX_WAIT_TIME = 30
        const val FROM_PAGE_NORMAL = "0"
        const val FROM_PAGE_FLOAT = "1"
        const val KEY_FROM_PAGE = "key_from"


        /***
         * 启动连接等待页
         */
        fun start(
            context: Context?, liveCallEntity: LiveCallEntity? = null,
            from: String = FROM_PAGE_NORMAL
        ) {
            // A null context does nothing. Only the floating-origin launch sets
            // FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity, and
            // adds the origin extra. A normal launch omits the extra, so initParam falls back to
            // FROM_PAGE_NORMAL.
            context?.also {
                val intent = Intent(context, LiveReadyActivity::class.java)
                if (from == FROM_PAGE_FLOAT) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(KEY_FROM_PAGE, from)
                }
                // The entity may be null. initParam reads it back with an as? cast, so a missing
                // extra yields null rather than an exception.
                intent.putExtra("key_live_call", liveCallEntity)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Set in initParam and copied into ChatManager.liveCallEntity. Every read uses safe calls, so
     * a null entity sends nulls into the IM, player and analytics calls instead of crashing.
     */
    private var mLiveCallEntity: LiveCallEntity? = null

    // 视频使用
    private var onStopCalled = false

    /**
     * Countdown length in seconds, handed to ChatManager.startCountDown on normal launches only.
     */
    private var handUpTime: Int = 60

    private var mFromPage: String = FROM_PAGE_NORMAL
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Created in initData before initUI runs. Until then it is null, and the ?. calls skip
     * addPopup silently.
     */
    private var mDialogPopManager: DialogPopManager? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live_ready_play
    }

    /**
     * Observing the LiveData means every write to micPhoneStatus, from the startup check, a
     * permission grant or a label tap, refreshes the microphone label.
     */
    override fun initViewObservable() {
        //麦克风状态变化观察者
        viewModel.micPhoneStatus.observe(this) {
            setMicStatus(it)
        }
    }

    /**
     * 申请麦克风权限
     */
    private fun applyMicPermission() {
        // The listener switches the status to OPENING only when permission is granted. Any
        // exception is printed and swallowed, which leaves the status at DENIED.
        try {
            PermissionUtils.requestPermissions(
                this,
                PermissionUtils.PermissionListener {
                    viewModel.micPhoneStatus.value = MicPhoneStatus.OPENING
                },
                PermissionUtils.requestCodeSecond,
                *Permission.Group.MICROPHONE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The action message is built only when stateHolder is non-null; otherwise invite2 gets a null
     * message. Success starts the countdown. An error only shows a toast, so no countdown runs and
     * the page stays open.
     */
    private fun call() {
        val chatManager = ChatManager.instance
        val info = chatManager.stateHolder
        var message: String? = null
        if (info != null) {
            message = info.buildActionMessage(
                "CALL_ANCHOR_JOIN_ROOM",
                mLiveCallEntity?.groupId, mLiveCallEntity?.roomId,
                mLiveCallEntity?.ucarId, mLiveCallEntity?.carTitle,
                mLiveCallEntity?.carImg, mLiveCallEntity?.stockNo
            )
        }
        chatManager.invite2(mLiveCallEntity?.saleAccount, message, callback = object : V2TIMCallback {
            override fun onError(errorCode: Int, desc: String?) {
                ToastUtils.showToast("呼叫失败，请重试！！")
            }

            override fun onSuccess() {
                initDownTime()
            }
        })
    }

    /**
     * Used at startup and again when the DENIED microphone label is tapped. The DENIED branch sets
     * the status first, so the label updates before the permission dialog is queued.
     */
    private fun checkMicPhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            viewModel.micPhoneStatus.value = MicPhoneStatus.OPENING
        } else {
            viewModel.micPhoneStatus.value = MicPhoneStatus.DENIED
            showAudioPermissionDialog()
        }
    }

    /**
     * 销毁会话
     */
    private fun destroy(isClearListener: Boolean, isLogout: Boolean) {
        // isClearListener stops the shared countdown and resets the PublicizeView pause flag.
        // isLogout ends the IM session. Listeners are always cleared and the activity always
        // finishes. The floating hand-off passes (false, false) so the countdown and login survive
        // for the service. Acceptance passes (true, false) so the live page keeps the login.
        if (isClearListener) {
            ChatManager.instance.cancelCountDown()
            PublicizeView.setMIsClickPause(false)
        }
        if (isLogout) {
            ChatManager.instance.logout2()
        }
        ChatManager.instance.clearListeners()
        finish()
    }

    /**
     * Only normal launches start a new countdown; floating launches attach the listener to the
     * countdown already running. With handUpTime 60: a tick of 60 shows 30 seconds and plays
     * nothing, since 60 is above 50. A tick of 50 shows 20 seconds and calls playBrandVideo. Any
     * tick of 30 or less shows the urging text and calls playBrandVideo.
     */
    private fun initDownTime() {
        if (mFromPage == FROM_PAGE_NORMAL) {
            ChatManager.instance.startCountDown(handUpTime)
        }
        ChatManager.instance.countDownListener = { timeLeft: Int ->
            if (timeLeft > MAX_WAIT_TIME) {
                binding.tvClock.text = "销售准备中，预计${timeLeft - MAX_WAIT_TIME}秒后进入"
                // True for ticks 31 through 50 inclusive, so the brand video is only attempted
                // during the last 20 seconds of the preparing phase.
                if (timeLeft <= MAX_WAIT_TIME + 20) {
                    playBrandVideo()
                }
            } else {
                binding.tvClock.text = "已为您催促销售，马上为您服务"
                playBrandVideo()
            }
        }
    }

    private fun initIM() {
        val chatManager = ChatManager.instance
        // Login is attempted only on a normal launch without an existing IM session. An already
        // logged-in normal launch, or a floating launch, goes straight to initDownTime and never
        // calls call().
        if (mFromPage == FROM_PAGE_NORMAL && !chatManager.isLoggedIn) {
            val deviceId = chatManager.deviceId
            chatManager.login2(deviceId, mLiveCallEntity?.userSIg)
            // A failed login does nothing further, so the page keeps waiting with no countdown. On
            // success the nickname is set only when the app user is logged in, and then call()
            // sends the invitation.
            chatManager.loginStatusListener = { success ->
                if (success) {
                    if (LoginManager.isLoggedIn()) {
                        ChatManager.instance.setNickname(LiveMessageBuilder.userInfo.userName)
                    }
                    call()
                }
            }
        } else {
            initDownTime()
        }

        // Every incoming IM message is forwarded to parseMessage; the conversation id is passed
        // along but not used there.
        chatManager.messageListener = { conversationId, message ->
            parseMessage(
                conversationId,
                message
            )
        }
        // The status is stored on the view model before branching, because onBackPressed uses it
        // to decide whether back opens the cancel dialog.
        chatManager.invitationStatusListener = { _, status ->
            viewModel.invitationStatus = status
            when (status) {
                InvitationStatus.TIMEOUT -> {// 接受邀请超时
                    // The ringOff reason is "2" for timeout, "3" for rejection and "1" for a
                    // cancellation made by the user in cancelInvite.
                    viewModel.ringOff(this, mLiveCallEntity, "2")
                    showAppointment(InvitationStatus.TIMEOUT)
                    destroy(true, true)
                }

                InvitationStatus.ACCEPTED -> {//邀请已接受
                    // The live page is started before destroy() finishes this one. The IM login is
                    // kept (isLogout false) for the next page.
                    LiveOnLineActivity.start(
                        this,
                        mLiveCallEntity
                    )
                    destroy(true, false)
                }

                InvitationStatus.REJECTED -> {//邀请已拒绝
                    viewModel.ringOff(this, mLiveCallEntity, "3")
                    showAppointment(InvitationStatus.REJECTED)
                    destroy(true, true)
                }

                else -> {}
            }
        }
    }

    private fun initSaleInfo() {
        binding.ivHead.loadUrl(mLiveCallEntity?.saleAvatar, placeholder = R.drawable.ic_user_avatar)
        binding.tvName.text = mLiveCallEntity?.saleName
        binding.tvAddress.text = mLiveCallEntity?.storeName
        // A placeholder of 0 is passed for the service image, unlike the avatar's default
        // drawable.
        binding.ivPic.loadUrl(mLiveCallEntity?.brnadServiceImgUrl, placeholder = 0)
    }

    /**
     * initVideoPlay runs before initIM, so the player is built before any countdown tick can call
     * playBrandVideo. The popup queue already exists from initData when checkMicPhone queues its
     * dialog.
     */
    private fun initUI() {
        this.setCallAnimation()
        this.initVideoPlay()
        this.checkMicPhone()
        this.initIM()
        this.initSaleInfo()
    }

    private fun initVideoPlay() {
        // The player view shares the activity's popup queue, so its popups are ordered alongside
        // the permission and cancel dialogs.
        binding.pvVideo.mDialogPopManager = mDialogPopManager
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOptionBuilder?.setIsTouchWiget(false)
            ?.setUrl(mLiveCallEntity?.brnadServiceVideoUrl)
            ?.setCacheWithPlay(true)
            ?.setSurfaceErrorPlay(false)
            ?.setRotateViewAuto(false)
            ?.setVideoAllCallBack(VideoCallback())
            ?.build(binding.pvVideo)

        binding.pvVideo.setCoverImage(
            mLiveCallEntity?.brnadServiceVideoCoverUrl,
            mLiveCallEntity?.playVideo ?: false
        )
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
        // When playVideo is true the video starts right away without the Wi-Fi tip. Otherwise
        // playback waits for the countdown window and is started with the tip.
        if (mLiveCallEntity?.playVideo == true) {
            playVideo(false)
        }
    }

    private fun playBrandVideo() {
        // Called on every qualifying countdown tick. It does nothing for entities that already
        // autoplay, and the later checks in playVideo gate the remaining calls.
        if (mLiveCallEntity?.playVideo != true) {
            playVideo(true)
        }
    }

    private fun playVideo(isShowWiFi: Boolean) {
        // Skips playback while finishing, while stopped in the background, or when the player's
        // own checkCanPlay refuses.
        if (isFinishing || onStopCalled || !binding.pvVideo.checkCanPlay()) return
        binding.pvVideo.setNeedShowWifiTip(isShowWiFi)
        binding.pvVideo.checkShowNotWifiDialog()
    }

    /**
     * 呼叫动画
     */
    private fun setCallAnimation() {
        // The animation loops forever. Playback starts 500 ms later through the view's message
        // queue, so it begins after the view has been laid out.
        binding.ivPhone.setAnimation("call_mic.json")
        binding.ivPhone.repeatCount = ObjectAnimator.INFINITE
        binding.ivPhone.postDelayed({
            binding.ivPhone.playAnimation()
        }, 500L)
    }

    /**
     * 麦克风状态
     */
    private fun setMicStatus(state: MicPhoneStatus) {
        // CLOSING shares OPENING's grey text but uses the closed icon. Any other state leaves the
        // label unchanged.
        when (state) {
            MicPhoneStatus.DENIED -> {
                binding.tvMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_live_mic_close, 0, 0)
                binding.tvMicrophone.text = "麦克风权限\n未开启"
                binding.tvMicrophone.setTextColor(ContextCompat.getColor(this@LiveReadyActivity, R.color.C_FF433D))
            }

            MicPhoneStatus.OPENING -> {
                binding.tvMicrophone.text = "麦克风开启"
                binding.tvMicrophone.setTextColor(ContextCompat.getColor(this@LiveReadyActivity, R.color.C_9A9CA8))
                binding.tvMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_live_mic_open, 0, 0)
            }

            MicPhoneStatus.CLOSING -> {
                binding.tvMicrophone.text = "麦克风关闭"
                binding.tvMicrophone.setTextColor(ContextCompat.getColor(this@LiveReadyActivity, R.color.C_9A9CA8))
                binding.tvMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_live_mic_close, 0, 0)
            }

            else -> {}
        }
    }

    /**
     * 显示预约弹窗
     */
    private fun showAppointment(invitationStatus: InvitationStatus) {
        // Posts an android.os.Message on the default EventBus with what 1020, the entity and the
        // status name. Subscribers pick it out by the what value.
        val message = Message.obtain()
        message.what = 1020
        val bundle = Bundle()
        bundle.putSerializable("liveCallEntity", mLiveCallEntity)
        bundle.putString("status", invitationStatus.name)
        message.data = bundle
        EventBus.getDefault().post(message)
    }

    /**
     * 显示麦克风权限弹窗
     */
    private fun showAudioPermissionDialog() {
        // Confirm requests the microphone permission again. Both buttons send click tracking, and
        // showing the dialog sends an exposure event. Queued with priority -1.
        val configModel = DialogConfigModel(
            "开启麦克风权限",
            "为了能够和销售进行语音通话，请允许使用麦克风权限",
            "取消", "去设置"
        )
        configModel.confirmAutoDismiss = true
        configModel.confirmClick = { view ->
            applyMicPermission()
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014401100000000001",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    mLiveCallEntity?.liveCallId ?: ""
                ),
                ucarId = mLiveCallEntity?.ucarId, dealerId = mLiveCallEntity?.storeId
            )
        }
        configModel.cancelClick = { view ->
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014401100000000000",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    mLiveCallEntity?.liveCallId ?: ""
                ),
                ucarId = mLiveCallEntity?.ucarId, dealerId = mLiveCallEntity?.storeId
            )
        }
        configModel.hideColse = true
        val dialog = CommonDialogNew(this, configModel)
        // This dialog is queued with priority -1, while the cancel-call dialog uses 0.
        mDialogPopManager?.addPopup(dialog, -1)
        YCAnalysisManager.getInstance().trackExposure(
            binding.root, 44011, cpos = "麦克风权限弹窗",
            event = mLiveCallEntity?.ucarId,
            extInfo = YCAnalysisManager.getInstance()
                .buildInfoJson(mLiveCallEntity?.liveCallId ?: ""),
            dealerId = mLiveCallEntity?.storeId
        )
    }

    /**
     * 弹出取消呼叫弹窗
     */
    private fun showCallCancelDialog() {
        // Confirm ("退出后，保持呼叫") keeps the call alive in a floating window through toPicInPic.
        // Cancel ("取消呼叫") withdraws the invitation through cancelInvite. The top-right close is
        // only tracked and leaves the call ringing.
        val configModel = DialogConfigModel(
            "取消呼叫",
            "您可浏览其他页面，同时保持呼叫",
            "取消呼叫", "退出后，保持呼叫"
        )
        configModel.confirmAutoDismiss = true
        configModel.confirmClick = { view ->
            toPicInPic()
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014401100000100002",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    mLiveCallEntity?.liveCallId ?: ""
                ),
                ucarId = mLiveCallEntity?.ucarId, dealerId = mLiveCallEntity?.storeId
            )
        }
        configModel.cancelClick = { view ->
            cancelInvite()
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014401100000100001",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    mLiveCallEntity?.liveCallId ?: ""
                ),
                ucarId = mLiveCallEntity?.ucarId, dealerId = mLiveCallEntity?.storeId
            )
        }
        configModel.closeTopRightClick = { view ->
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014401100000100000",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    mLiveCallEntity?.liveCallId ?: ""
                ),
                ucarId = mLiveCallEntity?.ucarId, dealerId = mLiveCallEntity?.storeId
            )
        }
        val dialog = CommonDialogNew(this, configModel)
        mDialogPopManager?.addPopup(dialog, 0)
        YCAnalysisManager.getInstance().trackExposure(
            binding.root, 44011, cpos = "取消呼叫弹窗", event = mLiveCallEntity?.ucarId,
            extInfo = YCAnalysisManager.getInstance()
                .buildInfoJson(mLiveCallEntity?.liveCallId ?: ""),
            dealerId = mLiveCallEntity?.storeId
        )
    }

    /**
     * 启动画中画悬浮权限弹窗
     *
     */
    private fun showFloatPermissionDialog() {
        val configModel = DialogConfigModel(
            "开启悬浮窗权限",
            "为了在其他页面以小窗的形式展示，请允许使用悬浮窗权限",
            "取消", "去设置"
        )
        configModel.confirmAutoDismiss = true
        configModel.hideColse = true
        // Only opens the overlay permission request. The floating window does not appear
        // afterwards unless the user triggers toPicInPic again.
        configModel.confirmClick = {
            OverlayPermission.INSTANCE.requestOverlayPermission(this)
        }
        val dialog = CommonDialogNew(this, configModel)
        mDialogPopManager?.addPopup(dialog, -1)
    }

    /**
     * Starts FloatingViewService with the entity and target "call", then finishes this page with
     * destroy(false, false), so the countdown and the IM login continue for the service.
     */
    private fun showFloating() {
        this.showLiveDoor(1)
        val intent = Intent(this, FloatingViewService::class.java)
        intent.putExtra("key_target", "call")
        intent.putExtra("key_live_call", mLiveCallEntity)
        startService(intent)
        destroy(false, false)
    }

    private fun showLiveDoor(mode: Int) {
        // Stores the mode in ChatManager.timeoutSeconds, then posts a Message with what 1022 and
        // the mode as obj.
        ChatManager.instance.timeoutSeconds = mode
        val message = Message.obtain()
        message.what = 1022
        message.obj = mode
        EventBus.getDefault().post(message)
    }

    override fun initData() {
        super.initData()
        //透明状态栏
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        mDialogPopManager = DialogPopManager()
        initUI()
    }

    override fun initParam() {
        super.initParam()
        // A missing origin extra means a normal launch. The entity is copied to ChatManager so
        // other components can read the current call.
        mFromPage = intent.getStringExtra(KEY_FROM_PAGE) ?: FROM_PAGE_NORMAL
        mLiveCallEntity =
            intent.getSerializableExtra("key_live_call") as? LiveCallEntity
        ChatManager.instance.liveCallEntity = mLiveCallEntity
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the page directly. While CALLING it opens the
        // cancel dialog; in any other state it is ignored.
        if (viewModel.invitationStatus == InvitationStatus.CALLING) {//呼叫中
            showCallCancelDialog()
        }
    }

    override fun onClick() {
        super.onClick()
        // The stop button and the close icon both open the same cancel dialog and send separate
        // click tracking.
        binding.tvStopCall.setOnNoRepeatClick(
            action = {
                showCallCancelDialog()
                YCAnalysisManager.getInstance().trackClick(
                    binding.tvStopCall, "a0014401100000200000",
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    ),
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId
                )
            })
        binding.ivClose.setOnNoRepeatClick(
            action = {
                showCallCancelDialog()
                YCAnalysisManager.getInstance().trackClick(
                    binding.ivClose, "a0014401100000300000",
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    ),
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId
                )
            })
        // The label only reacts while the status is DENIED. It re-runs the permission check, which
        // may queue the dialog again.
        binding.tvMicrophone.setOnNoRepeatClick(
            action = {
                val status = viewModel.micPhoneStatus.value
                if (status == MicPhoneStatus.DENIED) {
                    this.checkMicPhone()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the global show type that initVideoPlay set to SCREEN_MATCH_FULL, and releases
        // all players.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        GSYVideoManager.releaseAllVideos()
    }

    override fun onRestart() {
        super.onRestart()
        onStopCalled = false
        // Playback resumes only if the video was playing when onStop recorded its state.
        if (binding.pvVideo.mIsOverPlaying) {
            GSYVideoManager.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopCalled = true
        // Records whether the video was playing before pausing, so onRestart resumes only in that
        // case.
        binding.pvVideo.mIsOverPlaying = GSYVideoManager.instance().isPlaying
        GSYVideoManager.onPause()
    }

    override fun registerPageUrl(): String {
        return "44011"
    }

    /**
     * The page analytics carry the car id, store id and an info JSON built from the call id, with
     * empty text when the id is null.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val params = AnalyticsParams.buildParamsByPageId(44011)
        params["ucar_id"] = mLiveCallEntity?.ucarId
        params["dealer_id"] = mLiveCallEntity?.storeId
        params["tc_extendvalue1"] = YCAnalysisManager.getInstance().buildInfoJson(
            mLiveCallEntity?.liveCallId ?: ""
        )
        return params
    }

    /**
     * With overlay permission, the call moves to the floating service. Without it, only the
     * permission dialog is shown and the page stays open.
     */
    fun toPicInPic() {
        if (OverlayPermission.INSTANCE.hasOverlayPermission(this@LiveReadyActivity)) {
            showFloating()
        } else {
            showFloatPermissionDialog()
        }
    }

    private fun parseMessage(conversationId: String?, message: String?) {
        // A null stateHolder means microphone messages are silently ignored.
        val info = ChatManager.instance.stateHolder
        info?.parseMicMessage(message)
    }

    /***
     * 取消呼叫
     */
    fun cancelInvite() {
        // Both outcomes post GIVEUP and end with destroy(true, true), which logs out. Only success
        // reports ringOff with reason "1".
        ChatManager.instance.cancelInvite(object : V2TIMCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                "取消信令呼叫失败！====$errorCode=====$errorMsg"
                showAppointment(InvitationStatus.GIVEUP)
                destroy(true, true)
            }

            override fun onSuccess() {
                viewModel.ringOff(this@LiveReadyActivity, mLiveCallEntity, "1")
                showAppointment(InvitationStatus.GIVEUP)
                destroy(true, true)
            }
        })
    }

}
