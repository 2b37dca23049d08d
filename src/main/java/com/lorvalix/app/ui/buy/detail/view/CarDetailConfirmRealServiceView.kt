/*
 * Binds a ConfirmRealServiceModel to its layout by loading the image and showing an arrow only
 * when a baozhenUrl is present. A debounced tap on the title opens that URL through WebNavigator.
 * The base manager supplies binding, data and the initView and setDataToView hooks.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.view.View
import com.lorvalix.app.R
import com.lorvalix.app.bean.ConfirmRealServiceModel
import com.lorvalix.app.databinding.LayoutConfirmRealSerivceBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.ClickDebounce
import app.ext.loadUrlAdjustSize
import app.util3.WebNavigator

class CarDetailConfirmRealServiceView(context: Context) :
    BaseCustomViewManager<LayoutConfirmRealSerivceBinding, ConfirmRealServiceModel>(context) {

    override fun getLayoutId(): Int {
        return R.layout.layout_confirm_real_serivce
    }

    override fun initView() {
        super.initView()
        binding.root.tag = "权益"
        ClickDebounce.setOnNoRepeatClick(binding.realServiceTitle) {
            // The data is read when the tap happens, not when the listener is set; null data or an
            // empty URL makes the tap do nothing.
            if (!data?.baozhenUrl.isNullOrEmpty()) {
                WebNavigator.openUrl(data?.baozhenUrl, context)
            }
        }
    }

    override fun setDataToView(data: ConfirmRealServiceModel) {
        binding.realServiceImg.loadUrlAdjustSize(data.imgUrl)

        // Uses the same condition as the title click, so the arrow shows only when a tap will
        // navigate.
        if (!data.baozhenUrl.isNullOrEmpty()) {
            binding.realServiceArrow.visibility = View.VISIBLE
        } else {
            binding.realServiceArrow.visibility = View.GONE
        }
    }
}
