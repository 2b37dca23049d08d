/*
 * Page shown when there is no car report to display. At setup it puts the binding's toolbar in as
 * the host's action bar and sets the title. It registers analytics under page code 24701 for both
 * the page URL and the public parameters. A debounced button opens the sell-car deep link and then
 * closes the host activity.
 */
package com.lorvalix.app.ui.mine.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import analytics.AnalyticsParams

import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentEmptyReportBinding

import app.ext.ClickDebounce

import app.util3.WebNavigator

class EmptyReportFragment : BaseFragment<FragmentEmptyReportBinding, EmptyReportViewModel>() ,
    PageSetting {

    override fun initContentView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.fragment_empty_report
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun registerPageProperties(): Map<String, Any> {
        return AnalyticsParams.getPublicParams(24701)
    }

    override fun registerPageUrl(): String {
        return "24701"
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("车辆评估报告")
        ClickDebounce.setOnNoRepeatClick(binding.emptyErrorBtn){
            // The link opens with the fragment's context, and the host activity finishes straight
            // after, so this page is not left behind the opened screen.
            WebNavigator.openUrl("exampleapp://?action=openSellCar", context)
            activity?.finish()
        }
    }
}
