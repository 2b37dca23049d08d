/*
 * Shows a floating call card that loops a microphone animation while an outgoing invitation rings,
 * and reacts to what the invitee does. setModelData stores the call state and sets a status
 * listener on ChatManager. On acceptance the listener opens the online screen. On timeout or
 * rejection it changes the icon and text, posts an EventBus message, reports the hang-up to the
 * server and releases the chat listeners. mCurrentStatus is shared by the click handler and that
 * listener, so clicks act only while the call is still ringing.
 */
package com.lorvalix.app.ui.livekit.view

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import live.call.CallEntityState
import app.chat.ChatManager
import com.airbnb.lottie.LottieDrawable
import com.velvelix.stc.StcVelvelix
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ViewFloatCallBinding
import com.lorvalix.app.ui.livekit.InvitationStatus
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.IBaseCustomView
import app.util4.CipherUtils
import app.rx2.DisposableGroup
import app.ext.setOnNoRepeatClick
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers

class CallFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onClickListener: ((View) -> Unit)? = null,
    private val onInviteeListener: ((String?, InvitationStatus) -> Unit)? = null
) : LinearLayout(context, attrs, defStyleAttr), IBaseCustomView<CallEntityState> {

    /**
     * Wait before onInviteeListener hears about a timeout or rejection, so the result text stays
     * on screen for 2 seconds.
     */
    private val delayMillis = 2000L
    private var data: CallEntityState? = null
    private val binding: ViewFloatCallBinding
    private var mDisposables: DisposableGroup? = null

    /**
     * Starts as CALLING and is changed only by the status listener; after any change the click
     * handler does nothing.
     */
    private var mCurrentStatus = InvitationStatus.CALLING

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false, so the root is added by hand on the next line.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_float_call, this, false)
        addView(binding.root)
        initView()
    }


    private fun initView() {
        binding.ivPhone.setAnimation("call_mic.json")
        binding.ivPhone.repeatCount = LottieDrawable.INFINITE
        // The animation starts 500 ms after construction, not at once.
        binding.ivPhone.postDelayed({
            binding.ivPhone.playAnimation()
        }, 500)
        // Opens LiveReadyActivity with the call entity and "1", tracks the click, then calls
        // onDestroy with defaults, which clears ChatManager listeners and unbinds but keeps the
        // chat login.
        this.setOnNoRepeatClick {
            if (mCurrentStatus == InvitationStatus.CALLING) {
                LiveReadyActivity.start(context, data?.callEntity, "1")

                YCAnalysisManager.getInstance().trackClick(
                    it,
                    "a0010004400002900002",
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        title = data?.callEntity?.liveCallId ?: ""
                    ),
                    ucarId = data?.callEntity?.ucarId,
                    dealerId = data?.callEntity?.storeId
                )
                onClickListener?.invoke(it)
                this.onDestroy()
            }

        }
    }


    private fun refreshResultUi(it: String?) {
        binding.ivPhone.cancelAnimation()
        binding.ivPhone.setImageResource(R.drawable.icon_hang_up_red)
        binding.tvText.text = it
    }

    /**
     * 通知挂断
     */
    private fun ringOff(status: InvitationStatus? = null) {
        // Created on first use to hold the hang-up request's subscription.
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // Falls back to the user's mobile when "clue_phone" is null or empty, since
        // TextUtils.isEmpty is true for both.
        var customerMobile = PrefsStore.getConfigString("clue_phone")
        if (TextUtils.isEmpty(customerMobile)) {
            customerMobile = PrefsStore.getUserMobile()
        }
        // If getInstance returns null, no request is sent.
        TaoRemoteDataSource.getInstance()?.run {
            mDisposables?.add(
                this.ringOff(
                    mapOf(
                        "ucarId" to (data?.callEntity?.ucarId ?: ""),
                        "customerMobile" to CipherUtils.encryptBase64(customerMobile ?: ""),
                        "customerDeviceId" to StcVelvelix.getDeviceId(context),
                        "roomId" to (data?.callEntity?.roomId ?: ""),
                        "connectStatus" to when (status) {
                            // Mapping: TIMEOUT gives "2", REJECTED gives "3", and any other
                            // status, null included, gives "1".
                            InvitationStatus.TIMEOUT -> "2"
                            InvitationStatus.REJECTED -> "3"
                            else -> "1"
                        }
                    )
                ).compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({}, {})
            )
        }
    }


    private fun showAppointment(status: InvitationStatus) {
        // Subscribers tell this message apart by what = 1020; the bundle holds the call entity
        // under "liveCallEntity" and the status name, such as "TIMEOUT", under "status".
        val message = Message.obtain()
        message.what = 1020
        val bundle = Bundle()
        bundle.putSerializable("liveCallEntity", this.data?.callEntity)
        bundle.putString("status", status.name)
        message.data = bundle
        EventBus.getDefault().post(message)
    }

    /**
     * The flags choose extra teardown: the first cancels the chat countdown and resets the pause
     * flag, the second logs out. Listeners are cleared and the binding is unbound in every case.
     */
    fun onDestroy(isUnregisterIM: Boolean = false, unRegisterEasemob: Boolean = false) {
        if (isUnregisterIM) {
            ChatManager.instance.cancelCountDown()
            PublicizeView.setMIsClickPause(false)
        }
        if (unRegisterEasemob) {
            ChatManager.instance.logout2()
        }
        ChatManager.instance.clearListeners()
        binding.unbind()
    }

    /**
     * Data is stored before setDataToView, so the listener it sets up reads the current call
     * entity.
     */
    override fun setModelData(data: CallEntityState) {
        this.data = data
        setDataToView(data)
        binding.executePendingBindings()
    }

    /**
     * 处理被邀请者Event 超时 拒绝 已接听
     */
    private fun initIM() {
        ChatManager.instance.invitationStatusListener = { inviterId, status ->
            when (status) {
                InvitationStatus.ACCEPTED -> {
                    // Set before onDestroy, so later clicks are ignored.
                    mCurrentStatus = InvitationStatus.ACCEPTED
                    LiveOnLineActivity.startNewTask(context, this.data?.callEntity)
                    // Unlike timeout and rejection, this keeps the chat login (second argument
                    // false) and calls onInviteeListener at once.
                    this.onDestroy(true, false)
                    onInviteeListener?.invoke(inviterId, status)
                }

                InvitationStatus.TIMEOUT -> {
                    mCurrentStatus = InvitationStatus.TIMEOUT
                    refreshResultUi("超时")
                    showAppointment(status)
                    // The hang-up report uses the same status, so a timeout sends connectStatus
                    // "2".
                    ringOff(status)
                    this.onDestroy(true, true)
                    postDelayed({
                        onInviteeListener?.invoke(inviterId, status)
                    }, delayMillis)
                }

                InvitationStatus.REJECTED -> {
                    mCurrentStatus = InvitationStatus.REJECTED
                    refreshResultUi("已挂断")
                    showAppointment(status)
                    ringOff(status)
                    this.onDestroy(true, true)
                    postDelayed({
                        onInviteeListener?.invoke(inviterId, status)
                    }, delayMillis)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Only sets up the status listener; nothing from data is written to the views here.
     */
    private fun setDataToView(data: CallEntityState) {
        initIM()
    }


    /**
     * Unbinds only the binding and leaves ChatManager listeners in place, unlike onDestroy.
     */
    fun unbind() {
        binding.unbind()
    }
}
