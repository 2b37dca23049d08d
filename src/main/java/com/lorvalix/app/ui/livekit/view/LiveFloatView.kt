/*
 * Shows a floating live-call video that plays a sales person's stream and reacts to chat notices.
 * setModelData stores the state, registers the chat and live-room listeners, then starts the
 * player in clVideoView. Chat messages are parsed here. A car notice updates the cached car id,
 * and a seat switch for this device joins or leaves the mic and adds a status line. A tap opens
 * the live activity and hides the float. On room exit it posts EventBus messages, hides, releases
 * the room and leaves the chat group.
 */
package com.lorvalix.app.ui.livekit.view

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import live.call.CallOptionalState
import app.chat.ChatManager
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ViewFloatLiveBinding
import com.lorvalix.app.ui.livekit.LinkStatus
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.IBaseCustomView
import app.ext.ClickDebounce
import org.greenrobot.eventbus.EventBus
import live.LiveRoomManager
import app.util3.ToastUtils

/**
 * onHideListener runs both on tap-through and on room exit; instances built from XML get null and
 * never hide themselves.
 */
class LiveFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onHideListener: (() -> Unit)? = null
) : LinearLayout(context, attrs, defStyleAttr), IBaseCustomView<CallOptionalState> {

    private val binding: ViewFloatLiveBinding
    /**
     * Null until setModelData runs, so an earlier tap passes a null callEntity and an empty
     * liveCallId to analytics.
     */
    private var data: CallOptionalState? = null

    init {
        // 构造方法内部
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, then added by hand so the binding root becomes this layout's
        // only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_float_live, this, false)
        addView(binding.root)
        initView()
    }

    private fun initView() {
        ClickDebounce.setOnNoRepeatClick(this) {
            // 跳转直播间
            LiveOnLineActivity.start(context, data?.callEntity, "1")
            onHideListener?.invoke()
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = "a0010004400002900001",
                ucarId = data?.callEntity?.ucarId,
                dealerId = data?.callEntity?.storeId,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(data?.callEntity?.liveCallId ?: "")
            )
        }
    }

    fun unbind() {
        binding.unbind()
    }

    private fun setDataToView(t: CallOptionalState) {
        // Each call assigns ChatManager.messageListener again, so the most recently bound view
        // receives chat messages.
        initIM()
        initLiveRoom()
        val account = t.callEntity?.saleAccount
        LiveRoomManager.startPlayer(
            account,
            binding.clVideoView
        )
    }

    override fun setModelData(data: CallOptionalState) {
        this.data = data
        setDataToView(data)
        binding.executePendingBindings()
    }


    private fun parseMessage(groupID: String?, data: String?) {
        val message = ChatManager.stateHolder?.parseMicMessage(data)
        message?.let {
            when (it.notifyType) {
                // 更新车辆信息
                "CURRENT_EXPLAIN_CAR" -> {

                    LiveRoomManager.cache.setCityOptions(null)
                    LiveRoomManager.cache.infoCache?.liveUcarId = it.expandInfo?.carID
                }

                // 连麦上下
                "SWITCH_SEAT" -> {
                    val expandInfo = it.expandInfo
                    val seatType = expandInfo?.seatType
                    //判断展会人设备ID是否在
                    if (ChatManager.containsDeviceId(it.handlers)) {
                        if (seatType == "takeSeat") {
                            // 上麦
                            upMicAction()
                        } else {
                            // 下麦
                            downMicAction()
                        }
                    }
                }
            }
        }
    }

    private fun downMicAction() {
        // 结束连麦逻辑
        LiveRoomManager.downMic()
        LiveRoomManager.cache.infoCache?.let {
            it.linkStatus = LinkStatus.STOPLINK
            it.messageList?.add("连麦结束，如有疑问可再次点击申请连麦")
        }

    }

    private fun upMicAction() {
        LiveRoomManager.upMic()
        LiveRoomManager.cache.infoCache?.let {
            it.linkStatus = LinkStatus.LINKING
            it.messageList?.add("连麦成功，销售为您讲解车辆细节，您可随时提问")
        }
    }

    private fun initIM() {
        ChatManager.messageListener = { user, data ->
            parseMessage(user, data)
        }
    }

    private fun initLiveRoom() {
        // 设置连麦监听
        LiveRoomManager.setPlayListener { account, link ->
            if (link == true) {
                LiveRoomManager.startPlayer(
                    account,
                    binding.clVideoView
                )
            }
        }

        // 设置销售连接关闭
        LiveRoomManager.setSaleEndListener { account, _ ->
            if (account == ChatManager.liveCallEntity?.saleAccount) {
                ToastUtils.showToast("销售已结束车辆讲解")
            }
        }

        // 设置自动关闭
        LiveRoomManager.setExitListener {
            destroyTRTC()
        }
    }

    private fun destroyTRTC() {
        // The feedback message reads data before the room is released or the group is left.
        showFeedback()
        refreshHomeData()
        onHideListener?.invoke()
        LiveRoomManager.apply {
            release()
            leaveRoom()
        }
        ChatManager.leaveGroup(data?.callEntity?.groupId)
    }

    private fun refreshHomeData() {
        val msg = Message.obtain().apply {
            // Subscribers tell posted Messages apart by this what code, so it must match the
            // receiving side.
            what = 1019
        }
        EventBus.getDefault().post(msg)
    }

    private fun showFeedback() {

        val msg = Message.obtain().apply {
            this.what = 1023
            val bundle = Bundle()
            // The qualifier is needed because inside apply, plain data resolves to Message.data,
            // not this view's state.
            bundle.putSerializable("liveCallEntity", this@LiveFloatView.data?.callEntity)
            this.data = bundle
        }

        EventBus.getDefault().post(msg)

    }
}
