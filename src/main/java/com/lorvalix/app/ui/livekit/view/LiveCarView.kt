/*
 * Shows a car card (image, name, price) from a CarDetailState and turns its clicks into
 * navigation. setDataToView fills the fields and installs two no-repeat click handlers, one for
 * the buy button and one for the whole card. Each handler first invokes the optional callback,
 * then navigates only when overlay permission is granted, then logs a click event whether or not
 * it navigated. goBuyCarPage and goDetail read the view's data property, not the setDataToView
 * argument.
 */
package com.lorvalix.app.ui.livekit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.lifecycle.ActivityStack
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ViewLiveCarInfoBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.buy_plan.BuyCarPlanFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import floatwindow.OverlayPermission
import live.call.CarDetailState

class LiveCarView(context: Context, private val onClickListener: (() -> Unit)?) : BaseCustomView<ViewLiveCarInfoBinding, CarDetailState>(context) {
    override fun getLayoutId(): Int = R.layout.view_live_car_info

    override fun setDataToView(data: CarDetailState) {
        // Only the first image is used; getOrNull yields null on an empty or missing list instead
        // of throwing.
        binding.ivCar.loadUrl(data.carDetail?.CarImage?.getOrNull(0)?.SGImg)
        // If carDetail is null, string interpolation renders the literal text "null null".
        binding.tvName.text = "${data.carDetail?.serialName} ${data.carDetail?.CarName}"
        binding.tvPrice.text = data.carDetail?.ActivityPrice?.Value
        binding.tvBuy.setOnNoRepeatClick {
            onClickListener?.invoke()
            // Without overlay permission the callback and tracking still run, but no page opens.
            if (OverlayPermission.INSTANCE.hasOverlayPermission(context)) {
                goBuyCarPage()
            }
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                it,
                "a0014401200000100001",
                ucarId = data.carDetail?.UcarID?.toString(),
                dealerId = data.carDetail?.storeId,
                tcExtendValue1 = YCAnalysisManager.getInstance()
                    .buildInfoJsonWithDefaults(title = data.callEntity?.liveCallId ?: ""),
            )
        }
        binding.clRoot.setOnNoRepeatClick {
            onClickListener?.invoke()
            if (OverlayPermission.INSTANCE.hasOverlayPermission(context)) {
                // The id is compared as a string, so a null UcarID gives null, which equals a null
                // callEntity.ucarId and takes the else branch.
                if (data.carDetail?.UcarID?.toString() != data.callEntity?.ucarId) {
                    goDetail()
                } else {
                    // Same car as the live call: open details only when no detail page is showing
                    val previousActivity = ActivityStack.getInstance().previousActivity
                    // A null previous activity also opens nothing.
                    if (previousActivity != null && previousActivity !is CarDetailContainerActivity) {
                        goDetail()
                    }
                }
            }
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                it,
                "a0014401200000100000",
                ucarId = data.carDetail?.UcarID?.toString(),
                dealerId = data.carDetail?.storeId,
                tcExtendValue1 = YCAnalysisManager.getInstance()
                    .buildInfoJsonWithDefaults(title = data.callEntity?.liveCallId ?: ""),
            )
        }
    }

    /**
     * Launches ContainerActivity, which is told the fragment class name, with the car's fields
     * packed into a nested bundle under "bundle".
     */
    private fun goBuyCarPage() {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra(
            "fragment", BuyCarPlanFragment::class.java.getName()
        )
        val bundle = Bundle()
        bundle.putString("ucarId", data?.carDetail?.UcarID?.toString())
        bundle.putString("cityId", data?.carDetail?.deliveryCityId)
        bundle.putString("storeId", data?.carDetail?.deliveryStoreId)
        bundle.putString("unifiedNumber", data?.carDetail?.UnifiedNumber)
        bundle.putString("effluentStandard", data?.carDetail?.effluentStandard)
        bundle.putString("supportFinancial", data?.carDetail?.supportFinancial)
        bundle.putInt(
            "showType", 0
        )

        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    private fun goDetail() {
        // A null UcarID becomes an empty id string.
        CarDetailContainerActivity.startDetail(
            context,
            data?.carDetail?.UcarID?.toString() ?: "",
            "",
            CarDetailContainerActivity.createDetailParams(44012),
        )
    }

}
