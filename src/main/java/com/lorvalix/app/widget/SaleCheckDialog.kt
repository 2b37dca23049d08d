/*
 * A centred popup that shows an appraiser's name, avatar, detection count, description and up to
 * three labels from a C1PopupInfo, with an add button that requests a contact link from the remote
 * data source. showAction asks the optional beforeShow gate first, then attaches the view through
 * DialogBuilder and records the day under showDateKey. onCreate binds the layout, then wires the
 * close and add clicks and exposure tracking. The add click starts the request and dismisses at
 * once, so the result is handled through the host context after the popup is gone.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.C1PopupInfo
import com.lorvalix.app.databinding.DialogCheckInfoBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView

import app.rx2.DisposableGroup

import app.ext.loadUrl
import app.ext.setOnNoRepeatClick

import popup.DialogBuilder

import app.data.TaoRemoteDataSource

import app.rx.RxTransformers

import app.util3.DateUtils2
import app.util3.WeChatLauncher
import app.util3.WebNavigator

/**
 * A null beforeShow always shows the popup, and a null showDateKey skips recording the day.
 */
class SaleCheckDialog @JvmOverloads constructor(
    private val context: Context,
    private val info: C1PopupInfo,
    private val showDateKey: String? = null,
    private val onDismissCallback: (() -> Unit)? = null,
    private val beforeShow: (() -> Boolean)? = null
) : CenterPopupInterceptView(context) {

    /**
     * Stays null until onCreate binds contentView, so every access uses safe calls.
     */
    var dataBinding: DialogCheckInfoBinding? = null
    /**
     * Created on the first add request and holds each request's subscription.
     */
    private var mDisposables: DisposableGroup? = null
    // Makes sure the dismiss callback is delivered only once
    private var hasDispatchDismissCallback = false

    private fun initView() {
        dataBinding?.tvName?.text = info.appraiserRealName
        dataBinding?.ivImg?.loadUrl(info.appraiserAvatarUrl, placeholder = R.drawable.widget_self_check_default_avatar)
        dataBinding?.tvCheckCount?.apply {
            // A null or blank count hides the view; for example " " gives GONE.
            visibility = if (info.detectionCount.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        dataBinding?.tvCheckCount?.text = info.detectionCount ?: ""
        dataBinding?.tvContent?.text = info.appraiserDesc ?: ""
        bindLabels()
    }

    private fun bindLabels() {
        val labelContainer = dataBinding?.labelContainer ?: return
        // Clearing first keeps repeated binds from stacking labels.
        labelContainer.removeAllViews()
        // Blank entries are dropped before the cap; for example ["A", " ", "B", "C", "D"] gives
        // [A, B, C].
        val labels = info.appraiserLabels.orEmpty()
            .filterNot { it.isBlank() }
            .take(3)

        labels.forEach { label ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.widget_self_appraiser_label_send, labelContainer, false)
            itemView.findViewById<TextView>(R.id.tv_content)?.text = label
            labelContainer.addView(itemView)
        }
        // With null or all-blank labels no child is added, so the container is hidden.
        labelContainer.visibility = if (labelContainer.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun addFriendUrl() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // Both the success and error handlers close this progress indicator.
        showProgress()
        TaoRemoteDataSource.getInstance()?.let { remoteDataSource ->
            mDisposables?.let {
                val disposable = remoteDataSource.addFriendUrl(
                    mapOf(
                        "saleId" to info.appraiserId,
                        "orderNumber" to info.orderNumber,
                        "deliverStoreId" to "",
                        "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                        "page" to YCAnalysisManager.getInstance().referrer,
                        "eventId" to EVENT_C1_APPRAISER_WECHAT
                    )
                )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({
                        closeProgress()
                        // A urlType of "1" opens the URL externally; any other value treats the
                        // URL as a mini-program target, using the WeChat app id from the config.
                        if (it.urlType == "1") {
                            WeChatLauncher.openExternalUrl(context, it.url)
                        } else {
                            WeChatLauncher.openMiniProgram(
                                context,
                                it.url,
                                CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                            )
                        }
                    }, {
                        // On failure the request falls back to opening imurl in a web page, and
                        // does nothing when imurl is null or empty.
                        closeProgress()
                        if (!info.imurl.isNullOrEmpty()) {
                            WebNavigator.openUrl(info.imurl, context)
                        }
                    })
                it.add(disposable)
            }
        }
    }

    override fun getImplLayoutId(): Int =
        R.layout.dialog_check_info

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(contentView)
        initView()
        dataBinding?.ivClose?.setOnNoRepeatClick {
            dismiss()
        }
        dataBinding?.tvAdd?.setOnNoRepeatClick {
            // The request and its handlers use the stored context rather than this view, so they
            // still run after the dismiss below.
            addFriendUrl()
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = EVENT_C1_APPRAISER_WECHAT,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(title = info.appraiseStatus ?: "")
            )
            dismiss()
        }
        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            view = dataBinding?.tvAdd,
            pageId = YCAnalysisManager.getInstance().referrer.toIntOrZero(),
            pfromId = YCAnalysisManager.getInstance().referrerEnd,
            cpos = "C1检测师添加微信弹窗",
        )
    }

    private fun closeProgress(){
        // The first matching host type wins; a context matching none of the types gets no progress
        // call.
        when (context) {
            is BaseActivity -> context.dismissProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> context.dismissDialog()
            is ContainerActivity -> context.closeProgress()
        }
    }

    private fun showProgress(){
        when (context) {
            is BaseActivity -> context.showProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> context.showDialog("")
            is ContainerActivity -> context.showProgress()
        }
    }

    override fun showAction() {
        super.showAction()
        // When the gate returns false, the popup is torn down before it is attached, and the day
        // is not recorded.
        if(beforeShow != null){
            val isInterplateShow = beforeShow.invoke()
            if(!isInterplateShow){
                dismissAction()
                return
            }
        }
        // The back key closes the popup, but touching outside does not, and the background stays
        // undimmed.
        DialogBuilder.PopupBuilder(context)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .dimBackground(false)
            .attachView(this)
            .show()
        // The day is recorded only after show has been called.
        showDateKey?.apply {
            DateUtils2.instance.recordToday(this)
        }
    }

    override fun dismiss() {
        var dismissResult = false
        // If super.dismiss throws, dismissResult stays false, so the binding is kept and the
        // callback is not fired.
        try {
            super.dismiss()
            dismissResult = true
            dataBinding?.unbind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag stops a second dismiss call from firing the callback again.
        if (dismissResult && !hasDispatchDismissCallback) {
            hasDispatchDismissCallback = true
            onDismissCallback?.invoke()
        }
    }

    private companion object {
        /**
         * The same id goes into the request's eventId and into the click tracking.
         */
        const val EVENT_C1_APPRAISER_WECHAT = "a0010018900000600000"
    }

}
