/*
 * Shows a ListFooterModel title as description text next to a consult button. A debounced tap
 * first records a click analytics event, then hands the same event id to the chatClick callback,
 * which the caller supplies to decide what the chat action does.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutCarDescBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.ClickDebounce
import model.ListFooterModel

class CarDetailDescView(
    context: Context,
    val chatClick: ((type: String) -> Unit)
) : BaseCustomViewManager<LayoutCarDescBinding, ListFooterModel>(context) {

    override fun getLayoutId(): Int {
        return R.layout.layout_car_desc
    }

    override fun initView() {
        super.initView()
        ClickDebounce.setOnNoRepeatClick(binding.carDescConsultBtn) {
            YCAnalysisManager.getInstance()
                .trackClick(
                    it, "a0010004400001000000",
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(action = "留资")
                )
            // Runs after tracking, so the click is recorded before the callback acts.
            chatClick.invoke("a0010004400001000000")
        }
    }

    override fun setDataToView(data: ListFooterModel) {
        binding.carDescContent.text = data.title
    }

}
