/*
 * Shows the delivery city and delivery store of a BuyPlanItem and tracks taps on them. Tapping the
 * city calls onClick(0) only when isSelectCity is "1"; otherwise it toasts logisticExplain.
 * Tapping the store block opens ContainerActivity hosting StoreMapFragment, passing a serialized
 * AppointStoreResult inside a "bundle" extra. setDataToView shows or hides the store group and the
 * change-store link, and removes or restores the city's compound drawables based on isSelectCity.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.LayoutBuyPlanCityInfoBinding
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.handleClick
import app.ext.hide
import app.ext.show
import app.util3.ToastUtils.showToast
import buyplan.BuyPlanItem

class BuyPlanCityView(
    context: Context,
    val onClick: (type: Int) -> Unit,
    private val changeStoreListener: () -> Unit
) : BaseCustomView<LayoutBuyPlanCityInfoBinding, BuyPlanItem>(context) {

    /**
     * Caches the city text's four relative compound drawables on the first bind, so they can be
     * put back after a bind has cleared them.
     */
    private var cityDrawables: Array<Drawable?>? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_buy_plan_city_info
    }

    override fun initView() {
        super.initView()
        binding.buyPlanCity.handleClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                it, "a0014400100000200000",
                ucarId = data?.ucarId,
                dealerId = data?.buyPlan?.belongToStoreId
            )
            // Only the exact string "1" counts as selectable. Null or any other value falls to the
            // toast branch, which stays silent when the explanation is null or empty.
            if (data?.buyPlan?.isSelectCity == "1") {
                onClick.invoke(0)
            } else {
                if (!data?.buyPlan?.logisticExplain.isNullOrEmpty()) {
                    showToast(data?.buyPlan?.logisticExplain)
                }
            }
        }

        binding.addressItemInfoBg.handleClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                it, "a0014400100000200001"
            )
            // Data is read at tap time, so the latest bound item is used. Null store fields go
            // into AppointStoreResult as null, and its last two arguments are always null.
            context.startActivity(
                Intent(context, ContainerActivity::class.java).apply {
                    putExtra("fragment", StoreMapFragment::class.java.name)
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "result",
                        AppointStoreResult(
                            this@BuyPlanCityView.data?.buyPlan?.deliverStoreName,
                            this@BuyPlanCityView.data?.buyPlan?.deliverStoreAddr,
                            this@BuyPlanCityView.data?.buyPlan?.deliverStoreMapInfo,
                            null,null
                        )
                    )
                    putExtra("bundle", bundle)
                }
            )
        }
    }

    override fun setDataToView(data: BuyPlanItem) {
        binding.buyPlanCity.text = data.buyPlan.deliverCityName
        // An empty HTML explanation leaves tvTitle with whatever text it already had, from the
        // layout or an earlier bind.
        if (!TextUtils.isEmpty(data.buyPlan.logisticExplainHtml)) {
            binding.tvTitle.text = Html.fromHtml(data.buyPlan.logisticExplainHtml)
        }
        // The group is shown only when a store name exists; the address is set even when it is
        // null.
        if (!data.buyPlan.deliverStoreName.isNullOrEmpty()) {
            binding.addressItemGroup.show()
            binding.addressItemStoreName.text = data.buyPlan.deliverStoreName
            binding.addressItemStoreAddress.text = data.buyPlan.deliverStoreAddr
        } else {
            binding.addressItemGroup.hide()
        }
        // When the city is not selectable, hide the change-store link and clear the city's
        // drawables. Otherwise show the link and restore the original drawables.
        val drawables = cityDrawables ?: binding.buyPlanCity.compoundDrawablesRelative
            .map { it as Drawable? }.toTypedArray().also { cityDrawables = it }
        // The cache above is taken before any clearing. So a first bind with "0" still stores the
        // layout's icons, and a later bind with "1" restores them.
        if (data.buyPlan.isSelectCity != "1") {
            binding.tvChangeStore.hide()
            binding.buyPlanCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvChangeStore.show()
            binding.buyPlanCity.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0], drawables[1], drawables[2], drawables[3]
            )
        }
        // The listener is replaced on every bind and captures this data. The change-store callback
        // runs before the tracking call.
        binding.tvChangeStore.handleClick {
            changeStoreListener.invoke()
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                it, "a0014400100000200002",
                ucarId = data.ucarId,
                dealerId = data.buyPlan.belongToStoreId
            )
        }

    }
}
