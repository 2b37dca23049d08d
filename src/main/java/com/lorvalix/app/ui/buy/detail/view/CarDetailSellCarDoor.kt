/*
 * Shows an entry card on the car detail page that leads to the sell-car tab of HomeActivity.
 * initView adds a debounced click handler. It records an analytics click with the current car's id
 * and store id, then starts HomeActivity with "tab_sell_car" under "tab_name". setDataToView is
 * empty, so the holder is read only when the card is tapped.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.content.Intent
import app.ext.clickWithDebounce
import app.model.CarDetailHolder
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutCarSellCarDoorBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

class CarDetailSellCarDoor(context: Context) : BaseCustomViewManager<LayoutCarSellCarDoorBinding, CarDetailHolder>(context) {
    override fun getLayoutId(): Int {
        return R.layout.layout_car_sell_car_door;
    }

    override fun initView() {
        super.initView()
        binding.clDoor.clickWithDebounce {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("tab_name", "tab_sell_car")
            YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004400000200005", ucarId = data?.carDetail?.UcarID?.toString(), dealerId = data?.carDetail?.storeId)
            context.startActivity(intent)
        }
    }
    override fun setDataToView(data: CarDetailHolder) {
    }

}
