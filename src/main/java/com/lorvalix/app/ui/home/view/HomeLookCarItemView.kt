/*
 * Binds a home-feed card for a car-viewing work order. It shows the car title, store name and
 * banner, and three optional parts: an action button, a rating row and a phone row, plus a
 * divider. Data enters through setDataToView, which fills the text and then hands the feedback and
 * call parts to the private setters. Each setter shows or hides its own group. User actions leave
 * the card only through the three constructor callbacks or the detail-screen launch, so the host
 * decides what a rating or a call does.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.view.View
import com.ralvadex.netlib.netModel.FeedbackModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeWorkOrderCardItemModel
import com.lorvalix.app.bean.WorkOrderCallInfo
import com.lorvalix.app.databinding.LayoutHomeLookCarItemCardBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.hide
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.ext.show

/**
 * Every listener is optional; when one is null, the matching tap or rating change does nothing
 * beyond what the card itself does.
 */
class HomeLookCarItemView(
    context: Context,
    private val onRootClickedListener: (() -> Unit)? = null,
    private val onRatingClickListener: ((Int) -> Unit)? = null,
    private val onPhoneClickListener: ((WorkOrderCallInfo?) -> Unit)? = null
) :
    BaseCustomViewManager<LayoutHomeLookCarItemCardBinding, HomeWorkOrderCardItemModel>(context) {
    override fun getLayoutId(): Int =
            R.layout.layout_home_look_car_item_card


    override fun initView() {
        super.initView()
    }

    private fun setDividerUi(needDivider: Boolean) {
        if (needDivider) {
            binding.vDivider.show()
        } else binding.vDivider.hide()
    }

    private fun setPhoneUi(info: WorkOrderCallInfo?) {
        if (info != null) {
            binding.gPhone.show()
            binding.tvPhoneContent.text = info.title
            // The label and the arrow icon both report the same captured info, so either tap sends
            // the call data bound at this moment.
            binding.tvPhoneCall.setOnNoRepeatClick {
                onPhoneClickListener?.invoke(info)
            }
            binding.ivRight.setOnNoRepeatClick {
                onPhoneClickListener?.invoke(info)
            }
        } else binding.gPhone.hide()
    }


    private fun setRateUi(model: FeedbackModel?) {
        if (model != null) {
            binding.gRb.show()
            binding.tvRateContent.text = model.homePendingTitle
            // The listener is replaced on every bind, so only the latest feedback model's card
            // reports ratings; non-zero ratings are truncated to whole stars by toInt, so 3.5
            // would reach the callback as 3.
            binding.rb.setOnRatingChangeListener { view, rating, fromUser ->
                // A rating of zero is not accepted; reset it to the minimum of one star
                if (rating==0f) {
                    binding.rb.rating = 1f
                } else {
                    onRatingClickListener?.invoke(rating.toInt())
                }
            }
        } else binding.gRb.hide()
    }


    override fun onRootClicked(rootView: View?) {
        super.onRootClicked(rootView)
        onRootClickedListener?.invoke()
    }

    override fun setDataToView(data: HomeWorkOrderCardItemModel) {
        // When info is null the method returns without touching any view.
        data.info?.apply {
            binding.tvName.text = lookCarAtOnlineInfo?.carTitle
            binding.tvAddress.text = lookCarAtOnlineInfo?.storeName
            when {
                // Only status values "1" and "3" show the action button; any other value,
                // including a missing lookCarAtOnlineInfo, hides it.
                lookCarAtOnlineInfo?.watchCarStatus == "1" || lookCarAtOnlineInfo?.watchCarStatus == "3" -> {
                    binding.tvAction.text = "现在可看"
                    binding.tvAction.show()
                    binding.tvAction.setOnNoRepeatClick {
                        CarDetailContainerActivity.startDetail(
                            context,
                            lookCarAtOnlineInfo?.ucarId ?: "",
                            "",
                            CarDetailContainerActivity.createDetailParams(43)
                        )
                        YCAnalysisManager.getInstance().trackClick(
                            binding.tvAction, "a0010004300002500003"
                        )
                    }
                }
                else -> binding.tvAction.hide()
            }
            binding.ivSale.loadUrl(lookCarAtOnlineInfo?.storeBanner)
            setRateUi(lookCarAtOnlineInfo?.feedbackInfo)
            setPhoneUi(callInfo)
            // The divider shows when at least one of the rating or phone rows is shown; with
            // neither feedback nor call info, all three are hidden.
            setDividerUi(!(lookCarAtOnlineInfo?.feedbackInfo ==null&&callInfo==null))
        }
    }
}
