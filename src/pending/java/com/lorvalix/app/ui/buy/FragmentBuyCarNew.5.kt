package com.lorvalix.app.ui.buy

import android.database.Cursor
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.PageConditionModel
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyCarEmptyModel
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.db.table.CarItem
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.view.BuyCarEmptyViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarFilterBarView
import com.lorvalix.app.ui.buy.view.BuyCarSiftConditionViewHolder
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.hide
import app.ext.show
import app.util3.AppConfigHolder
import app.util3.LoginManager

// Buy-car fragment: helpers that refresh the empty-state tip, the footprint button,
// the home login tip, the list, the tab views and the filter bar, plus the refresh
// animation setup.
class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    private var mHomeLoginTipView: HomeLoginTipView? = null
    private var mBuyCarEmptyViewHolder: BuyCarEmptyViewHolder? = null
    internal var mBuyCarSiftConditionViewHolder: BuyCarSiftConditionViewHolder? = null
    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null
    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null
    private var mAdapter: BuyCarAdapter? = null
    private var mBrowseHistoryCursor: Cursor? = null

    /**
     * 刷新无结果类型
     */
    private fun refreshEmptyShowType(data: PageConditionModel?) {
        // When a Robust patch is installed on changeQuickRedirect and claims this method,
        // isSupported is true and the original body is skipped. The id and the parameter class
        // array must match this signature; every method below follows the same pattern.
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 4346, arrayOf<Class<*>?>(PageConditionModel::class.java), Void.TYPE).isSupported) {
            return
        }
        if (data == null) {
            return
        }
        val kwShowType = data.kwShowType
        // Only kwShowType "2", "3" or "4" shows the empty-result holder. Any other value,
        // including null, hides it.
        if (kwShowType != "2" && kwShowType != "3" && kwShowType != "4") {
            mBuyCarEmptyViewHolder?.hide()
            return
        }
        val buyCarEmptyModel = BuyCarEmptyModel()
        // For "4" the fixed phrase replaces the keyword. For "2" and "3" the keyword from data is
        // shown as given.
        buyCarEmptyModel.kw = if (data.kwShowType == "4") "该筛选条件下" else data.kw
        mBuyCarEmptyViewHolder?.setModelData(buyCarEmptyModel)
    }

    /**
     * 刷新空结果页的提示语
     */
    private fun refreshEmptyTip() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4293, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val str = viewModel.mBuyCarCommonParamsModel?.commonLabels
        // A null or empty label string leaves the previous tip text unchanged.
        if (str == null || str.isEmpty()) {
            return
        }
        val emptyTxt = mEmptyBinding?.emptyTxt
        emptyTxt?.text = "暂未找到符合${str}车源"
    }

    /**
     * 刷新足迹按钮
     */
    private fun refreshFootPrintBtn() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4278, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val contentResolver = context?.contentResolver
        if (contentResolver != null) {
            // Selects rows with car_table_type 9, newest _id first, at most 100. The limit and
            // offset ride in the sort clause because query() has no separate limit argument.
            // Without a resolver, the previous cursor is kept.
            mBrowseHistoryCursor = contentResolver.query(CarItem.getContentUri(), null, "car_table_type=9", null, "-_id limit 100 Offset 0 ")
        }
        // A null cursor counts as zero rows, which hides both buttons.
        if ((mBrowseHistoryCursor?.count ?: 0) > 0) {
            binding.flFooterPrint.show()
            // 根据配置判断是否显示降价车源按钮
            val reduceEntity = AppConfigHolder.reduceEntity
            // The low-price button appears only when footprints exist and the config has browse
            // equal to 1.
            if (reduceEntity != null && reduceEntity.browse == 1) {
                binding.ivLowPriceFoot.show()
            } else {
                binding.ivLowPriceFoot.hide()
            }
        } else {
            binding.flFooterPrint.hide()
            binding.ivLowPriceFoot.hide()
        }
    }

    /**
     * 显示或者移除homeTip
     */
    private fun refreshHomeTip() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4340, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        try {
            // Logged in removes the tip. Logged out adds it only when it is not already a child,
            // so repeated calls do not add it twice. Any exception from add or remove is printed
            // and swallowed.
            if (LoginManager.isLoggedIn()) {
                if (mHomeLoginTipView != null && mHomeLoginTipView?.rootView != null) {
                    binding.homeRoot.removeView(mHomeLoginTipView?.rootView)
                }
            } else if (mHomeLoginTipView != null && !binding.homeRoot.children.contains(mHomeLoginTipView?.rootView)) {
                binding.homeRoot.addView(mHomeLoginTipView?.rootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList(isAuto: Boolean, isClickSeriesOrSort: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isAuto) 1 else 0).toByte(), (if (isClickSeriesOrSort) 1 else 0).toByte()), this, changeQuickRedirect, false, 4287, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The series/sort flag, the scroll to top and autoRefresh are all set before either
        // request path runs.
        viewModel.setClickSeriesOrSort(isClickSeriesOrSort)
        goTop()
        viewModel.autoRefresh = isAuto
        if (isAuto) {
            autoRefresh()
        } else {
            viewModel.requestList(true, false)
        }
    }

    /**
     * 刷新来源fromId
     */
    private fun refreshPageFromId() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4269, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        mAdapter?.pageFromId = YCAnalysisManager.instance.referrer
        // Rebinds every item so each one picks up the new referrer.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 刷新排序筛选显示
     * @param isResetText 是否强制高亮
     * @param isArrowUp 箭头是否上
     */
    private fun refreshSortFilterShow(isResetText: Boolean = false, isArrowUp: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isResetText) 1 else 0).toByte(), (if (isArrowUp) 1 else 0).toByte()), this, changeQuickRedirect, false, 4350, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val sort = viewModel.mCurrentSort?.labelText
        val area = viewModel.mCurrentArea?.labelText
        // Worked example: sort "价格最低" and area "北京" give "价格最低/北京". Sort "排序" with area "北京" gives
        // "北京". With both at their defaults or empty, the text is "排序/区域", and that is not
        // highlighted unless isResetText is true.
        val text = if (!TextUtils.isEmpty(sort) && sort != "排序") {
            if (!TextUtils.isEmpty(area) && area != "区域") "${sort ?: ""}/$area" else sort ?: ""
        } else {
            if (!TextUtils.isEmpty(area) && area != "区域") area ?: "" else "排序/区域"
        }
        refreshTabView(binding.buyCarSortTv, isResetText || text != "排序/区域", text, isArrowUp)
    }

    /**
     * 统一刷新区域view
     */
    private fun refreshTabView(textView: TextView, isLight: Boolean, text: String = "", isArrowUp: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(textView, (if (isLight) 1 else 0).toByte(), text, (if (isArrowUp) 1 else 0).toByte()), this, changeQuickRedirect, false, 4328, arrayOf<Class<*>?>(TextView::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        try {
            // An empty text keeps the current label. Calls from refreshTabs only change colour and
            // arrow.
            if (text.isNotEmpty()) {
                textView.text = text
            }
            // When highlighted, the accent colour is used and the arrow follows isArrowUp.
            // Otherwise the neutral colour and the plain down arrow are used, and isArrowUp is
            // ignored.
            if (isLight) {
                val color = ContextCompat.getColor(requireContext(), R.color.color_EF6D38)
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color))
                textView.setTextColor(color)
                if (isArrowUp) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.zhuanti_icon_arrow_up, 0)
                } else {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.zhuanti_icon_arrow_down, 0)
                }
            } else {
                val color2 = ContextCompat.getColor(requireContext(), R.color.color_37454D)
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color2))
                textView.setTextColor(color2)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新所有筛选状态
     */
    private fun refreshTabs() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4294, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        if (viewModel.screenCount > 0) {
            refreshTabView(binding.buyCarScreenTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarScreenTv, false, isArrowUp = true)
        }
        if (TextUtils.isEmpty(viewModel.mBuyCarCommonParamsModel?.bid)) {
            refreshTabView(binding.buyCarBrandTv, false, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarBrandTv, true, isArrowUp = true)
        }
        // A null model counts as selected and is highlighted. Only a non-null empty model shows
        // the tab plain. The year tab below follows the same rule.
        if (viewModel.mCarPriceModel == null || !viewModel.mCarPriceModel!!.isEmpty()) {
            refreshTabView(binding.buyCarPriceTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarPriceTv, false, isArrowUp = true)
        }
        if (viewModel.mCarYearMileModel == null || !viewModel.mCarYearMileModel!!.isEmpty()) {
            refreshTabView(binding.buyCarYearTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarYearTv, false, isArrowUp = true)
        }
        refreshSortFilterShow()
    }

    /**
     * 根据positon移除反馈item数据
     */
    private fun removeFeedbackIn(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 4343, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val data = mAdapter?.data
        if (data != null && !data.isEmpty()) {
            // position must be within data's bounds. Only a CarListModel of item type 23 is
            // removed.
            val model = data[position] as? CarListModel
            if (model != null && model.mItemType == 23) {
                mAdapter?.remove(model)
            }
        }
    }

    /**
     * 重置提示语高度
     */
    private fun resetTipHeight() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4301, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val layoutParams = binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams
        // In ConstraintLayout a height of 0 means match constraints, so the height follows the
        // vertical constraints rather than the content.
        layoutParams.height = 0
        binding.buyCarSearchResultTv.layoutParams = layoutParams
    }

    /**
     * 绑定 快筛标签 view
     */
    private fun setBuyCarLabel() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4274, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // A label click closes the dialog, clears the keyword, applies the label and
        // auto-refreshes. The second callback opens the filter dialog anchored to the clicked
        // view.
        val filterBarView = BuyCarFilterBarView(requireContext(), { labelInfo: LabelInfo ->
            dismissBuyCarLabelFilterDialog()
            clearSearchKeyWord()
            viewModel.dealCrucialLabel(labelInfo)
            refreshList(true)
        }) { view: View, labelInfo: LabelInfo ->
            showBuyCarLabelFilterDialog(view, labelInfo)
        }
        // A zero-height placeholder header tagged "filter" goes into the list. The bar itself is
        // overlaid in flRecyclerParent at full width and wrap height (-1 and -2).
        val view = View(filterBarView.context)
        view.tag = "filter"
        view.layoutParams = ViewGroup.LayoutParams(-1, 0)
        mAdapter?.addHeaderView(view)
        // The holders are read at this point, so they should be assigned before this method runs.
        filterBarView.addBuyCarEmptyView(mBuyCarEmptyViewHolder)
        filterBarView.addSiftConditionView(mBuyCarSiftConditionViewHolder)
        binding.flRecyclerParent.addView(filterBarView.rootView, FrameLayout.LayoutParams(-1, -2))
        mBuyCarFilterBarView = filterBarView
    }

    /**
     * 设置下拉刷新动画view
     */
    private fun setRefreshLoadAnimation() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4262, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        binding.pullToRefreshImage.setAnimation("loading.json")
        // -1 repeats the animation indefinitely. Playback starts 500 ms after posting.
        binding.pullToRefreshImage.repeatCount = -1
        binding.pullToRefreshImage.postDelayed({
            binding.pullToRefreshImage.playAnimation()
        }, 500)
    }

    /**
     * While this stays null, every PatchProxy check falls through and the methods run their own
     * bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
