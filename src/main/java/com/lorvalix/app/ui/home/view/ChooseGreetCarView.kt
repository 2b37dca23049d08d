/*
 * Home-page car-selection section that shows the model's ranking entries in a three-column grid
 * and routes taps to a page. initView must run before setDataToView, because the adapter is
 * created there. Tapping the ranking header opens the model's ranking URL. Tapping a grid entry
 * logs an analytics click first. It then opens the entry's own URL, or else opens HomeActivity on
 * its buy-car tab filtered by that entry's serial.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalix.app.R
import com.lorvalix.app.bean.ChooseGreetCarModel
import com.lorvalix.app.bean.HomePriceCut
import com.lorvalix.app.databinding.LayoutChooseGreetCarBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.home.adapter.GreetCarDataAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.ClickDebounce
import app.util3.WebNavigator

//首页-选车
@StabilityInferred(parameters = 0)
class ChooseGreetCarView(context: Context) : BaseCustomView<LayoutChooseGreetCarBinding, ChooseGreetCarModel>(context) {
    /**
     * Stays null until initGreetCarRV runs, so a setDataToView call before initView leaves the
     * grid empty.
     */
    private var mGreetCarDataAdapter: GreetCarDataAdapter? = null
    override fun initView() {
        super.initView()
        initGreetCarRV()
        // Debounced, so quick repeated taps do not open the page several times. A tap is ignored
        // while there is no model or no ranking URL.
        ClickDebounce.setOnNoRepeatClick(binding.goRankLayout){
            if(data?.rankingH5url.isNullOrEmpty().not()) {
                WebNavigator.openPromoUrl(data?.rankingH5url, "43", "", context)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_choose_greet_car
    }

    override fun setDataToView(model: ChooseGreetCarModel) {
        // Replaces the grid's whole list with the model's homeRanking entries.
        mGreetCarDataAdapter?.setList(model.homeRanking)
    }

    private fun initGreetCarRV() {
        mGreetCarDataAdapter = GreetCarDataAdapter()
        // Three columns, so six entries fill two rows.
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.carRv.layoutManager = gridLayoutManager
        binding.carRv.adapter = mGreetCarDataAdapter
        mGreetCarDataAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as HomePriceCut
            // The click is logged with the tapped position and the entry's serial name and id,
            // before either navigation path runs.
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view,
                "a0010004300001200001",
                position,
                data.serialName,
                data.serialId
            )
            // The entry's own URL wins. Only when it is null or empty does the tap fall back to
            // the buy-car list for that serial.
            if (data?.url.isNullOrEmpty().not()) {
                WebNavigator.openUrl(data?.url, context)
            } else {
                val buyCarCommonParamsModel = BuyCarCommonParamsModel()
                buyCarCommonParamsModel.sid = data?.serialId
                buyCarCommonParamsModel.serialsName = data?.serialName
                goBuyCarList(buyCarCommonParamsModel)
            }
        }
    }

    /**
     * The filter model is stored under "screen_condition" and the target tab under "tab_name".
     * These keys are how both reach HomeActivity.
     */
    private fun goBuyCarList(model: BuyCarCommonParamsModel) {
        val bundle = Bundle()
        bundle.putSerializable("screen_condition",model)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("tab_name", "tab_buy_car")
        context?.startActivity(intent)
    }
}
