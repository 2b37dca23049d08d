/*
 * Shows a centered popup introducing a salesperson (name, avatar, message, review count) taken
 * from a work-order popup info object, and lets the user open a contact link. onCreate binds the
 * inflated layout, fills the views and wires the close and add buttons. The add button asks the
 * remote data source for a URL and opens it as an external link or a WeChat mini program. A
 * progress indicator covers that request. showAction builds and displays the popup, and dismiss
 * cancels any pending request before unbinding.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.ConsulInfo
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.databinding.DialogSaleInfoBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import app.rx2.DisposableGroup
import popup.DialogBuilder
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.util3.WeChatLauncher

/**
 * 工单销售信息弹窗
 */
class SaleInfoDialog(private val context: Context, private val info: WorkOrderPopupInfo?) : CenterPopupInterceptView(context) {
    /**
     * Null until onCreate binds contentView; every view access uses safe calls, so nothing is set
     * or tracked before binding.
     */
    var dataBinding: DialogSaleInfoBinding? = null

    private fun initView() {
        dataBinding?.let {
            it.tvName.text = info?.salesIntroduction?.saleName
            it.ivImg.loadUrl(info?.salesIntroduction?.saleIcon, placeholder = R.mipmap.icon_default_head)
            it.tvContent.text = info?.salesIntroduction?.addMessage
            it.tvZanNum.text = info?.salesIntroduction?.goodReviewCount
        }
        // The exposure is recorded against tvName, with the referrer turned into an integer page
        // id by toIntOrZero.
        YCAnalysisManager.instance.trackExposure(dataBinding?.tvName, pageId = YCAnalysisManager.instance.referrer.toIntOrZero(), cpos = "工单销售介绍弹窗")
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView, which reads dataBinding; in the other order every
        // text and image would stay unset.
        dataBinding = DataBindingUtil.bind(contentView)
        initView()

        dataBinding?.let {
            it.ivClose.setOnNoRepeatClick{
                YCAnalysisManager.instance.trackClick(dataBinding?.ivClose, clickId = "a0010004300002600000")
                dismiss()
            }
            it.tvAdd.setOnNoRepeatClick{
                addFriendUrl(info?.salesIntroduction)
                YCAnalysisManager.instance.trackClick(it, clickId = "a0010004300002600001")
            }
        }
    }

    /**
     * Created lazily on the first add click and reset to null in dismiss, so a click after a
     * dismiss gets a fresh group.
     */
    private var mDisposables: DisposableGroup? = null

    /**
     * The parameter info shadows the class property of the same name, so inside this method info
     * is the ConsulInfo passed in.
     */
    private fun addFriendUrl(info: ConsulInfo?) {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        showProgress()
        TaoRemoteDataSource.getInstance()?.apply {
            mDisposables?.add(
                addFriendUrl(mapOf(
                    "saleId" to info?.saleId,
                    "orderNumber" to info?.orderNumber,
                    "deliverStoreId" to "",
                    "parentPage" to YCAnalysisManager.instance.referrerEnd,
                    "page" to YCAnalysisManager.instance.referrer,
                    "eventId" to "a0010004300002500001"
                ))
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(
                        {
                            closeProgress()
                            // Only urlType "1" opens as an external URL. Any other value,
                            // including null, opens as a mini program using the configured
                            // original app id.
                            if (it.urlType == "1") {
                                WeChatLauncher.openExternalUrl(context, it.url)
                            } else {
                                WeChatLauncher.openMiniProgram(context, it.url, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
                            }
                        },
                        {
                            // 请求失败，跳转小程序
                            closeProgress()
                            // On failure the mini program is opened with saleQrCodePath from the
                            // passed ConsulInfo instead of a server URL.
                            WeChatLauncher.openMiniProgram(context, info?.saleQrCodePath, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
                        }
                    )
            )
        }
    }

    private fun showProgress() {
        // The first matching activity type wins. If the context matches none, no indicator is
        // shown.
        when (context) {
            is BaseActivity -> (context as BaseActivity).showProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*,*> -> (context as com.cyderix.mvvm.base.BaseActivity<*, *>).showDialog("")
            is ContainerActivity -> (context as ContainerActivity).showProgress()
        }
    }

    private fun closeProgress() {
        when (context) {
            is BaseActivity -> (context as BaseActivity).dismissProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*,*> -> (context as com.cyderix.mvvm.base.BaseActivity<*, *>).dismissDialog()
            is ContainerActivity -> (context as ContainerActivity).closeProgress()
        }
    }

    /**
     * The parent inflates this layout, and onCreate then binds it to DialogSaleInfoBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sale_info
    }

    override fun showAction() {
        super.showAction()
        // Touching outside and dragging are both disabled, so the popup closes only through
        // dismiss, such as from the close button.
        DialogBuilder.PopupBuilder(context)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    override fun dismiss() {
        try {
            // Disposing first stops a pending request from calling back into a popup that is
            // already gone.
            mDisposables?.dispose()
            mDisposables = null
            super.dismiss()
            dataBinding?.unbind()
        } catch (e: Exception) {
            // Any exception here is printed and swallowed, so dismiss never throws to its caller.
            e.printStackTrace()
        }

    }

}
