/*
 * Runs a live car-viewing room. It reads a LiveCallEntity from the launching intent, logs into
 * chat if needed, joins the entity's chat group, enters the live room through LiveRoomManager and
 * plays the sales account's stream into the video view. A LiveData link status sets the mic button
 * image and decides what a mic tap does: apply, cancel or go off mic. SWITCH_SEAT chat messages
 * that name this device put it on or off mic, and car details from the view model fill a car card.
 * On a launch from the floating window, the room is not entered again: the player restarts, and
 * the chat, link status and car id saved in LiveRoomManager.cache are restored.
 */
package com.lorvalix.app.ui.livekit.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import analytics.AnalyticsParams
import app.chat.ChatManager
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.ExpandInfo
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.LiveInfoCache
import com.lorvalix.app.bean.MicMessage
import com.lorvalix.app.databinding.ActivityLiveOnlineBinding
import com.lorvalix.app.ui.livekit.FloatingViewService
import com.lorvalix.app.ui.livekit.LinkStatus
import com.lorvalix.app.ui.livekit.view.LiveAnchorView
import com.lorvalix.app.ui.livekit.view.LiveCarView
import com.lorvalix.app.ui.livekit.view.LiveChatView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.widget.CommonDialogNew
import popup.DialogBuilder
import app.ext.ClickDebounce
import floatwindow.OverlayPermission
import live.call.CallEntityHolder
import live.call.CarDetailState
import app.live.message.LiveMessageBuilder
import live.LiveRoomManager
import org.greenrobot.eventbus.EventBus
import com.yanzhenjie.permission.runtime.Permission
import app.util3.JsonUtils
import app.util3.LoginManager
import app.util3.StatusBarUtils
import app.util3.ToastUtils

/**
 * Implements PageSetting, so analytics reads this page's id and properties from registerPageUrl
 * and registerPageProperties.
 */
class LiveOnLineActivity : BaseActivity<ActivityLiveOnlineBinding, LiveOnlineViewModel>(),
    PageSetting {

    /**
     * Child views are built in code and added to frame containers in the layout. Each one stays
     * null until its setup method runs, which is why they are used through safe calls.
     */
    private var mLiveAnchorView: LiveAnchorView? = null
    private var mLiveChatView: LiveChatView? = null
    private var mLiveCarView: LiveCarView? = null

    /**
     * Read from the key_live_call extra in initParam. If it is null, every id taken from it
     * (group, room, sales account, user signature) is passed on as null.
     */
    private var mLiveCallEntity: LiveCallEntity? = null
    /**
     * Holds FROM_PAGE_NORMAL or FROM_PAGE_FLOAT. initIM and initLiveRoom use it to choose between
     * joining a room and reattaching to the one the floating window kept running.
     */
    private var mFromPage: String = FROM_PAGE_NORMAL

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_live_online

    override fun initVariableId(): Int = 0

    /**
     * FLAG_KEEP_SCREEN_ON keeps the display awake for as long as this window shows the stream.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The chat view must exist before initIM, because the floating-window branch writes cached
     * messages into it. initLinkStatus sets STOPLINK first, and a cache restore may then overwrite
     * it.
     */
    override fun initData() {
        setAnchorInfoView()
        setChatView()
        initLinkStatus()
        initIM()
        checkNetwork()

        // Posts an EventBus Message whose only content is what = 1019.
        refreshHomeData()
    }

    /**
     * The as? cast turns a missing extra, or one of another type, into null instead of throwing.
     * The entity is also handed to LiveRoomManager.cache, and a missing key_from extra falls back
     * to FROM_PAGE_NORMAL.
     */
    override fun initParam() {
        super.initParam()
        mLiveCallEntity = intent.getSerializableExtra("key_live_call") as? LiveCallEntity?
        LiveRoomManager.cache.setCallEntity(mLiveCallEntity)
        mFromPage = intent.getStringExtra(KEY_FROM_PAGE) ?: FROM_PAGE_NORMAL
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Back press does nothing here. The screen is left through exitRoom, toPicInPic or the room
     * exit listener.
     */
    override fun onBackPressed() {
        //不做处理
    }

    /**
     * APPLY and LINKING each get their own mic image, and both stop states share one image. A null
     * value or any other state leaves the image unchanged.
     */
    override fun initViewObservable() {
        viewModel.mCurrentLinkStatus.observe(this) {
            when (it) {
                LinkStatus.APPLY -> {
                    binding.ivMic.setImageResource(R.mipmap.icon_applyexplain)
                }

                LinkStatus.LINKING -> {
                    binding.ivMic.setImageResource(R.mipmap.icon_cancelapply)
                }

                LinkStatus.STOPAPPLY, LinkStatus.STOPLINK -> {
                    binding.ivMic.setImageResource(R.mipmap.icon_removeexplain)
                }

                else -> {}
            }
        }

        // Every car detail result is passed to the car card, which creates the card on first use.
        viewModel.carDetailEvent.observe(this) {
            //设置车辆信息
            setCarInfoView(it)
        }
    }

    /**
     * ClickDebounce blocks repeated taps on each button. The picture-in-picture click is tracked
     * after toPicInPic runs, whether it showed the window or the permission dialog.
     */
    override fun onClick() {
        super.onClick()

        ClickDebounce.setOnNoRepeatClick(binding.ivPicInPic) {
            toPicInPic()

            YCAnalysisManager.instance.trackClick(
                view = binding.ivPicInPic,
                clickId = "a0014401200000000000",
                ucarId = mLiveCallEntity?.ucarId,
                dealerId = mLiveCallEntity?.storeId,
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(mLiveCallEntity?.liveCallId ?: "")
            )
        }
        //点击关闭
        ClickDebounce.setOnNoRepeatClick(binding.ivClose) {
            // Posts feedback, finishes, then destroys the room in LiveRoomManager.
            exitRoom()
        }
        //点击连麦
        ClickDebounce.setOnNoRepeatClick(binding.ivMic) {
            clickLinkStatus()
        }
    }

    /**
     * The floating window opens only when overlay permission is already granted. Otherwise a
     * dialog leads to the settings and the room stays open.
     */
    fun toPicInPic() {
        if (OverlayPermission.INSTANCE.hasOverlayPermission(this)) {
            showFloating()
        } else {
            showFloatPermissionDialog()
        }
    }

    /**
     * Restores what showFloating saved: link status, chat messages and car id. A non-empty car id
     * starts a new car detail fetch, and the car card is rebuilt through carDetailEvent. If
     * infoCache is null, the link status becomes null and no fetch happens.
     */
    private fun setLiveCacheFromPic() {
        viewModel.mCurrentLinkStatus.value = LiveRoomManager.cache.infoCache?.linkStatus
        mLiveChatView?.setMessageData(LiveRoomManager.cache.infoCache?.messageList)

        val ucarId = LiveRoomManager.cache.infoCache?.liveUcarId
        if (!TextUtils.isEmpty(ucarId)) {
            viewModel.getCarDetail(ucarId)
        }
    }

    /**
     * There are three paths. If chat is not logged in, a login listener is set and login2 runs,
     * and the group is joined on success. If it is logged in after a normal launch, the group is
     * joined directly. If it is logged in after a floating-window launch, the player restarts and
     * cached state is restored without joining again. The message and notice listeners are set on
     * every path.
     */
    private fun initIM() {
        if (!ChatManager.isLoggedIn) {
            ChatManager.loginStatusListener = { loginSuccess ->
                if (loginSuccess) {
                    // The nickname is set only for a logged-in app user, but the group is joined
                    // whenever chat login succeeds.
                    if (LoginManager.isLoggedIn()) {
                        //nickname
                        ChatManager.setNickname(LiveMessageBuilder.userInfo.userName)
                    }
                    joinGroup()
                }
            }

            // Logs in with the entity's userSIg. A null entity passes null.
            ChatManager.login2(deviceId = ChatManager.deviceId, userSig = mLiveCallEntity?.userSIg)
        } else {
            if (mFromPage != FROM_PAGE_FLOAT) {
                joinGroup()
            } else {
                LiveRoomManager.startPlayer(mLiveCallEntity?.saleAccount, binding.videoView)
                initLiveRoom()
                setLiveCacheFromPic()
            }
        }

        // Each assignment replaces any listener that was set on ChatManager before.
        ChatManager.messageListener = { sender, message ->
            parseMessage(sender, message)
        }

        // The notice is JSON parsed into ExpandInfo, and its carID starts a car detail fetch.
        // Empty notices are skipped, and parse errors are printed and swallowed.
        ChatManager.groupNoticeListener = { notice ->
            try {
                if (!notice.isNullOrEmpty()) {
                    val expandInfo = JsonUtils.fromJson(notice, ExpandInfo::class.java)
                    viewModel.getCarDetail(expandInfo.carID)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On success the live room is entered and then the group notice is fetched; its result arrives
     * in groupNoticeListener. On failure the error is only logged and shown in a toast, and the
     * activity stays open.
     */
    private fun joinGroup() {
        ChatManager.joinGroup2(mLiveCallEntity?.groupId,
            ChatManager.stateHolder?.entityToJson(mLiveCallEntity),
            object : V2TIMCallback {
                override fun onSuccess() {
                    //进房 播放关注主播
                    initLiveRoom()

                    // 获取公告
                    ChatManager.fetchGroupNotice(mLiveCallEntity?.groupId)
                }

                override fun onError(errorCode: Int, message: String?) {
                    Log.e("LiveOnLineActivity", "[joinGroup] error: player-$errorCode, extraInfo-$message")
                    ToastUtils.showToast("加入房间失败，请重试")
                }
            })
    }

    /**
     * The action depends on the current status. A stop state applies after the microphone check,
     * APPLY cancels, and LINKING goes off mic. A null status does nothing. Each action is tracked
     * with its own click id.
     */
    private fun clickLinkStatus() {
        when (viewModel.mCurrentLinkStatus.value) {
            LinkStatus.STOPAPPLY, LinkStatus.STOPLINK -> {
                //申请连麦
                checkMicPhone()
                //埋点
                YCAnalysisManager.instance.trackClick(
                    binding.ivMic,
                    "a0014401200000200000",
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    )
                )
            }

            LinkStatus.APPLY -> {
                //取消申请
                viewModel.mCurrentLinkStatus.value = LinkStatus.STOPAPPLY
                sendCancelMessage()
                //埋点
                YCAnalysisManager.instance.trackClick(
                    binding.ivMic,
                    "a0014401200000200001",
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    )
                )
            }

            LinkStatus.LINKING -> {
                //停止连麦
                downMicAction()
                //埋点
                YCAnalysisManager.instance.trackClick(
                    binding.ivMic,
                    "a0014401200000200003",
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * 初始化livekit
     */
    private fun initLiveRoom() {
        // Enters the room only on a normal launch and only when no room is joined yet. The
        // listeners below are set again on every call.
        if (!LiveRoomManager.isRoomJoined() && mFromPage == FROM_PAGE_NORMAL) {
            LiveRoomManager.enterRoom(mLiveCallEntity?.roomId, mLiveCallEntity?.userSIg)
        }

        // After a successful join, a welcome line is added and viewModel.enterRoom runs. Then a
        // silent microphone check runs: if permission is granted, the user applies for the mic at
        // once; if not, no dialog appears.
        LiveRoomManager.setJoinRoomListener { joinSuccess ->
            if (joinSuccess) {
                mLiveChatView?.addMessage("欢迎${LiveMessageBuilder.userInfo.userName}来看车")
                viewModel.enterRoom(mLiveCallEntity)
                checkMicPhone(false)
            } else {
                ToastUtils.showToast("加入房间失败，请重试")
            }
        }

        // Shows a toast only when the account that ended is this entity's sales account.
        LiveRoomManager.setSaleEndListener { account, result ->
            if (account == mLiveCallEntity?.saleAccount) {
                ToastUtils.showToast("销售已结束车辆讲解")
            }
        }

        // A nonzero result means an abnormal exit: feedback is posted and the screen finishes.
        // destroyTRTC runs for every result, including 0.
        LiveRoomManager.setExitListener { result ->
            if (result != 0) {
                showFeedback()
                finish()
            }
            destroyTRTC()
        }

        // Plays whatever account the listener reports, but only when the result is true. A false
        // or null result is ignored.
        LiveRoomManager.setPlayListener { account, result ->
            if (result == true) {
                LiveRoomManager.startPlayer(account, binding.videoView)
            }
        }

        // From the floating window, the sales stream starts here at once instead of waiting for
        // the play listener.
        if (mFromPage == FROM_PAGE_FLOAT) {
            LiveRoomManager.startPlayer(mLiveCallEntity?.saleAccount, binding.videoView)
        }
    }

    /**
     * Posts what = 1023 with the entity stored under liveCallEntity in the data bundle. It runs on
     * exitRoom and on an abnormal room exit.
     */
    private fun showFeedback() {
        val obtain = Message.obtain()
        obtain.what = 1023
        obtain.data = Bundle().also {
            it.putSerializable("liveCallEntity", mLiveCallEntity)
        }

        EventBus.getDefault().post(obtain)
    }

    /**
     * confirmClick requests overlay permission. setCancelOutside(true) lets a tap outside close
     * this dialog; the microphone dialog does not set it.
     */
    private fun showFloatPermissionDialog() {
        val dialogConfigModel = DialogConfigModel(
            title = "开启悬浮窗权限",
            content = "为了在其他页面以小窗的形式展示，请允许使用悬浮窗权限",
            confirmTxt = "取消",
            cancelTxt = "去设置"
        ).also {
            it.confirmAutoDismiss = true
            it.confirmClick = {
                OverlayPermission.INSTANCE.requestOverlayPermission(this)
            }
            it.hideColse = true
        }
        val commonDialog = CommonDialogNew(this, dialogConfigModel)
        DialogBuilder.PopupBuilder(this)
            .setCancelOutside(true)
            .setContent(commonDialog)
            .show()
    }

    /**
     * Writes type to ChatManager.timeoutSeconds and posts it as obj of an EventBus message with
     * what = 1022. showFloating passes 1.
     */
    private fun showLiveDoor(type: Int) {
        ChatManager.timeoutSeconds = type

        val obtain = Message.obtain()
        obtain.what = 1022
        obtain.obj = type

        EventBus.getDefault().post(obtain)
    }

    /**
     * Steps: post the event, put the entity into the service intent, save state to
     * LiveRoomManager.cache for setLiveCacheFromPic, start FloatingViewService, then finish. The
     * room is not left or released here.
     */
    private fun showFloating() {
        showLiveDoor(1)

        val intent = Intent(this, FloatingViewService::class.java)
        intent.putExtra("key_target", "live")
        intent.putExtra("key_live_call", mLiveCallEntity)

        LiveRoomManager.cache.infoCache = LiveInfoCache().apply {
            // Taken from the last car detail. It is null if none has arrived yet, so a restore
            // then skips the car fetch.
            liveUcarId = viewModel.carDetailEvent.value?.UcarID?.toString()
            // Falls back to an empty list when the chat view or its adapter data is null.
            messageList = mLiveChatView?.mLiveChatAdapter?.data ?: mutableListOf()
            linkStatus = viewModel.mCurrentLinkStatus.value
        }

        startService(intent)

        finish()
    }

    /**
     * 连麦成功
     */
    private fun upMicAction() {
        // Reached only from a SWITCH_SEAT takeSeat message that names this device. It starts the
        // mic in the room before marking LINKING.
        LiveRoomManager.upMic()
        viewModel.mCurrentLinkStatus.value = LinkStatus.LINKING
        mLiveChatView?.addMessage("连麦成功，销售为您讲解车辆细节，您可随时提问")
    }

    /**
     * 停止连麦
     */
    private fun downMicAction() {
        // Called from the mic button while LINKING and from any SWITCH_SEAT message for this
        // device whose seatType is not takeSeat.
        LiveRoomManager.downMic()
        viewModel.mCurrentLinkStatus.value = LinkStatus.STOPLINK
        mLiveChatView?.addMessage("连麦结束，如有疑问可再次点击申请连麦")
    }

    /**
     * 初始化主播信息
     */
    private fun setAnchorInfoView() {
        // Filled once from the entity at startup and not refreshed later.
        mLiveAnchorView = LiveAnchorView(this)
        binding.flAnchor.addView(mLiveAnchorView?.rootView)
        val entity = CallEntityHolder(mLiveCallEntity)
        mLiveAnchorView?.setModelData(entity)
    }

    /**
     * 初始化车信息
     */
    private fun setCarInfoView(carInfo: VehicleDetailsModel.Data) {
        // The car card is created on the first car detail and reused after that. Its callback
        // opens picture-in-picture.
        if (mLiveCarView == null) {
            mLiveCarView = LiveCarView(this) {
                toPicInPic()
            }

            binding.flCarInfo.addView(mLiveCarView?.rootView)
        }

        // Cached city options replace the delivery city and store only for the same car. The ids
        // are compared as strings, so ucarId "123" matches UcarID 123.
        val cityOption = LiveRoomManager.cache.cityOptions
        if (cityOption != null) {
            if (cityOption.ucarId == carInfo.UcarID.toString()) {
                carInfo.deliveryCityId = cityOption.cityAreaId
                carInfo.deliveryStoreId = cityOption.deliverStoreId
            }
        }

        mLiveCarView?.setModelData(CarDetailState(carInfo, mLiveCallEntity))
    }

    private fun setChatView() {
        mLiveChatView = LiveChatView(this)
        binding.flChat.addView(mLiveChatView?.rootView)
    }

    //解析消息列表
    private fun parseMessage(sender: String?, message: String?) {
        // A null stateHolder or an unparsable message gives null, and the message is ignored.
        // Other notifyType values are dropped as well.
        var micMessage: MicMessage? = ChatManager.stateHolder?.parseMicMessage(message)
        if (micMessage != null) {
            when (micMessage.notifyType) {
                //更换车辆讲解
                "CURRENT_EXPLAIN_CAR" -> {
                    //刷新车辆信息
                    if (!TextUtils.isEmpty(micMessage.expandInfo?.carID)) {
                        viewModel.getCarDetail(micMessage.expandInfo?.carID)
                    }
                }

                "SWITCH_SEAT" -> {
                    // A takeSeat value puts this device on mic. Any other seatType, null included,
                    // takes it off, but only when canHandleMessage passes.
                    val seatType = micMessage.expandInfo?.seatType
                    if (canHandleMessage(micMessage.handlers)) {
                        if (seatType == "takeSeat") {
                            upMicAction()
                        } else {
                            downMicAction()
                        }
                    }
                }
            }
        }
    }

    private fun canHandleMessage(handlers: List<String>?): Boolean {
        // A null or empty handler list is addressed to no one. Otherwise the list must contain
        // ChatManager.deviceId exactly.
        if (handlers.isNullOrEmpty()) return false

        return handlers.contains(ChatManager.deviceId)
    }

    /**
     * Releases the player resources, leaves the live room, then leaves the entity's chat group. It
     * is called from the exit listener.
     */
    private fun destroyTRTC() {
        LiveRoomManager.release()
        LiveRoomManager.leaveRoom()
        ChatManager.leaveGroup(mLiveCallEntity?.groupId)
    }

    /**
     * 申请连麦消息
     */
    private fun sendCarInfoMessage() {
        // Builds an ENTRANCE_CAR message from the call entity. A null stateHolder gives a null
        // message, which is still passed to sendMessage.
        val message = ChatManager.stateHolder
            ?.buildEntityMessage("ENTRANCE_CAR", mLiveCallEntity)
        sendMessage(message)
        mLiveChatView?.addMessage("申请连麦中，销售按照申请顺序逐个讲解，请耐心等待")
    }

    /**
     * 取消申请连麦
     */
    private fun sendCancelMessage() {
        // CANCEL_TAKE_SEAT carries the group and room ids, and the last four arguments are null.
        val message = ChatManager.stateHolder
            ?.buildActionMessage(
                "CANCEL_TAKE_SEAT", mLiveCallEntity?.groupId,
                mLiveCallEntity?.roomId, null, null, null, null
            )
        sendMessage(message)
        mLiveChatView?.addMessage("连麦结束，如有疑问可再次点击申请连麦")
    }

    /**
     * 发消息
     */
    private fun sendMessage(message: String?) {
        // Every message goes to the entity's group. The callback keeps the text.
        ChatManager.sendCustomMessage(
            mLiveCallEntity?.groupId, message,
            SendMessageCallback(message)
        )
    }

    private fun checkNetwork() {
        // 是否是 wifi网络，如果不是 流量弹窗提示 在线看车
        if (!CommonUtil.isWifiConnected(this)) {
            ToastUtils.showToast("您正在使用流量进行在线看车")
        }
    }

    fun exitRoom() {
        // Posts feedback, then finishes. Unlike showFloating, it then tears down the room through
        // LiveRoomManager.destroy.
        showFeedback()
        finish()

        LiveRoomManager.destroy()
    }

    /**
     * 检测麦克风权限
     */
    private fun checkMicPhone(alert: Boolean = true) {
        // If permission is granted, the user applies at once. If it is denied, the dialog shows
        // only when alert is true, so the automatic check after joining stays silent.
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            applyMic()
        } else {
            if (alert) {
                //申请麦克风权限
                showAudioPermissionDialog()
            }
        }
    }

    /**
     * 麦克风弹框
     */
    private fun showAudioPermissionDialog() {
        val dialogConfigModel = DialogConfigModel(
            title = "开启麦克风权限",
            content = "为了能够和销售进行语音通话，请允许使用麦克风权限",
            confirmTxt = "取消",
            cancelTxt = "去设置"
        ).also {
            it.confirmAutoDismiss = true
            // The confirm button requests microphone permission, and applyMic runs from the
            // permission listener once it is granted. Both buttons are tracked with different
            // click ids.
            it.confirmClick = { view ->
                applyMicPermission()

                //弹框确认
                YCAnalysisManager.instance.trackClick(
                    view,
                    "a0014401200000300001",
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    )
                )
            }
            it.cancelClick = { view ->
                //弹框取消
                YCAnalysisManager.instance.trackClick(
                    view,
                    "a0014401200000300000",
                    ucarId = mLiveCallEntity?.ucarId,
                    dealerId = mLiveCallEntity?.storeId,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                        mLiveCallEntity?.liveCallId ?: ""
                    )
                )
            }
            it.hideColse = true
        }
        val commonDialog = CommonDialogNew(this, dialogConfigModel)
        DialogBuilder.PopupBuilder(this)
            .setContent(commonDialog)
            .show()

        //弹框曝光
        YCAnalysisManager.instance.trackExposureWithDefaults(
            view = binding.root,
            pageId = 44012,
            cpos = "麦克风权限弹窗",
            event = mLiveCallEntity?.ucarId,
            dealerId = mLiveCallEntity?.storeId,
            extInfo = YCAnalysisManager.instance.buildInfoJson(
                mLiveCallEntity?.liveCallId ?: ""
            )
        )
    }

    /**
     * 申请麦克风权限
     */
    private fun applyMicPermission() {
        // Exceptions from the request are printed and swallowed, and the link status stays as it
        // was.
        try {
            PermissionUtils.requestPermissions(
                this,
                PermissionUtils.PermissionListener { applyMic() },
                PermissionUtils.requestCodeSecond,
                *Permission.Group.MICROPHONE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 申请连麦
     */
    private fun applyMic() {
        // The apply message is sent first. Then APPLY is set, so the next mic tap cancels.
        sendCarInfoMessage()
        viewModel.mCurrentLinkStatus.value = LinkStatus.APPLY
    }

    private fun refreshHomeData() {
        val obtain = Message.obtain()
        obtain.what = 1019
        EventBus.getDefault().post(obtain)
    }

    private fun initLinkStatus() {
        // The start state. A first mic tap therefore follows the apply path.
        viewModel.mCurrentLinkStatus.value = LinkStatus.STOPLINK
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // Builds the page parameters for page 44012 and adds the car id, dealer id and info JSON.
        // Null ids are put in as they are.
        var pardams = AnalyticsParams.buildParamsByPageId(44012)
        pardams.put("ucar_id", mLiveCallEntity?.ucarId)
        pardams.put("dealer_id", mLiveCallEntity?.storeId)
        pardams.put(
            "tc_extendvalue1", YCAnalysisManager.instance.buildInfoJson(
                mLiveCallEntity?.liveCallId ?: ""
            )
        )
        return pardams
    }

    override fun registerPageUrl(): String {
        return "44012"
    }

    companion object {

        const val KEY_FROM_PAGE = "key_from"
        const val FROM_PAGE_NORMAL = "0"
        const val FROM_PAGE_FLOAT = "1"

        /**
         * KEY_FROM_PAGE and NEW_TASK are added only for FROM_PAGE_FLOAT. Any other fromPage is
         * read back in initParam as FROM_PAGE_NORMAL.
         */
        fun start(
            context: Context?,
            liveCallEntity: LiveCallEntity? = null,
            fromPage: String = FROM_PAGE_NORMAL
        ) {
            // A null context does nothing.
            if (context == null) {
                return
            }
            val intent = Intent(context, LiveOnLineActivity::class.java)
            intent.putExtra("key_live_call", liveCallEntity)

            if (fromPage == FROM_PAGE_FLOAT) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(KEY_FROM_PAGE, fromPage)
            }

            context.startActivity(intent)
        }

        fun startNewTask(
            context: Context?,
            liveCallEntity: LiveCallEntity?,
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, LiveOnLineActivity::class.java)
            intent.putExtra("key_live_call", liveCallEntity)
            // Always NEW_TASK and never the from-page extra, so the screen runs as a normal launch
            // and can be started from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

}
