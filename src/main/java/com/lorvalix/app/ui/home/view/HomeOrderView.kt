/*
 * Renders one order card on the home screen and turns a tap into an analytics event plus a
 * navigation step chosen from the order's type and status fields. initView installs the tap
 * handler once, and the handler reads the current data when the tap happens, so it acts on the
 * model most recently bound through setDataToView. Buy orders (type "1") may open a web page, a
 * rating dialog or the buy-order detail screen. Every other type opens the sell-order detail
 * screen. The rating dialog is built on demand and, on a successful submit, posts a message on the
 * default EventBus.
 */
package com.lorvalix.app.ui.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Html
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeOrderModel
import com.lorvalix.app.databinding.HomeOrderItemBinding
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment
import com.lorvalix.app.ui.mine.order.detail.sell.SellOrderDetailFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.FeedbackDialog
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util3.WebNavigator
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class HomeOrderView(context: Context) :
    BaseCustomViewManager<HomeOrderItemBinding, HomeOrderModel>(context) {

    /**
     * Holds the dialog from the latest showRatingDialog call; each call replaces it with a new
     * instance.
     */
    private var mFeedbackDialog: FeedbackDialog? = null

    override fun getLayoutId(): Int =
            R.layout.home_order_item


    override fun initView() {
        super.initView()
        // The arrow starts visible so the card has it before any data is bound; setDataToView may
        // hide it.
        binding.ivRight.show()
        binding.root.setOnNoRepeatClick {
            val orderInfo = data?.orderInfo
            // The event is chosen by checking fields in priority order: contract signed first,
            // then order status, then pay status. Navigation below depends only on payStatus, so a
            // signed contract with payStatus "4" logs the contract event yet opens the rating
            // dialog.
            if (orderInfo?.type == "1") {
                if (orderInfo.contractSignStatus == "1") {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800009",
                        elmcntt = "买车"
                    )
                } else if (orderInfo.orderStatusCode == "3101") {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800001"
                    )
                } else if (orderInfo.payStatus == "3") {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800010"
                    )
                } else if (orderInfo.payStatus == "4") {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800011"
                    )
                } else {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800002"
                    )
                }
                if (orderInfo.payStatus == "3") {
                    WebNavigator.openUrl(orderInfo.skipUrl, context)
                } else if (orderInfo.payStatus == "4") {
                    showRatingDialog()
                } else {
                    // ContainerActivity receives the fragment class name under "fragment" and its
                    // arguments under "bundle"; the buy detail reads the keys "id" and
                    // "order_type".
                    context.startActivity(
                        Intent(
                            context,
                            ContainerActivity::class.java
                        ).apply {
                            putExtra("fragment", MyOrderDetailFragment::class.java.name)
                            putExtra("bundle", Bundle().apply {
                                putString("id", orderInfo.orderId)
                                putString("order_type", orderInfo.orderType)
                            })
                        }
                    )
                }
            } else {
                // This branch also runs when orderInfo is null, and the sell detail screen is then
                // opened with a null order_id.
                if (orderInfo?.contractSignStatus == "1") {
                    YCAnalysisManager.getInstance().trackClick(
                        it,
                        "a0010004300000800009",
                        elmcntt = "卖车"
                    )
                }
                context.startActivity(
                    Intent(context, ContainerActivity::class.java).apply {
                        putExtra("fragment", SellOrderDetailFragment::class.java.name)
                        // The sell detail takes its id under "order_id", unlike the "id" key used
                        // for buy orders.
                        putExtra("bundle", Bundle().apply { putString("order_id", orderInfo?.orderId) })
                    }
                )
            }
        }
    }

    override fun setDataToView(data: HomeOrderModel) {
        // A null title is rendered as empty text instead of being passed to the HTML parser.
        binding.tvTitle.text = Html.fromHtml(data.orderInfo.title ?: "")
        // The text button and the arrow are exclusive: detailBtn "1" shows the button, and any
        // other value shows the arrow.
        if (data.orderInfo.detailBtn == "1") {
            binding.tvViewOrder.show()
            binding.ivRight.hide()
        } else {
            binding.tvViewOrder.hide()
            binding.ivRight.show()
        }
    }

    private fun showRatingDialog() {
        // Returns without showing anything when the context is not an Activity, no data is bound,
        // or the order info is null.
        val activity = context as? Activity ?: return
        val model = data ?: return
        val orderInfo = model.orderInfo ?: return
        // The feedback model and its page type come from the order's feedbackInfo; on a successful
        // submit a Message with what set to 1019 is posted so subscribers elsewhere can react.
        mFeedbackDialog = FeedbackDialog(
            activity,
            43, 1005,
            orderInfo.feedbackInfo?.pageType ?: "",
            0, 5,
            feedbackModel = orderInfo.feedbackInfo,
            bizId = orderInfo.orderId,
            feedbackEventId = "a0010004300003000003",
            submitEventId = "a0010004300003000002",
            onSuccess = {
                val message = Message.obtain()
                message.what = 1019
                EventBus.getDefault().post(message)
            }
        )
        // The popup can be closed only by its own controls, not by touching outside or dragging,
        // and it is destroyed once dismissed.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(mFeedbackDialog)
            .show()
    }
}
