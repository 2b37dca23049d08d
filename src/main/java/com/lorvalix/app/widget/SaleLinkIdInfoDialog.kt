/*
 * Shows a centered popup with a salesperson's name, avatar, description and store from an
 * AllotSaleInfoEntity, and offers a close button and an add button. Whether the entity has a sale
 * id decides the layout, the background and the analytics event ids for both buttons. Tapping add
 * records a click, closes the popup and requests a link from TaoRemoteDataSource, showing the host
 * activity's progress indicator while it waits. The returned link type decides how the link is
 * opened. showAction builds and shows the popup, and dismiss unbinds the view binding.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.AllotSaleInfoEntity
import com.lorvalix.app.bean.FriendUrlData
import com.lorvalix.app.databinding.DialogSaleLinkIdInfoBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import com.lorvalix.base_cyderix.BaseApplication
import app.data.TaoRemoteDataSource
import app.ext.dpToPxInt
import app.ext.hide
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.ext.show
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.util3.ToastUtils
import app.util3.WeChatLauncher

class SaleLinkIdInfoDialog(
    private val context: Context,
    private val saleInfoEntity: AllotSaleInfoEntity? = null
) : CenterPopupInterceptView(context) {

    /**
     * Bound from contentView in onCreate and unbound in dismiss, so every access uses safe calls.
     */
    var dataBinding: DialogSaleLinkIdInfoBinding? = null
    /**
     * Created on the first add tap and holds the add-friend request subscription.
     */
    private var mDisposables: DisposableGroup? = null
    // A sale id on the entity means a work order is attached
    val hasWorkOrder =
        !TextUtils.isEmpty(saleInfoEntity?.saleId)
    /**
     * Chosen once at construction from hasWorkOrder, then sent both with the click event and as
     * the eventId field of the request.
     */
    private val addWechatEventId = if (hasWorkOrder)
        "a0010004300002600002"
    else "a0010004300002600004"

    /**
     * Uses the same sale-id split for the close button's click event.
     */
    private val closeEventId = if (hasWorkOrder)
        "a0010004300002600003"
    else
        "a0010004300002600005"

    override fun onCreate() {
        super.onCreate()
        // Must run before initView and the click setup, because both read dataBinding.
        dataBinding = DataBindingUtil.bind(contentView)
        initView()

        // Read once per onCreate and sent as dealerId with both click events.
        val storeId:String? = PrefsStore.getConfigString("store_id")
        dataBinding?.ivClose?.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(dataBinding?.ivClose,closeEventId, dealerId = storeId)
            dismiss()
        }
        // The request is started before the popup is dismissed, and its results use only context,
        // not these views.
        dataBinding?.tvAdd?.setOnNoRepeatClick {
            addFriendUrl()
            YCAnalysisManager.getInstance().trackClick(it,addWechatEventId, dealerId = storeId)
            dismiss()
        }
    }

    private fun initView() {
        dataBinding?.tvName?.text = saleInfoEntity?.saleName
        // With a work order the name is limited to 78 dp converted to pixels, while the label is
        // also shown; otherwise its width is unlimited.
        dataBinding?.tvName?.maxWidth = if (hasWorkOrder) dpToPxInt(78) else Int.MAX_VALUE
        dataBinding?.ivImg?.loadUrl(
            saleInfoEntity?.saleIcon,
            placeholder = R.drawable.ic_salesman_head_default
        )
        // Without a sale id, the store icon and the second background are shown and the like icon
        // and label are hidden; with one, the label is filled from saleLabel and the first
        // background is used.
        if (!hasWorkOrder){
            dataBinding?.ivStore?.show()
            dataBinding?.ivZan?.hide()
            dataBinding?.tvZanNum?.hide()
            dataBinding?.vBg?.setBackgroundResource(R.mipmap.bg_link_id_info2)
        }else{
            dataBinding?.tvZanNum?.text = saleInfoEntity?.saleLabel
            dataBinding?.ivZan?.show()
            dataBinding?.tvZanNum?.show()
            dataBinding?.ivStore?.hide()
            dataBinding?.vBg?.setBackgroundResource(R.mipmap.bg_link_id_info1)
        }

        dataBinding?.tvContent?.text = saleInfoEntity?.desc
        dataBinding?.tvAddress?.text = saleInfoEntity?.storeName


    }

    override fun dismiss() {
        // Any exception from dismissing or unbinding is caught and printed, so callers never see
        // it.
        try {
            super.dismiss()
            dataBinding?.unbind()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sale_link_id_info
    }

    /**
     * Outside taps and the back key are disabled, so only the two buttons close the popup, and it
     * is destroyed once dismissed.
     */
    override fun showAction() {
        super.showAction()
        DialogBuilder.PopupBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    /**
     * Checks three host activity types in turn and does nothing for any other context;
     * closeProgress uses the same order.
     */
    private fun showProgress() {
        if (context is BaseActivity) {
            context.showProgressDialog()
        } else if (context is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            context.showDialog("")
        } else if (context is ContainerActivity) {
            context.showProgress()
        }
    }

    private fun closeProgress() {
        if (context is BaseActivity) {
            context.dismissProgressDialog()
        } else if (context is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            context.dismissDialog()
        } else if (context is ContainerActivity) {
            context.closeProgress()
        }
    }


    private fun addFriendUrl() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        showProgress()
        val dataSource = TaoRemoteDataSource.getInstance() ?: return
        // saleId is sent as null when the entity or its sale id is missing.
        mDisposables?.add(
            dataSource
                .addFriendUrl(
                    mapOf(
                        "saleId" to saleInfoEntity?.saleId,
                        "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                        "page" to YCAnalysisManager.getInstance().referrer,
                        "linkId" to BaseApplication.linkId,
                        "eventId" to addWechatEventId
                    )
                )
                .compose(RxTransformers.unwrapResponses())
                .compose<FriendUrlData>(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    { data ->
                        closeProgress()
                        // Type "1" opens the URL externally, and type "2" passes it to
                        // openMiniProgram with the configured original app id; any other type only
                        // hides the progress indicator.
                        if (data.urlType == "1") {
                            WeChatLauncher.openExternalUrl(
                                context,
                                data.url
                            )
                        } else if (data.urlType == "2") {
                            WeChatLauncher.openMiniProgram(
                                context,
                                data.url,
                                CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                            )
                        }
                    },
                    { e ->
                        closeProgress()
                        // Shows the server's message when the error's cause is a ServerException,
                        // otherwise a fixed fallback text.
                        ToastUtils.showToast((e.cause as? ServerException)?.message ?: "请求失败")
                    }
                )
        )
    }

}
