/*
 * Opens a customer-service chat for a logged-in user. doContact sends a user who is not logged in
 * to login and stops there. Otherwise it fetches chat details from the cached remote data source,
 * with analytics parameters. When the reply arrives it calls startChat, but only if the activity
 * still exists and is not finishing or destroyed. Every subscription is kept in one shared
 * DisposableGroup.
 */
package com.lorvalix.app.util

import android.app.Activity
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.util3.LoginManager as UserManager
import app.util3.WebNavigator
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference

object ContactHelper {

    private val disposables = DisposableGroup()

    @JvmStatic
    fun doContact(activity: Activity) {
        if (!UserManager.isLoggedIn()) {
            UserManager.startLoginActivity(activity, 100007)
            return
        }

        // Returns without any feedback when no cached data source instance exists.
        val taoDataSource = TaoRemoteDataSource.cachedInstance ?: return
        // Held weakly so a pending request does not keep the activity alive.
        val activityRef = WeakReference(activity)
        disposables.add(
            taoDataSource.getWeChatInfo(buildAnalysisParams(activity))
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    { weChatInfo ->
                        activityRef.get()
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let { startChat(it, weChatInfo) }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun buildAnalysisParams(activity: Activity): Map<String, Any> {
        return mapOf(
            "type" to 0,
            "page" to 43,
            "parentPage" to YCAnalysisManager.getInstance()
                .referrerEnd,
            "eventId" to "",
            "kfType" to if (UserManager.isWeixinInstalled(activity)) "2" else "1",
            "leadsSourceId" to 1401,
            "categoryId" to 1012
        )
    }

    private fun startChat(activity: Activity, weChatInfo: VehicleDetailsModel.WeChatInfo) {
        // The in-app chat needs both an installed WeChat and a non-empty service URL. If either is
        // missing it falls back to imurl, and when imurl is also empty nothing opens.
        if (UserManager.isWeixinInstalled(activity) && !weChatInfo.weCustomerServiceUrl.isNullOrEmpty()) {
            val wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = weChatInfo.corpId
            req.url = weChatInfo.weCustomerServiceUrl
            wxapi.sendReq(req)
        } else {
            if (!weChatInfo.imurl.isNullOrEmpty()) {
                WebNavigator.openUrl(weChatInfo.imurl, activity)
            }
        }
    }
}
