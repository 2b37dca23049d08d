/*
 * Shows an inspection report for the order number passed in the "orderNo" extra. startReport puts
 * the number in the intent and initParam reads it back. initData builds the empty/error overlay,
 * hands the number to the view model and requests the report. Two observers then react: one
 * replaces the content area with a report or empty fragment, the other switches the overlay
 * between loading, hidden, error and empty.
 */
package com.lorvalix.app.ui.mine.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.rx.StatusBarHelper
import com.cyderix.mvvm.base.BaseActivity
import com.lorvalix.app.R
import com.lorvalix.app.databinding.ActivityCommonLayoutBinding
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import app.ui.error.LoadErrorState

/**
 * description: 车检报告
 */
class CarReportActivity : BaseActivity<ActivityCommonLayoutBinding, CarReportViewModel>() {
    /**
     * Created in initEmptyView, so it stays null until initData runs; every use therefore goes
     * through ?.
     */
    private var mEmptyErrorView: EmptyErrorViewManager? = null
    /**
     * Null when the launching intent has no "orderNo" extra.
     */
    private var mOrderNo: String? = null

    companion object {
        /**
         * Does nothing when context is null; the extra key must match the one read in initParam.
         */
        fun startReport(context: Context?, orderNo: String) {
            context?.let {
                val intent = Intent(it, CarReportActivity::class.java)
                intent.putExtra("orderNo", orderNo)
                it.startActivity(intent)
            }
        }
    }


    private fun initEmptyView() {
        mEmptyErrorView = EmptyErrorViewManager(this) {
                errorType ->
            // 4 closes the page, every other type reloads the report
            if (errorType == 4) {
                finish()
            } else {
                // A retry reuses the order number already set on the view model, so no new
                // parameter is needed.
                mEmptyErrorView?.showLoading()
                viewModel.getCarReport()
            }
        }
        binding.commonRoot.addView(mEmptyErrorView?.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mEmptyErrorView?.setModelData(LoadErrorState())
    }

    /**
     * 状态栏强制为浅色模式
     */
    fun setStatusBarLight() {
        StatusBarHelper.setWhiteStatusBar(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_layout
    }

    override fun initVariableId(): Int = 0

    override fun initData() {
        super.initData()
        initEmptyView()
        // Must come before getCarReport so that the request carries this order number.
        viewModel.mOrderNo = mOrderNo
        viewModel.getCarReport()
        setStatusBarLight()
    }

    override fun initParam() {
        super.initParam()
        mOrderNo = intent.getStringExtra("orderNo")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //报告事件监听
        viewModel.carReportEvent.observe(this, Observer {
            // Both null and "" count as no report. A non-empty URL is passed to CarReportFragment
            // under "web_url". commitAllowingStateLoss lets the swap run even after state is
            // saved.
            if (it.reportUrl.isNullOrEmpty())
            {
                //空报告fragment
                supportFragmentManager.beginTransaction()
                        .replace(R.id.content_layout, EmptyReportFragment())
                        .commitAllowingStateLoss()
            }
            else {
                //展示报告fragment
                supportFragmentManager.beginTransaction().replace(R.id.content_layout, CarReportFragment().apply {
                    arguments = bundleOf("web_url" to it.reportUrl)
                }).commitAllowingStateLoss()
            }
        })

        //事件监听
        viewModel.errorEvent.observe(this, Observer {
            // 0 opens a dialog with an empty message and 2 hides the overlay; 3 and 4 show the tip
            // as an error or empty state, and other values are ignored.
            when(it.loadingType) {
                0 -> showDialog("")
                1 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showLoading()
                }
                2 -> mEmptyErrorView?.hide()
                3 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showError(it.tip)
                }
                4 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showEmpty(it.tip)
                }
            }
        })
    }
}
