/*
 * Binds one home-screen appointment card from a HomeWorkOrderCardItemModel, filling the store
 * name, address and banner from the reservation info. The rating and contact-store sections appear
 * only when feedback info or call info is present. The base class calls getLayoutId and
 * setDataToView, and user actions go out through three optional constructor callbacks, each
 * skipped when null.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.view.View
import com.ralvadex.netlib.netModel.FeedbackModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeWorkOrderCardItemModel
import com.lorvalix.app.bean.WorkOrderCallInfo
import com.lorvalix.app.databinding.LayoutHomeAppointmentItemCardBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.handleClick
import app.ext.hide
import app.ext.loadUrl
import app.ext.show

/**
 *
 *  首页 预约挂牌 项子卡片布局
 *
 */
class HomeAppointmentItemView(
    context: Context,
    private val onRootClickedListener: (() -> Unit)? = null,
    private val onRatingClickListener: ((Int) -> Unit)? = null,
    private val onPhoneClickListener: ((WorkOrderCallInfo) -> Unit)? = null
) : BaseCustomViewManager<LayoutHomeAppointmentItemCardBinding, HomeWorkOrderCardItemModel>(context) {

    /**
     * 设置底部分割线
     */
    private fun setDividerUi(hidden: Boolean) {
        if (hidden) binding.vDivider.hide()
        else binding.vDivider.show()
    }

    /**
     * 设置 联系门店 ui
     */
    private fun setPhoneUi(it: WorkOrderCallInfo?) {
        if (it != null) {
            binding.gPhone.show()
            binding.tvPhoneContent.text = it.title
            // The call text and the right arrow forward the same call info, so a tap on either
            // reaches onPhoneClickListener.
            binding.tvPhoneCall.handleClick { _ ->
                onPhoneClickListener?.invoke(it)
            }
            binding.ivRight.handleClick { _ ->
                onPhoneClickListener?.invoke(it)
            }

        } else binding.gPhone.hide()
    }

    /**
     * 设置评价门店ui
     */
    private fun setRateUi(it: FeedbackModel?) {
        if (it != null) {
            binding.gRb.show()
            binding.tvRateContent.text = it.homePendingTitle
            binding.rb.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                if (rating == 0.0f) {
                    binding.rb.setRating(1.0f)
                } else {
                    onRatingClickListener?.invoke(rating.toInt())
                }
            }

        } else binding.gRb.hide()
    }

    override fun onRootClicked(v: View?) {
        super.onRootClicked(v)
        onRootClickedListener?.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_appointment_item_card
    }

    override fun initView() {
        super.initView()

    }

    override fun setDataToView(data: HomeWorkOrderCardItemModel) {
        // When info is null nothing is bound, so the views keep their earlier contents.
        data.info?.apply {
            binding.tvName.text = reservationInfo?.storeName
            binding.tvAddress.text = reservationInfo?.storeAddress
            binding.ivSale.loadUrl(reservationInfo?.storeBanner)
            // 设置评价
            setRateUi(reservationInfo?.feedbackInfo)
            // 设置 联系门店
            setPhoneUi(callInfo)
            // The divider is shown only when at least one section is shown. With both feedbackInfo
            // and callInfo null, it is hidden.
            setDividerUi(hidden = !(reservationInfo?.feedbackInfo != null || callInfo != null))
        }
    }

}
