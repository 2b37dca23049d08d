/*
 * A started, unbound service that shows one floating window over other screens: a call view when
 * the target extra is TARGET_CALL, otherwise a live view. Each start command reads the target and
 * LiveCallEntity from the intent, destroys any current FloatingView, builds a new one and shows
 * the chosen view in it. Callbacks from either view call destroySelf, which removes the window and
 * stops the service. onDestroy resets the shared timeout through showLiveDoor(0) and unbinds both
 * views.
 */
package com.lorvalix.app.ui.livekit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Message
import android.view.View
import app.chat.ChatManager
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.ui.livekit.view.CallFloatView
import com.lorvalix.app.ui.livekit.view.LiveFloatView
import floatwindow.FloatingView
import live.call.CallEntityState
import live.call.CallOptionalState
import org.greenrobot.eventbus.EventBus

/**
 * 悬浮窗服务，提供悬浮窗口
 *
 */
class FloatingViewService:Service() {

    /**
     * Taken from each start intent; may be null and is passed as-is into the view's state object.
     */
    private var mLiveCallEntity:LiveCallEntity? = null
    private var mFloatingManager: FloatingView? = null
    /**
     * Created once and kept across later starts, while the call view is rebuilt on every start.
     */
    private var mLiveFloatView:LiveFloatView? = null
    private var mCallFloatView:CallFloatView? = null

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O), so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                SERVICE_CHANNEL_ID, "悬浮窗",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(serviceChannel)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    private fun destroySelf() {
        mFloatingManager?.destroy()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destroy posts a zero timeout, including destroys that destroySelf triggers.
        showLiveDoor(0)
        mFloatingManager?.destroy()
        mLiveFloatView?.unbind()
        mCallFloatView?.unbind()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start replaces any window already shown, and START_NOT_STICKY means the system does not
     * recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // mTarget lives in the companion, so it outlives this service instance and still holds the
        // last target after the service stops.
        mTarget = intent?.getStringExtra(KEY_TARGET)
        mLiveCallEntity = intent?.getSerializableExtra(KEY_LIVE_CALL_ENTITY) as? LiveCallEntity

        mFloatingManager?.destroy()
        buildFloatingManager()
        mFloatingManager?.showFloatView(initPicInPicView())

        return START_NOT_STICKY
    }

    /**
     * Sets ChatManager.timeoutSeconds and posts a Message on the default EventBus carrying the
     * same value as obj.
     */
    private fun showLiveDoor(timeoutSeconds:Int) {
        ChatManager.timeoutSeconds = timeoutSeconds
        val msg = Message.obtain()
        msg.what = 1022
        msg.obj = timeoutSeconds
        EventBus.getDefault().post(msg)
    }

    private fun initPicInPicView(): View {
        // Any other value, including null or TARGET_LIVE, falls through to the live view.
        if (mTarget == TARGET_CALL) {
            mCallFloatView?.unbind()
            mCallFloatView =
                CallFloatView(this, onClickListener = {
                    destroySelf()
                }, onInviteeListener = { uniqueId, _ ->
                    destroySelf()
                })
            mCallFloatView?.setModelData(
                CallEntityState(
                    mLiveCallEntity
                )
            )
            return mCallFloatView!!
        } else {
            // apply runs only when a new view is created, so an existing live view keeps the model
            // data it was first given.
            mLiveFloatView = mLiveFloatView ?: LiveFloatView(this, onHideListener = {
                destroySelf()
            }).apply {
                setModelData(
                    CallOptionalState(
                        mLiveCallEntity
                    )
                )
            }
        }

        return mLiveFloatView!!
    }

    /**
     * 创建全局悬浮窗管理类
     */
    private fun buildFloatingManager() {
        mFloatingManager = FloatingView()
    }

    companion object {
        const val SERVICE_CHANNEL_ID = "float_service_channel"
        const val KEY_TARGET = "key_target"
        const val KEY_LIVE_CALL_ENTITY = "key_live_call"
        const val TARGET_LIVE = "live"
        const val TARGET_CALL = "call"

        /**
         * Static, so getTarget can be read without a reference to the running service.
         */
        private var mTarget: String? = null

        fun getTarget(): String? {
            return mTarget
        }
    }
}
