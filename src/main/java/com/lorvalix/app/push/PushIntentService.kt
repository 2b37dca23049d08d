/*
 * Handles push callbacks from the GTIntentService base class and turns two of them into UI. For
 * transmit messages whose JSON payload has floatingWindow == 1, a card is added on top of the
 * current top activity's content view. If that screen is not on the allowlist, a high-priority
 * system notification is posted instead. A notification click decodes the payload's protocol and
 * passes it to GTPushActivity.launchPush. Both in-app paths read the shared ActivityStack top
 * activity and decode the protocol before either the card or the notification is built.
 */
package com.lorvalix.app.push

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.bean.GTPushPayload
import com.lorvalix.app.bean.PushCardViewModel
import app.chat.ChatManager
import com.lorvalix.app.ext.getPushIdAfterAt
import app.lifecycle.ActivityStack
import app.page.PageIdResolver
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.live.LivePlayActivity
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment
import com.lorvalix.app.ui.valuate.ValuateCarActivity
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.JsonUtils
import app.util3.StatusBarUtils
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.app.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class PushIntentService : GTIntentService() {

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        super.onReceiveServicePid(context, pid)
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        super.onReceiveMessageData(context, msg)
        try {
            // A null payload returns from the whole callback through the elvis operator, so
            // nothing is parsed or tracked.
            val data = String(msg?.payload ?: return, Charsets.UTF_8)
            if (data.isNotEmpty()) {
                // Payloads whose floatingWindow is anything other than 1 are ignored here.
                // Malformed JSON lands in the catch below.
                val payload = JsonUtils.fromJson(data, GTPushPayload::class.java)
                if (payload.floatingWindow == 1) {
                    showInAppPushCard(payload, msg.messageId, msg.taskId)
                }
            }
        } catch (e: Exception) {
            // Every failure in parsing or showing is swallowed, so this callback never throws back
            // into the push service.
            e.printStackTrace()
        }
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        super.onReceiveClientId(context, clientid)
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        super.onReceiveOnlineState(context, online)
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmdMessage)
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageArrived(context, msg)
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)
        try {
            val payload = msg?.payload
            if (!payload.isNullOrEmpty()) {
                val payload = JsonUtils.fromJson(payload, GTPushPayload::class.java)
                var protocol = payload?.protocol
                // Only non-empty protocols are URL-decoded; null or empty ones pass through
                // unchanged. For example, "a%40b+c" becomes "a@b c", since URLDecoder also turns
                // '+' into a space.
                protocol = if (protocol.isNullOrEmpty()) protocol else URLDecoder.decode(protocol, "utf-8")
                GTPushActivity.launchPush(
                    this, protocol,
                    msg?.messageId,
                    msg?.taskId,
                    false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun showInAppPushCard(payload: GTPushPayload?, msgId: String?, taskId: String?) {
        // With no top activity, or one that is finishing, the message is dropped entirely: there
        // is no card, no notification and no tracking.
        val currentActivity = ActivityStack.getInstance().topActivity ?: return
        if (currentActivity.isFinishing) return
        // These screens, and the ChatManager.timeoutSeconds == 1 state, also drop the message
        // without any fallback notification.
        if (ChatManager.timeoutSeconds == 1 || currentActivity is LivePlayActivity
            || currentActivity is LiveOnLineActivity
            || currentActivity is LiveReadyActivity
        ) {
            return
        }
        var protocol = payload?.protocol
        protocol = if (protocol.isNullOrEmpty()) protocol else URLDecoder.decode(protocol, "utf-8")
        // Screens outside the allowlist get a system notification instead. That path records its
        // own shown event, which is why this method returns early.
        if (!canShowInAppCard(currentActivity)) {
            showInAppNotification(protocol, payload, msgId, taskId)
            return
        }
        // View changes must happen on the main thread. runOnUiThread posts the block, or runs it
        // at once if already on that thread, so the tracking call after it may be recorded before
        // the card is attached.
        currentActivity.runOnUiThread {
            try {
                val container = currentActivity.findViewById<ViewGroup>(android.R.id.content)
                // The variable is declared before construction so the dismiss lambda can capture
                // it. The lambda reads it when it runs, after the assignment.
                var manger: PushCardViewManager? = null
                // The first lambda handles a click on the card: it launches the protocol (an empty
                // string if null), then records the in-app click and an analytics event carrying
                // the id that getPushIdAfterAt extracts from the protocol.
                manger = PushCardViewManager(currentActivity, {
                        GTPushActivity.launchPush(currentActivity, protocol ?: "", msgId, taskId, false)
                        PushHelper.trackInAppClick(currentActivity, taskId, msgId)
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            view = it,
                            pageId = PageIdResolver.getPageId(currentActivity),
                            clickId = "a0010004400003400000",
                            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                                pushId = protocol.getPushIdAfterAt()
                            )
                        )

                }, {
                    // The second lambda dismisses the card: it detaches the root view from the
                    // content container and releases the manager.
                    manger?.let {
                        container?.removeView(it.getRootView())
                        it.onDestroy()
                    }
                })
                manger.setModelData(PushCardViewModel(payload))
                val root = manger.getRootView()
                if (currentActivity is CarDetailContainerActivity){
                    // On this screen the card is lifted by the status bar height. For example,
                    // with a 63px status bar, translationY becomes -63f.
                    root.translationY = -(StatusBarUtils.getStatusBarHeight(currentActivity).toFloat())
                }
                // The card spans the full width at its own height and is added last, so it draws
                // above the existing content.
                container?.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                manger.startEnterAnim()
                manger.startAutoDismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        PushHelper.trackInAppShown(currentActivity, taskId, msgId)
    }

    private fun showInAppNotification(
        protocol: String?,
        payload: GTPushPayload?,
        msgId: String?,
        taskId: String?
    ) {
        // Without a NotificationManager the fallback silently does nothing, and no shown event is
        // tracked.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Android 8.0+ 需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "in_app_push_channel_v2"
            val channelName = "推送消息"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            // Creating a channel whose id already exists does not change its importance, so
            // calling this on every message is harmless.
            notificationManager.createNotificationChannel(channel)
        }
        // 点击通知交给 GTPushActivity 处理协议跳转
        val intent = Intent(this, GTPushActivity::class.java).apply {
            // NEW_TASK is required because the activity is started from a Service context rather
            // than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("protocol", protocol)
            putExtra("tao_push_offline", false)
            putExtra("msg_id", msgId)
            putExtra("tao_push_id", taskId)
        }
        // The request code comes from msgId's hash, so different messages get separate
        // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras when a code repeats.
        // Without a msgId, the current millis truncated to Int is used.
        val pendingIntent = PendingIntent.getActivity(
            this,
            msgId?.hashCode() ?: System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // This channel id must match the one created above. Below Android O the channel is
        // ignored.
        val notification = NotificationCompat.Builder(this, "in_app_push_channel_v2")
            .setContentTitle(payload?.title ?: getString(R.string.app_name))
            .setContentText(payload?.body ?: "")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // Because this is the same hash as the request code, a repeated msgId replaces its earlier
        // notification instead of adding a second one.
        val notificationId = msgId?.hashCode() ?: System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notification)
        PushHelper.trackInAppShown(this, taskId, msgId)
    }

    /**
     * The first matching branch wins, and the checks are by subtype, so subclasses of the listed
     * activities qualify too.
     */
    private fun canShowInAppCard(activity: Activity): Boolean {
        return when (activity) {
            is HomeActivity,
            is CarDetailContainerActivity,
            is ValuateCarActivity ->
                true
            is ContainerActivity -> {
                // A missing "fragment" extra becomes an empty string, which never matches, so the
                // result is false.
                val fragmentName = activity.intent?.getStringExtra("fragment").orEmpty()
                fragmentName == BrowseHistoryFragment::class.java.name
            }

            is WebContainerActivity -> {
                activity.getMPid() == 356 || activity.getMPid() == 568
            }

            else -> false
        }
    }
}
