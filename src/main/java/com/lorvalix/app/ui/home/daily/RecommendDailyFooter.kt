/*
 * Builds the footer view of the daily recommendation list from its layout resource; tapping the
 * footer button opens a fixed app URL through WebNavigator, and the footer's data never changes
 * what is shown.
 */
package com.lorvalix.app.ui.home.daily

import android.content.Context
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutRecommendDailyFootBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import model.ListFooterModel
import app.ext.setOnNoRepeatClick
import app.util3.WebNavigator

class RecommendDailyFooter(context: Context) :
    BaseCustomViewManager<LayoutRecommendDailyFootBinding, ListFooterModel>(context) {

    override fun initView() {
        super.initView()
        binding.dailyFootBtn.setOnNoRepeatClick {
            WebNavigator.openUrl("bitautousedcar://?platform=web&action=openCarList", context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recommend_daily_foot
    }

    /**
     * Left empty, so the ListFooterModel passed in has no effect on the footer; the click handler
     * from initView is its only behaviour.
     */
    override fun setDataToView(data: ListFooterModel) {

    }
}
