/*
 * Binds a sell-car result state to a header layout of an ad banner, a car model card, a car info
 * group and a recommendation title. initView wires a debounced click on the banner, and
 * setDataToView fills or hides each section from the state's sellCarResult. Both methods, and the
 * click handler, first ask PatchProxy and return early when it reports the call as supported.
 */
package com.lorvalix.app.ui.sell.result

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.databinding.LayoutSellcarResultHeaderBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show
import app.sellcar.state.SellCarResultState
import app.util3.ImageUtils
import app.util3.WebNavigator

class SellCarResultHeaderView : BaseCustomViewManager<LayoutSellcarResultHeaderBinding, SellCarResultState> {
    constructor(context: Context) : super(context) {}

    override fun getLayoutId(): Int =
        com.lorvalix.app.R.layout.layout_sellcar_result_header

    override fun initView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9392, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        super.initView()
        // The handler reads data at click time, so it opens the adUrl of the most recently bound
        // state, and does nothing when that URL is null or empty.
        ClickDebounce.setOnNoRepeatClick(binding!!.sellCarBackAd) { view: View ->
            if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 9394, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return@setOnNoRepeatClick
            if (!TextUtils.isEmpty(data?.sellCarResult?.adUrl)) {
                WebNavigator.openUrl(data?.sellCarResult?.adUrl, context)
            }
        }
    }

    override fun setDataToView(data: SellCarResultState) {
        // A null sellCarResult leaves every view as it was before, including sections hidden by an
        // earlier call.
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 9393, arrayOf<Class<*>>(SellCarResultState::class.java), Void.TYPE).isSupported) return
        val sellCarResult = data.sellCarResult
        if (sellCarResult != null) {
            // The ad image loads whenever a result exists, even when all car sections below end up
            // hidden.
            Glide.with(context).load(sellCarResult.adPicUrl).into(binding!!.sellCarBackAd)
            // Only when both serialId and serialName are empty are all three car sections hidden.
            // A non-empty serialId with an empty serialName takes the else branch, where
            // clCarModel is still hidden by the next check.
            if (TextUtils.isEmpty(sellCarResult.serialId) && TextUtils.isEmpty(sellCarResult.serialName)) {
                binding!!.groupCarInfo.hide()
                binding!!.clCarModel.hide()
                binding!!.sellCarRecommendTitle.hide()
            } else {
                // The model card needs all six fields non-empty, so a missing serialPic alone
                // hides it.
                if (TextUtils.isEmpty(sellCarResult.serialName) || TextUtils.isEmpty(sellCarResult.carName)
                    || TextUtils.isEmpty(sellCarResult.serialPic) || TextUtils.isEmpty(sellCarResult.carCity)
                    || TextUtils.isEmpty(sellCarResult.carTime) || TextUtils.isEmpty(sellCarResult.carMile)
                ) {
                    binding!!.clCarModel.hide()
                } else {
                    binding!!.clCarModel.show()
                }
                //拼接车系车型名
                // Empty names are filtered out so the join leaves no stray space, e.g. "X5" and ""
                // give "X5".
                binding!!.tvSerialName.text = listOfNotNull(
                                sellCarResult.serialName,
                                sellCarResult.carName)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
                ImageUtils.loadImage(binding!!.ivSerialPic.context, binding!!.ivSerialPic, sellCarResult.serialPic)
                binding!!.tvCarCity.text = sellCarResult.carCity
                binding!!.tvCarTime.text = sellCarResult.carTime
                // The mileage gets the unit appended, e.g. carMile "3.5" shows "3.5万".
                binding!!.tvCarMile.text = sellCarResult.carMile.toString() + "万"
                // The title shows only for a non-null, non-empty recCars.
                binding!!.sellCarRecommendTitle.visibility = if (sellCarResult.recCars != null && !sellCarResult.recCars!!.isEmpty()) View.VISIBLE else View.GONE

                //车辆基础信息未全出来前不展示
                if (TextUtils.isEmpty(sellCarResult.carCity) || TextUtils.isEmpty(sellCarResult.carMile)
                    || TextUtils.isEmpty(sellCarResult.carTime)
                ) {
                    // This check ignores carName and serialPic, so the info group can show while
                    // clCarModel stays hidden.
                    binding!!.groupCarInfo.hide()
                } else {
                    binding!!.groupCarInfo.show()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
