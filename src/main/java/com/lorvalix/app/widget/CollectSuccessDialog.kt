/*
 * Shows a centered popup after a vehicle is saved, with an online-chat or a phone-call action
 * chosen by the stored config value "key_im_control". onCreate binds the layout, sets the texts,
 * wires both buttons and records an exposure event with mPosition and mStoreId, so setExpData has
 * to run before the popup is created for those values to be sent. The confirm button always calls
 * onChatClick first. In chat mode it then fetches customer-service info through
 * TaoRemoteDataSource and opens it with goWxChat; otherwise it hands off to CallSellerManager. The
 * request is added to the caller's compositeDisposable, so the caller controls its lifetime.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.activity.CallSellerManager
import app.data.TaoRemoteDataSource
import app.ext.setOnNoRepeatClick
import app.prefs.PrefsStore
import app.rx.RxTransformers
import io.reactivex.internal.disposables.DisposableContainer
import app.util3.LoginManager
import app.util3.ToastUtils
import app.util3.WebNavigator
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogCommonNewLayoutBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager

class CollectSuccessDialog(
    context: Context,
    val ucarId: String?,
    val pageId: String,
    val eventId: String,
    val compositeDisposable: DisposableContainer,
    val onChatClick: (View) -> Unit
) : CenterPopupView(context) {
    private var hasWeChatInfo = false
    /**
     * Set only by a successful getWeChatInfo response and read by goWxChat; it stays null until
     * then.
     */
    private var mWeChatInfo: VehicleDetailsModel.WeChatInfo? = null
    var databinding: DialogCommonNewLayoutBinding? = null
    private var mStoreId: String? = null
    private var mPosition: Int? = 0


    override fun onCreate() {
        super.onCreate()
        databinding = DataBindingUtil.bind<DialogCommonNewLayoutBinding>(contentView)
        databinding?.dialogTitle?.text = "收藏成功"
        databinding?.dialogCancel?.text = "知道了"
        // The config is read once, and the same value picks both the labels and the confirm
        // action, so the two always match while the popup is shown.
        val imControl = PrefsStore.getConfigString("key_im_control")
        if (imControl == "1") {
            databinding?.dialogConfirm?.text = "在线咨询"
            databinding?.dialogContent?.text = "对该车有任何疑问，\n 可联系在线客服为您解答哦~"

        } else {
            databinding?.dialogConfirm?.text = "电话咨询"
            databinding?.dialogContent?.text = "电话咨询，了解更多车况"
        }

        databinding?.dialogCancel?.setOnNoRepeatClick {
            dismiss()
        }
        databinding?.dialogConfirm?.setOnNoRepeatClick {
            // The callback runs before either branch, so it fires even when the chat request later
            // fails.
            onChatClick(it)
            if (imControl == "1") {
                getWeChatInfobyRequest()
            } else {
                CallSellerManager.getInstance().callSeller(
                    compositeDisposable,
                    context,
                    "",
                    ucarId.toIntOrZero(),
                    eventId,
                    pageId,
                    YCAnalysisManager.getInstance().referrerEnd
                )
            }
        }
        // Runs on every onCreate; a pageId that is not numeric is sent as null by toIntOrNull.
        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            databinding?.dialogConfirm,
            pageId.toIntOrNull(),
            YCAnalysisManager.getInstance().referrerEnd,
            "在线客服弹窗曝光",
            ucarId, mPosition, dealerId = mStoreId
        )


    }
    //外部传参的弹窗埋点参数
    fun setExpData(mPosition: Int? = 0, mStoreId: String? = null) {
        this.mStoreId = mStoreId
        this.mPosition = mPosition
    }

    //获取客服信息
    private fun getWeChatInfobyRequest() {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        val kfType = if (LoginManager.isWeixinInstalled(context as Activity)) {
            "2"//直接唤起企业微信
        } else {
            "1"//网页唤起聊天
        }

        val taoDataSource = TaoRemoteDataSource.getInstance()
        // When no data source is available nothing happens: no request is made, no toast is shown
        // and the popup stays open.
        if (taoDataSource != null) {
            // The response is unwrapped and then moved onto the schedulers from RxTransformers
            // before it reaches the callbacks below.
            compositeDisposable.add(
                taoDataSource.getWeChatInfo(
                    mapOf(
                        "type" to 1,
                        "ucarId" to (ucarId ?: ""),
                        "page" to pageId,
                        "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                        "eventId" to eventId,
                        "kfType" to kfType,
                        "leadsSourceId" to 1401,
                        "categoryId" to 1012
                    )
                )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(
                        {
                            // The field is stored before goWxChat because goWxChat reads it rather
                            // than taking a parameter; the popup closes only on success, and on
                            // error it stays open behind the toast.
                            mWeChatInfo = it
                            goWxChat()
                            dismiss()

                        }
                    ) { t: Throwable? ->
                        ToastUtils.showToast("获取客服信息失败，请稍后重试")
                    })
        }


    }
    //自动跳转逻辑
    private fun goWxChat() {
        // Both checks must pass for the WeChat request. For example, if WeChat is installed but
        // weCustomerServiceUrl is empty, the web fallback with imurl is used instead.
        if (LoginManager.isWeixinInstalled(context as Activity)&&!mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty()) {
            //安装微信，直接唤起
            val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = mWeChatInfo?.corpId
            req.url = mWeChatInfo?.weCustomerServiceUrl
            wxapi.sendReq(req)
        }
        else {
            //未安装微信或无客服链接时，网页打开
            WebNavigator.openUrl(mWeChatInfo?.imurl, context)
        }
    }

    override fun dismiss() {
        // Any exception from dismissing or unbinding is swallowed and not logged.
        try {
            super.dismiss()

            databinding?.unbind()
        } catch (e: Exception) {
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_new_layout
    }
}
