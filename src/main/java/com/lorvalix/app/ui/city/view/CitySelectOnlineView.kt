/*
 * Runs the online customer-service flow for a city-selection layout. After a successful login
 * result, it asks the remote data source for chat details, then opens a WeChat customer-service
 * chat or falls back to a web page. onActivityResult is the only public entry into this flow. It
 * calls getWeChatInfobyRequest, whose success callback stores the reply in mWeChatInfo and then
 * calls goWxChat, which reads that field. Subscriptions go into a lazily created DisposableGroup
 * that onDestroy disposes.
 */
package com.lorvalix.app.ui.city.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.BaseCarDetailModel
import com.lorvalix.app.databinding.LayoutCitySelectOnlineBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.data.TaoRemoteDataSource
import io.reactivex.functions.Consumer
import app.rx2.DisposableGroup
import app.rx.RxTransformers
import app.util3.LoginManager
import app.util3.WebNavigator

/**
 * <p>
 * 城市列表页面 选择 在线 布局
 * </p>
 *
 */
class CitySelectOnlineView(context: Context) :
    BaseCustomViewManager<LayoutCitySelectOnlineBinding, BaseCarDetailModel>(context) {


    private var hasWeChatInfo = false
    /**
     * Filled only by a successful request, so fields that are null here make goWxChat do nothing.
     */
    private var mWeChatInfo: VehicleDetailsModel.WeChatInfo? = null

    // 申明一个容器订阅管理者
    private var mCompositeDisposable: DisposableGroup? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_city_select_online
    }

    override fun setDataToView(data: BaseCarDetailModel) {
    }

    /**
     * 请求在线客服信息，成功后唤起客服会话
     */
    private fun getWeChatInfobyRequest() {
        // Created on the first request and reused by every later one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = DisposableGroup()
        }
        // Sends kfType "2" when WeChat is installed and "1" otherwise; the cast needs the context
        // to be an Activity.
        val wexinState = if (LoginManager.isWeixinInstalled(context as Activity)) {
            "2"
        } else {
            "1"
        }
        // If getInstance returns null, no request is sent and nothing happens.
        TaoRemoteDataSource.getInstance()?.run {
            mCompositeDisposable?.add(
                getWeChatInfo(
                    mapOf(
                        "type" to 2,
                        "ucarId" to (data?.uCarId ?: ""),
                        "page" to 43004,
                        "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                        "eventId" to "a0014300400000000001",
                        "kfType" to wexinState,
                        "leadsSourceId" to 1401,// 咨询来源
                        "categoryId" to 1012,// categoryId固定为 1012
                    )
                )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(Consumer { weChatInfo ->
                        hasWeChatInfo = true
                        // Must be stored before goWxChat runs, because goWxChat reads this field
                        // rather than taking a parameter.
                        mWeChatInfo = weChatInfo
                        goWxChat()
                        Unit
                    }, Consumer<Throwable> {
                        // On error nothing is shown, and mWeChatInfo keeps any earlier value.
                        hasWeChatInfo = false
                    }
                    )
            )
        }
    }

    /**
     * 唤起微信
     */
    private fun goWxChat() {
        val wexinInstalled = LoginManager.isWeixinInstalled(context as Activity)
        // The native chat needs WeChat installed and a nonempty service URL; with WeChat installed
        // but an empty URL, control falls through to imurl.
        if (wexinInstalled && !mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty()) {
            val weChatAppId = "YOUR_WECHAT_APP_ID"
            val api = WXAPIFactory.createWXAPI(context, weChatAppId)
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = mWeChatInfo?.corpId// 企业ID
            req.url = mWeChatInfo?.weCustomerServiceUrl //客服URL
            api.sendReq(req)
        } else {
            // If imurl is also null or empty, the flow ends silently.
            if (!mWeChatInfo?.imurl.isNullOrEmpty()) {
                WebNavigator.openUrl(mWeChatInfo?.imurl, context)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a pending request, so its callback cannot open a chat after the view
        // is destroyed.
        mCompositeDisposable?.dispose()
    }

    /**
     * 处理在线客服的登录回调，如果客服未登录，
     * 那么后续重新登录之后，直接获取客服信息，并唤起微信
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true only for RESULT_OK with GO_LOGIN_BY_CHAT; a cancelled login returns false
        // and sends no request.
        if (Activity.RESULT_OK == resultCode) {
            if (GO_LOGIN_BY_CHAT == requestCode) {
                getWeChatInfobyRequest()
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The caller must start the login with this request code so that the result is recognized
         * here.
         */
        const val GO_LOGIN_BY_CHAT = 100002
    }
}
