/*
 * Routes a tapped push to its target, reports the push as read, then closes itself. launchPush
 * packs the protocol, message id and offline flag into the intent, and initParam reads them back.
 * initData then picks one path: an offline push with a protocol restarts through AppstartActivity,
 * a stack with other screens opens the protocol in place, and a lone instance of this screen
 * starts HomeActivity with the protocol. onNewIntent reruns both steps so a reused instance
 * handles the new push. When dataEvent fires after the read report, the screen finishes.
 */
package com.lorvalix.app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseActivity
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ActivityGtPushBinding
import com.lorvalix.app.ext.getPushId
import com.lorvalix.app.ui.AppstartActivity
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import app.lifecycle.ActivityStack
import app.util3.StatusBarUtils
import app.util3.WebNavigator
import analytics.AnalyticsParams
import floatwindow.OverlayPermission
import app.chat.ChatManager

class GTPushActivity : BaseActivity<ActivityGtPushBinding, GtPushViewModel>(), PageSetting {

    /**
     * Push target. When it is null or empty, the offline restart and goProtocol are skipped, but
     * singleRead is still called.
     */
    private var mProtocol: String? = null

    /**
     * Defaults to true, like the extra's default in initParam, so a push without the flag takes
     * the offline path whenever it has a protocol.
     */
    private var mIsOfflinePush = true

    private var mMsgId: String? = null

    override fun initData() {
        super.initData()
        immerseStatusBar()
        try {
            // Offline pushes restart the app through the launch screen with the protocol as
            // ACTION_VIEW data and return early, so no singleRead call is made for them.
            if (mIsOfflinePush && !mProtocol.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mProtocol), this, AppstartActivity::class.java))
                finish()
                return
            }
            val top = ActivityStack.getInstance().getTopActivity()
            // Opens the protocol in place unless this activity is the only one in the stack. A
            // null stack list also counts as in place. Example: stack [Home, GTPush] has size 2,
            // so goProtocol runs.
            if (top != null && (ActivityStack.getActivities() == null || ActivityStack.getActivities().size != 1 || top !is GTPushActivity)) {
                goProtocol()
            }
            else {
                // No other screen is open, so the home screen starts in a new task and receives
                // the message id and protocol as extras.
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("notification_reward", 2)
                intent.putExtra("msg_id", mMsgId)
                intent.putExtra("directpush_webview_url", mProtocol)
                startActivity(intent)
            }
            // If the id from getPushId is null, no request is sent and dataEvent never fires, so
            // this screen is not finished by the observer.
            viewModel.singleRead(mProtocol.getPushId())
        }
        catch (e: Exception) {
            // Any exception while routing is printed, and this screen closes.
            e.printStackTrace()
            finish()
        }
    }

    override fun initParam() {
        super.initParam()
        mProtocol = intent?.getStringExtra("protocol")
        mMsgId = intent?.getStringExtra("msg_id")
        // A missing extra and a null intent both give true.
        mIsOfflinePush = intent?.getBooleanExtra("tao_push_offline", true) ?: true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any value closes the screen, including the "0" sent on error.
        viewModel.dataEvent.observe(this) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Stores the new intent first, so initParam reads the new push instead of the one that
            // created this instance.
            setIntent(intent)
        }
        initParam()
        initData()
    }

    override fun registerPageUrl() = "10000"

    override fun registerPageProperties(): MutableMap<String, Any> {
        return AnalyticsParams.buildParamsByPageId(10000).apply {
            // push_id is added only when a message id exists. It takes mMsgId, not the tao_push_id
            // extra.
            if (mMsgId.isNullOrEmpty().not()) {
                put("push_id", mMsgId)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_gt_push

    override fun initVariableId() = 0

    /**
     * 沉浸状态栏
     */
    private fun immerseStatusBar() {
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
    }

    private fun goProtocol() {
        // Does nothing without a protocol. Otherwise live screens are handled before the URL
        // opens.
        if (!mProtocol.isNullOrEmpty()) {
            // 跳转之前先关闭直播间和房间验证
            checkLive()
            WebNavigator.openUrl(mProtocol, this)
        }
    }

    companion object {
        fun launchPush(
                context: Context,
                protocol: String?,
                msgId: String?,
                pushId: String?,
                isOfflinePush: Boolean
        ) {
            val intent = Intent(context, GTPushActivity::class.java)
            intent.putExtra("protocol", protocol)
            intent.putExtra("tao_push_offline", isOfflinePush)
            intent.putExtra("msg_id", msgId)
            intent.putExtra("tao_push_id", pushId)
            // NEW_TASK lets callers pass a non-activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * 不论是直播间还是房间验证页面, 查看之前页面是否需要返回至小窗
     */
    private fun checkLive() {
        try {
            // Acts only when the chat timeout is zero. With overlay permission, the previous live
            // screen goes to picture-in-picture; without it, the screen leaves the room or cancels
            // the invite. Any failure is printed and ignored, so navigation still goes ahead.
            val previousActivity = ActivityStack.getInstance().getPreviousActivity()
            if (previousActivity != null) {
                if (previousActivity is LiveOnLineActivity) {
                    if (ChatManager.timeoutSeconds == 0) {
                        if (OverlayPermission.INSTANCE.hasOverlayPermission(this)) {
                            previousActivity.toPicInPic()
                        }
                        else {
                            previousActivity.exitRoom()
                        }
                    }
                }

                if (previousActivity is LiveReadyActivity) {
                    if (ChatManager.timeoutSeconds == 0) {
                        if (OverlayPermission.INSTANCE.hasOverlayPermission(this)) {
                            previousActivity.toPicInPic()
                        }
                        else {
                            previousActivity.cancelInvite()
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
