/*
 * Wraps the Tencent IM SDK in one process-wide singleton. init adds an SDK listener, starts the
 * SDK with the configured app id, then registers the message and signaling listeners. The public
 * methods drive login, groups, sending, call invitations and a countdown through the SDK managers.
 * Results come back asynchronously through the nested callback classes and listener objects. These
 * update isLoggedIn and liveCallEntity and forward events to the nullable lambda properties, which
 * UI code sets and clearListeners resets.
 */
package app.chat

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import app.live.message.LiveMessageBuilder
import com.velvelix.stc.StcVelvelix
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.IMCustomData
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.ui.livekit.InvitationStatus
import com.lorvalix.base_cyderix.BaseApplication
import kotlin.jvm.JvmStatic

object ChatManager {
    /**
     * Returns the object itself, so ChatManager.instance and ChatManager refer to the same state.
     */
    val instance get() = this
    private var appContext: Context? = null
    /**
     * Set true only by LoginCallback.onSuccess; set false by a login error or a successful logout,
     * and left unchanged by a failed logout.
     */
    var isLoggedIn = false
    var loginStatusListener: ((Boolean) -> Unit)? = null
    var groupNoticeListener: ((String) -> Unit)? = null
    var groupDismissedListener: (() -> Unit)? = null
    /**
     * Receives (sender nickname, payload) for text messages and for custom messages from groups
     * whose id contains "ZXKC_".
     */
    var messageListener: ((String?, String?) -> Unit)? = null
    var invitationStatusListener: ((String?, InvitationStatus) -> Unit)? = null
    /**
     * Receives the remaining seconds once per tick of startCountDown.
     */
    var countDownListener: ((Int) -> Unit)? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context
        val config = V2TIMSDKConfig()
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                super.onConnectSuccess()
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                "connect error---$error"
            }
        })
        V2TIMManager.getInstance()
            .initSDK(context, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.imAppId ?: -1, config)
        registerMessageListener()
        //注册语音信令监听器
        registerSignalingListener()
    }

    /**
     * The device id passed in is used as the IM user id; the outcome reaches loginStatusListener
     * through LoginCallback.
     */
    fun login2(deviceId: String?, userSig: String?) {
        V2TIMManager.getInstance().login(deviceId, userSig, LoginCallback())
    }

    fun logout2() {
        V2TIMManager.getInstance().logout(LogoutCallback())
    }

    /**
     * A null or empty nickname sends nothing; SetSelfInfoCallback ignores both outcomes, so
     * callers get no result.
     */
    fun setNickname(nickname: String?) {

        val info = V2TIMUserFullInfo()
        if (!TextUtils.isEmpty(nickname)) {
            info.nickname = nickname
            V2TIMManager.getInstance().setSelfInfo(info, SetSelfInfoCallback())
        }
    }

    fun joinGroup2(
        groupId: String?, message: String?,
        callback: V2TIMCallback,
    ) {

        // The join result goes only to the caller's callback.
        V2TIMManager.getInstance().joinGroup(groupId, message, callback)
        // The listener is registered without waiting for the join result. The same instance is
        // registered each time, so one dismissal invokes groupDismissedListener once.
        registerGroupListener()

    }

    //主动离开群
    fun leaveGroup(groupId: String?) {
        quitGroup2(groupId)
    }

    /**
     * QuitGroupCallback calls logout2 on both success and error, so leaving a group always ends
     * the IM session as well.
     */
    fun quitGroup2(groupId: String?) {

        V2TIMManager.getInstance().quitGroup(groupId, QuitGroupCallback())
    }

    private class QuitGroupCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String) {
            " quitGroup 退出群组失败 error==$code====$desc"
            logout2()
        }

        override fun onSuccess() {
            logout2()
        }
    }

    /**
     * The IMCustomData is serialized to JSON in cloudCustomData, and chatText is the visible body.
     * A non-empty groupId wins: groupId "g1" with receiverUserId "u1" sends to group g1 only, and
     * u1 is ignored.
     */
    fun sendMessageWithData(
        groupId: String?,
        receiverUserId: String?,
        chatText: String,
        messageData: IMCustomData,
        callback: V2TIMSendCallback<V2TIMMessage>,
    ) {
        val gson = Gson()
        val messageDataStr = gson.toJson(messageData)
        val message = V2TIMManager.getMessageManager().createTextMessage(chatText)
        message.cloudCustomData = messageDataStr
        if (!TextUtils.isEmpty(groupId)) {
            // 群消息
            V2TIMManager.getMessageManager()
                .sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, callback)
        } else {
            // C2C 消息
            V2TIMManager.getMessageManager()
                .sendMessage(message, receiverUserId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, callback)
        }
    }

    /**
     * Returns without calling the callback when data is empty, and sends nothing, again without a
     * callback, when groupId is empty. The payload is the string's UTF-8 bytes, which the receiver
     * decodes with String(bytes).
     */
    fun sendCustomMessage(groupId: String?, data: String?, callback: V2TIMSendCallback<V2TIMMessage>) {

        if (TextUtils.isEmpty(data)) {
            return
        }
        val message = V2TIMManager.getMessageManager().createCustomMessage(data!!.toByteArray())
        if (!TextUtils.isEmpty(groupId)) {
            V2TIMManager.getMessageManager()
                .sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, callback)
        }
    }

    /*messageReceived*/
    fun registerMessageListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    /**
     * Routes each new message by element type; element types other than custom and text are
     * dropped.
     */
    var advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(
            msg: V2TIMMessage?,
        ) {
            super.onRecvNewMessage(msg)
            val groupId = msg?.groupID
            var sender = msg?.nickName



            "msg==========${msg?.nickName}"

            when (msg?.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val customStr = String(msg.customElem?.data ?: byteArrayOf())
                    "收到自定义消息${customStr}====groupID=${groupId}" +
                            ",-----sender=${sender}"
                    val message = String(msg.customElem?.data ?: byteArrayOf())

                    // Custom payloads are forwarded only from groups whose id contains "ZXKC_".
                    // For example, "ZXKC_12" passes, while "room12" or a one-to-one message with a
                    // null groupID is dropped.
                    if (!TextUtils.isEmpty(message) && groupId?.contains("ZXKC_") == true) {
                        messageListener?.invoke(sender, message)
                    }
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    "收到text消息${msg.textElem?.text}"
                    // Text messages are forwarded from any group or one-to-one chat, as long as
                    // the text is non-empty.
                    if (!TextUtils.isEmpty(msg.textElem?.text)) {
                        messageListener?.invoke(sender, msg.textElem?.text)
                    }
                }

            }
        }
    }

    /**
     * A null or empty list gives false; otherwise the list is checked for the current deviceId.
     */
    fun containsDeviceId(strings: List<String>?): Boolean {
        if (strings == null || strings.isEmpty()) {
            return false
        }
        return strings.contains(deviceId)
    }

    /**
     * Recomputed on every read rather than cached.
     */
    val deviceId: String?
        get() {
            return StcVelvelix.getDeviceId(BaseApplication.getInstance())
        }

    /**
     * 语音通话信令监听器
     * 用于接收邀请状态变化等信令消息
     */
    var signalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {
        // Each signaling event is reduced to its inviteID plus an InvitationStatus; the invitee
        // list, user id and data are not forwarded.
        override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
            super.onInvitationTimeout(inviteID, inviteeList)
            // 邀请超时
            invitationStatusListener?.invoke(inviteID, InvitationStatus.TIMEOUT)
        }

        // 邀请被接受的回调
        override fun onInviteeAccepted(inviteID: String?, inviteeUserID: String?, data: String?) {
            super.onInviteeAccepted(inviteID, inviteeUserID, data)
            invitationStatusListener?.invoke(inviteID, InvitationStatus.ACCEPTED)
        }

        // 邀请被拒绝的回调
        override fun onInviteeRejected(inviteID: String?, inviteeUserID: String?, data: String?) {
            super.onInviteeRejected(inviteID, inviteeUserID, data)
            invitationStatusListener?.invoke(inviteID, InvitationStatus.REJECTED)
        }
    }

    /**
     * 邀请用户 通话请求
     */
    private var inviteId:String?=null

    /**
     * Cleared when a logout succeeds.
     */
    var liveCallEntity: LiveCallEntity? = null
    var stateHolder: LiveMessageBuilder? = LiveMessageBuilder()

    var timeoutSeconds = 0
    var isPushEnabled = false
    /**
     * Used as invite2's default timeout argument.
     */
    private var defaultTimeout = (60).toInt()
    fun registerSignalingListener() {
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener)
    }

    /**
     * One shared instance, so registerGroupListener can remove and re-add the same object.
     */
    private val chatGroupListener = ChatGroupListener()

    fun registerGroupListener() {
        // Removing before adding keeps a single registration however many times joinGroup2 runs.
        V2TIMManager.getInstance().removeGroupListener(chatGroupListener)
        V2TIMManager.getInstance().addGroupListener(chatGroupListener)
    }

    fun fetchGroupNotice(groupId: String?) {
        // Asks for one group; GroupInfoCallback reads only the first result.
        V2TIMManager.getGroupManager().getGroupsInfo(mutableListOf(groupId), GroupInfoCallback())
    }

    /**
     * Keeps isLoggedIn in step with the login outcome before notifying loginStatusListener.
     */
    private class LoginCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String?) {
            "login-----error----$desc=====$code"
            isLoggedIn = false
            loginStatusListener?.invoke(false)
        }

        override fun onSuccess() {
            isLoggedIn = true
            loginStatusListener?.invoke(true)
        }
    }

    /**
     * On error nothing is reset, so isLoggedIn and liveCallEntity keep their values.
     */
    private class LogoutCallback : V2TIMCallback {
        override fun onSuccess() {
            isLoggedIn = false
            liveCallEntity = null
        }

        override fun onError(errorCode: Int, errorInfo: String?) {
            "logout-----error===$errorCode=====$errorInfo}"
        }
    }

    private class SetSelfInfoCallback : V2TIMCallback {
        override fun onSuccess() {
        }

        override fun onError(errorCode: Int, errorInfo: String?) {
        }
    }

    private class GroupInfoCallback : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
        override fun onSuccess(data: List<V2TIMGroupInfoResult>?) {
            // A null or empty result list, like an error, leaves groupNoticeListener uninvoked; a
            // missing notification is passed as "".
            if (data != null && data.isNotEmpty()) {
                val groupResult = data[0]
                val notice = groupResult?.groupInfo?.notification
                groupNoticeListener?.invoke(notice ?: "")
            }
        }

        override fun onError(errorCode: Int, errorInfo: String) {
            "getGroupInfo-----error----$errorInfo=====$errorCode"
        }
    }

    /**
     * Only dismissal is forwarded, and without the groupID, so the listener cannot tell which
     * group ended.
     */
    private class ChatGroupListener : V2TIMGroupListener() {
        override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
        }

        override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
            groupDismissedListener?.invoke()
        }
    }

    fun invite2(
        userId: String?, data: String?, onlineUserOnly: Boolean = false,
        offlinePushInfo: V2TIMOfflinePushInfo? = null, timeout: Int = defaultTimeout,
        callback: V2TIMCallback? = null,
    ) {
        // Stores the id returned by the SDK, overwriting any earlier invitation's id; timeout
        // defaults to defaultTimeout (60).
        inviteId= V2TIMManager.getSignalingManager().invite(userId, data, onlineUserOnly, offlinePushInfo, timeout, callback)
    }

    // 取消邀请
    fun cancelInvite(callback: V2TIMCallback?=null) {
        // Cancels only the most recent invitation made by invite2; if invite2 was never called,
        // inviteId is null.
        V2TIMManager.getSignalingManager().cancel(inviteId, null, callback)
    }



    fun startCountDown(seconds: Int) {
        var seconds = seconds
        // Stops any running timer first, so only one countdown is active at a time.
        countDownTimer?.cancel()
        // The Long multiply gives the duration in milliseconds, for example 60 gives 60000, with
        // ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The reported value comes from this local counter, not from millisUntilFinished,
                // so it starts at seconds-1 and drops by one per tick.
                seconds--
                countDownListener?.invoke(seconds)
            }

            // No final callback is sent when the timer ends.
            override fun onFinish() {
                // 这里可以添加倒计时结束后的逻辑
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        // Nulling the field lets a later startCountDown start from a clean state.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Clears only the UI lambdas; the SDK listeners stay registered and fields such as isLoggedIn
     * are untouched.
     */
    fun clearListeners() {
        loginStatusListener = null
        groupNoticeListener = null
        groupDismissedListener = null
        messageListener = null
        invitationStatusListener = null
        countDownListener = null
    }

    /**
     * Shared by startCountDown and cancelCountDown, and holds the single active timer.
     */
    private var countDownTimer: CountDownTimer? = null

}
